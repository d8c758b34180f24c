/*
 * Sets up the IM module at app start as an AndroidX Startup initializer. It stores the context,
 * registers request paths with WhiteUrl, installs the default refresh header and footer, and
 * subscribes to two DataBus channels. Login user events are applied on the IO dispatcher, one at a
 * time under a mutex. When the user or bpId changes, the database is reset and the websocket is
 * reopened; a null event tears the session down. App info events start Hchat only when an
 * ossBucket is present.
 */
package com.zaldario.jim.base

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.zaldario.common.net.WhiteUrl
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.base.widget.refresh.ZSmartFooter
import com.zaldario.jim.base.widget.refresh.ZSmartHeader
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ImInitializer : Initializer<String> {
    /**
     * Holds the most recently launched login setup so that the next login event can cancel it.
     */
    private var chatScope: Job? = null
    /**
     * Serializes setLoginUserInfo calls, so two events never change loginUserInfo, the database or
     * the socket at the same time.
     */
    private val loginMutex = Mutex()

    override fun create(context: Context): String {
        Hchat.appContext = context
        addWhiteUrl()
        DataBus
            .with(DataBusLoginUserInfo::class.java.simpleName, true)
            .observeForever {
                // A newer login event cancels a setup that has not started yet, and setups run one
                // at a time, so the latest user info is applied last.
                chatScope?.run {
                    if (isActive) {
                        cancel()
                    }
                }
                chatScope = MainScope().launch(Dispatchers.IO) {
                    loginMutex.withLock {
                        // A job cancelled while it waited for the lock stops here, instead of
                        // applying outdated user info.
                        ensureActive()
                        // The value is cast as nullable because a null event is the logout path in
                        // setLoginUserInfo.
                        setLoginUserInfo(it as DataBusLoginUserInfo?)
                    }
                }
            }
        DataBus
            .with(DataBusAppInfo::class.java.simpleName, true)
            .observeForever {
                // The cast is non-null, so a null app info value throws inside the observer.
                val ossBucket = (it as DataBusAppInfo).ossBucket
                ossBucket?.let { bucket -> Hchat.instance.init(context as Application, bucket) }
            }
        setSmartRefreshLayout()
        // The empty string is only the Initializer result; nothing else is returned.
        return ""
    }



    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    private fun addWhiteUrl() {
        WhiteUrl.ins.add("im/im/getMsgReminderList")
        WhiteUrl.ins.add("im/im/reminder/getReminderInfoById")
        WhiteUrl.ins.add("im/im/deleteReminderById")

        WhiteUrl.ins.add("operate/userPlatform/getUsersByUserIds")
        WhiteUrl.ins.add("operate/operate/commResources/checkRel")

        WhiteUrl.ins.add("office/online/office/getFileList?")

        WhiteUrl.ins.add("bp2/bp/corp/getCorpAuthState")
        WhiteUrl.ins.add("bp2/bp/auth/getRealNameAuthInfo")
    }

    internal fun setLoginUserInfo(dataBusLoginUserInfo: DataBusLoginUserInfo?) {
        try {
            if (dataBusLoginUserInfo != null) {
                // The old avatar is read before loginUserInfo is replaced, so it can be compared
                // with the new one.
                val previousHeadPortrait = ImConst.loginUserInfo?.headPortrait
                // If the userId or the bpId differs, the session is rebuilt. For example, the same
                // userId with a new bpId resets the database and reconnects the websocket. If both
                // match, only the stored info is swapped and the connection stays open.
                if (dataBusLoginUserInfo.userId != ImConst.loginUserInfo?.userId
                    || dataBusLoginUserInfo.bpId != ImConst.loginUserInfo?.bpId
                ) {
                    ImConst.loginUserInfo = dataBusLoginUserInfo
                    IMDatabase.reset()
                    Hchat.instance.initWebSocket(ImConst.getWsUrl(dataBusLoginUserInfo))
                } else {
                    ImConst.loginUserInfo = dataBusLoginUserInfo
                }
                // Runs after both branches, so an avatar change is handled whether or not the
                // session was rebuilt.
                checkSelfChatPic(previousHeadPortrait)
            } else {
                // On logout, the database is reset, the stored user is cleared, the session id
                // preference is set to an empty string and Hchat is closed.
                IMDatabase.reset()
                ImConst.loginUserInfo = null
                PreferenceHelper.setPreferenceLowSafety("params_session_id", "")
                Hchat.instance.close()
            }
        } catch (_: Exception) {
        }
    }

    private fun checkSelfChatPic(headPortrait: String?) {
        // Only a changed avatar triggers the update. A first login going from null to a set avatar
        // counts as a change; null to null does not.
        if (ImConst.loginUserInfo?.headPortrait != headPortrait) {
            val list = ArrayList<ImChatPicPojo>()
            list.add(ImChatPicPojo(ImConst.loginUserInfo?.userId, ImConst.loginUserInfo?.userFullName, ImConst.loginUserInfo?.headPortrait))
            list.add(ImChatPicPojo(ImConst.loginUserInfo?.userId, ImConst.loginUserInfo?.userFullName, ImConst.loginUserInfo?.headPortrait))
            // The serialized list is written by updateSelfGroupPic. A DataBusChatChange is then
            // posted so that observers of that channel can refresh.
            val json = GsonUtil.getInstance().toJson(list)
            IMDatabase.get().imChatDao().updateSelfGroupPic(json)
            DataBus.with(DataBusChatChange::class.java.simpleName, false)
                .postValue(DataBusChatChange())
        }
    }

    /**
     * 全局设置默认的 Header 和 Footer
     */
    private fun setSmartRefreshLayout() {
        // These are static defaults, so they apply to every SmartRefreshLayout created after this
        // runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ZSmartHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ZSmartFooter(context)
        }
    }
}
