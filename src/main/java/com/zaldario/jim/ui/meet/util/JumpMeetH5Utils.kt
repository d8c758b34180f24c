/*
 * Decides whether the user may create or enter a video meeting and, if so, opens the meeting web
 * page through a router route. createMeet reports its progress to the caller as status codes: 2 to
 * show loading, 3 to close it, 1 with a message on failure, and 0 on success. jumpMeetH5 asks for
 * the overlay, microphone and camera permissions, may check that the user is not already in a
 * meeting, and then passes to meetDeal. meetDeal checks the meeting's state with the server before
 * jumpTo builds the URL with the session tokens. Network calls run on IO coroutines in
 * GlobalScope, and toasts are moved to the Main dispatcher.
 */
package com.zaldario.jim.ui.meet.util

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.ActivityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.data.bean.CreateTimelyMeetResBean
import com.zaldario.jim.data.bean.MessageMeetOnLineNumBean
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.ui.meet.floating.FloatMeetButton
import com.zaldario.jim.ui.meet.floating.FloatMeetManager
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object JumpMeetH5Utils {
    /**
     * Needs Android 9 (API 28) or later and the floating-window check from FloatMeetManager. The
     * callback may get several results in a row, for example 2, then 3, then 0 or 1, so the caller
     * must handle each code as it comes.
     */
    fun createMeet(callback: (CreateTimelyMeetResBean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FloatMeetManager.checkPermission {
                // A visible floating meeting button means a meeting is already running, so only a
                // toast is shown and the callback is never called on this path.
                if (!FloatMeetButton.isShowMeetButton()) {
                    // Code 2 is sent before any network work so the caller can show loading while
                    // the balance and online count are fetched.
                    callback(CreateTimelyMeetResBean(2, "showLoading"))

                    GlobalScope.launch(Dispatchers.IO) {

                        val appreciationResidue = ImRepository.getAppreciationResidue()

                        // A null balance is taken as a failed query (insufficient_fail), while a
                        // balance of zero or less gives insufficient_balance. Both send code 3
                        // first so the loading state is always closed before the error.
                        if (appreciationResidue != null) {
                            if (appreciationResidue > 0) {
                                // The online count is queried here without a meeting id. For
                                // example, onlineNum 2 means the user is already in a meeting, so
                                // the result is code 1; onlineNum 0 or a missing value gives code
                                // 0.
                                ImRepository.getOnlineMeetNum {
                                    callback(CreateTimelyMeetResBean(3, "closeLoading"))
                                    if (!TextUtils.isEmpty(it)) {
                                        val messageMeetOnLineNumBean = GsonUtil.instance.fromJson(it, MessageMeetOnLineNumBean::class.java)
                                        if (messageMeetOnLineNumBean?.onlineNum != null &&
                                            messageMeetOnLineNumBean.onlineNum > 0
                                        ) {
                                            callback(CreateTimelyMeetResBean(1, JvtdRes.getString(R.string.currently_conference)))
                                        } else {
                                            callback(CreateTimelyMeetResBean(0, "success"))
                                        }
                                    } else {
                                        // An empty reply from the count query is reported as a
                                        // failure, not as zero meetings.
                                        callback(CreateTimelyMeetResBean(1, JvtdRes.getString(R.string.online_conference_fail)))
                                    }
                                }
                            } else {
                                callback(CreateTimelyMeetResBean(3, "closeLoading"))
                                callback(CreateTimelyMeetResBean(1, JvtdRes.getString(R.string.insufficient_balance)))
                            }
                        } else {
                            callback(CreateTimelyMeetResBean(3, "closeLoading"))
                            callback(CreateTimelyMeetResBean(1, JvtdRes.getString(R.string.insufficient_fail)))
                        }
                    }
                } else {

                    GlobalScope.launch(Dispatchers.Main) {
                        JvtdToast.show(JvtdRes.getString(R.string.currently_conference))
                    }
                }
            }
        } else {
            callback(CreateTimelyMeetResBean(1, JvtdRes.getString(R.string.upgrade_system)))
        }
    }

    /**
     * isQueryOnlineMeetNum set to false skips the already-in-a-meeting check and goes straight to
     * meetDeal. isQuickJoinMeet and isCreateMeet are only passed along, to the URL and to the
     * route.
     */
    fun jumpMeetH5(
        meetId: String?,
        isQuickJoinMeet: Int? = 1,
        activity: Activity? = null,
        isQueryOnlineMeetNum: Boolean = true,
        isCreateMeet: Boolean = false
    ) {
        val permissionList = arrayListOf(
            Permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        // With no activity given, the permission request is tied to whatever activity is on top at
        // the moment of the call.
        val currentActivity = activity ?: ActivityUtil.getTopActivity()
        XXPermissions.with(currentActivity).permission(permissionList).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Nothing happens unless every permission in the list is granted, so a partial
                // grant leaves the flow without a result.
                if (all) {
                    if (isQueryOnlineMeetNum) {
                        GlobalScope.launch(Dispatchers.IO) {
                            ImRepository.getOnlineMeetNum(meetId) {
                                if (!TextUtils.isEmpty(it)) {
                                    val messageMeetOnLineNumBean = GsonUtil.instance.fromJson(it, MessageMeetOnLineNumBean::class.java)
                                    if (messageMeetOnLineNumBean?.onlineNum != null) {
                                        if (messageMeetOnLineNumBean.onlineNum > 0) {
                                            // Each exit that does not reach meetDeal posts
                                            // enterMeetFinish itself, because meetDeal posts it
                                            // only on its own path.
                                            DataBus.with("enterMeetFinish", false).postValue(true)
                                            GlobalScope.launch(Dispatchers.Main) {
                                                JvtdToast.show(JvtdRes.getString(R.string.currently_conference))
                                            }
                                        } else {

                                            meetDeal(
                                                meetId, isQuickJoinMeet, isCreateMeet
                                            )
                                        }
                                    } else {
                                        DataBus.with("enterMeetFinish", false).postValue(true)
                                        GlobalScope.launch(Dispatchers.Main) {
                                            JvtdToast.show(JvtdRes.getString(R.string.online_conference_fail))
                                        }
                                    }
                                } else {
                                    DataBus.with("enterMeetFinish", false).postValue(true)

                                    GlobalScope.launch(Dispatchers.Main) {
                                        JvtdToast.show(JvtdRes.getString(R.string.online_conference_fail))
                                    }
                                }
                            }
                        }
                    } else {
                        meetDeal(
                            meetId, isQuickJoinMeet, isCreateMeet
                        )
                    }
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // Each denied permission gets its own toast and its own settings screen, so up to
                // three settings screens can be opened one after another.
                val floatPermissionDenied = permissions.firstOrNull { it == Permission.SYSTEM_ALERT_WINDOW }
                if (floatPermissionDenied != null) {
                    JvtdToast.show("悬浮权限被拒绝，请手动开启")
                    XXPermissions.startPermissionActivity(ActivityUtil.getTopActivity(), arrayOf(floatPermissionDenied))
                }

                val micPermissionDenied = permissions.firstOrNull { it == Manifest.permission.RECORD_AUDIO }
                if (micPermissionDenied != null) {
                    JvtdToast.show("麦克风权限被拒绝，请手动开启")
                    XXPermissions.startPermissionActivity(ActivityUtil.getTopActivity(), arrayOf(micPermissionDenied))
                }

                val cameraPermissionDenied = permissions.firstOrNull { it == Manifest.permission.CAMERA }
                if (cameraPermissionDenied != null) {
                    JvtdToast.show("相机权限被拒绝，请手动开启")
                    XXPermissions.startPermissionActivity(ActivityUtil.getTopActivity(), arrayOf(cameraPermissionDenied))
                }
            }
        })
    }

    /**
     * Fetches the meeting state on IO and then chooses one outcome on Main. Every branch ends by
     * posting enterMeetFinish, so listeners are released whether the jump happens or not.
     */
    private fun meetDeal(
        meetId: String?,
        isQuickJoinMeet: Int?,
        isCreateMeet: Boolean = false
    ) {
        //下面的处理逻辑有点复杂，但不要修改，谨慎改
        GlobalScope.launch(Dispatchers.IO) {
            // A null result means the state query failed, and conference_state_fail is shown.
            val checkInBean = ImRepository.checkInMeet(meetId)

            GlobalScope.launch(Dispatchers.Main) {
                if (checkInBean != null) {

                    // A null meetStatus counts as acceptable, and so does any value except -1 (not
                    // found) and 1 (ended). The other null checks below follow the same pattern.
                    if (checkInBean.meetStatus == null || checkInBean.meetStatus != -1) {
                        if (checkInBean.meetStatus == null || checkInBean.meetStatus != 1) {

                            // When onlyMeetMasterAddMember is not 1, a connectStatus of 7 blocks
                            // entry with meeting_remove. When it is 1, a connectStatus of -1
                            // blocks entry with meeting_lock instead.
                            if (checkInBean.onlyMeetMasterAddMember == null || checkInBean.onlyMeetMasterAddMember != 1) {

                                if (checkInBean.connectStatus == null ||
                                    checkInBean.connectStatus != 7
                                ) {
                                    // The API level is checked again here because jumpMeetH5 does
                                    // not check it, unlike createMeet.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                                        jumpTo(meetId, isQuickJoinMeet, isCreateMeet)
                                    } else {
                                        JvtdToast.show(JvtdRes.getString(R.string.upgrade_system))
                                    }
                                } else {

                                    JvtdToast.show(JvtdRes.getString(R.string.meeting_remove))
                                }
                            } else {
                                if (checkInBean.connectStatus == null ||
                                    checkInBean.connectStatus != -1
                                ) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        jumpTo(meetId, isQuickJoinMeet, isCreateMeet)
                                    } else {

                                        JvtdToast.show(JvtdRes.getString(R.string.upgrade_system))
                                    }
                                } else {
                                    JvtdToast.show(JvtdRes.getString(R.string.meeting_lock))
                                }
                            }
                        } else {
                            JvtdToast.show(JvtdRes.getString(R.string.meeting_attended_ended))
                        }
                    } else {
                        JvtdToast.show(JvtdRes.getString(R.string.meeting_not_exist))
                    }
                } else {
                    JvtdToast.show(JvtdRes.getString(R.string.conference_state_fail))
                }
                // This is posted after whichever toast or jump ran, still inside the Main
                // coroutine.
                DataBus.with("enterMeetFinish", false).postValue(true)
            }
        }
    }

    private fun jumpTo(
        meetId: String?,
        isQuickJoinMeet: Int?,
        isCreateMeet: Boolean
    ) {
        // Listeners are told to refresh the meeting list before the page opens.
        DataBus.with("refreshMeetH5List", false).postValue(true)
        // The page path is added to the base H5 URL from appInfo. The user's session values are
        // then added as query parameters.
        val url = getUrlWithParams(
            "${UserInfoManager.appInfo?.baseH5Url}stream-h5/home",
            meetId,
            isQuickJoinMeet
        )
        // Navigation uses the application-wide context from OriginalContext and not an activity.
        ARouter.getInstance().build("/im/videoMeetChatH5")
            .withString("jumpUrl", url)
            .withBoolean("isCreateMeet", isCreateMeet)
            .navigation(OriginalContext.INSTANCE.context)

    }

    /**
     * Adds each value as an encoded query parameter in a fixed order.
     */
    private fun getUrlWithParams(url: String, meetId: String?, isQuickJoinMeet: Int?): String {
        val uri = Uri.parse(url).buildUpon()
        uri.appendQueryParameter("accessToken", UserInfoManager.userInfo?.accessToken)
        uri.appendQueryParameter("refreshToken", UserInfoManager.userInfo?.refreshToken)
        uri.appendQueryParameter("token", UserInfoManager.userInfo?.loginToken)
        // bpId goes through a string template, so a non-string id becomes its text form.
        uri.appendQueryParameter("bpId", "${UserInfoManager.userInfo?.bpId}")
        uri.appendQueryParameter("staffId", UserInfoManager.userInfo?.staffId)
        uri.appendQueryParameter("userId", UserInfoManager.userInfo?.userId)
        uri.appendQueryParameter("channel", "Android")
        uri.appendQueryParameter("meetId", meetId)
        // For example, isQuickJoinMeet 1 becomes isQuickJoinMeet=1, and the default from
        // jumpMeetH5 is 1.
        uri.appendQueryParameter("isQuickJoinMeet", "$isQuickJoinMeet")
        return uri.build().toString()
    }
}
