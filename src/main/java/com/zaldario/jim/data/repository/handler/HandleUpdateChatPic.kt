/*
 * Applies a group avatar update. doAction parses the JSON and, only for a non-null bean, calls
 * saveDB. saveDB updates each member's stored avatar and mirrors the logged-in user's new avatar
 * into the DataBusLoginUserInfo bus. It then stores the group picture JSON and posts
 * DataBusChatChange.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageUpdateChatPicBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 群聊，更新群聊头像。头像成员和拼接后的头像
 */
object HandleUpdateChatPic : IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO){
            launch(Dispatchers.IO){
                val base: MessageBaseBean<MessageUpdateChatPicBean>? =
                    GsonUtil.getInstance().fromJson(
                        message,
                        object :
                            TypeToken<MessageBaseBean<MessageUpdateChatPicBean>>() {}.type
                    )
                base?.let {
                    saveDB(base)
                }

            }
        }
    }

    /**
     * Runs every database write synchronously on the caller's thread, so outside doAction it
     * should be called off the main thread.
     */
    fun saveDB(messageBaseBean: MessageBaseBean<MessageUpdateChatPicBean>){
        val chatId = messageBaseBean.body?.chatId
        val picList = messageBaseBean.body?.getPicList()

        // Member rows change only when chatId is known and the list has entries, while the group
        // picture update and refresh below still run, even with a null chatId.
        if (chatId != null && !picList.isNullOrEmpty() ){
            for (picPojo in picList){
                // Entries without a uid are skipped, and a null url is stored as an empty string.
                if(!picPojo.uid.isNullOrEmpty() ){
                    //更新当前登录用户头像
                    if(picPojo.uid==ImConst.loginUserInfo?.userId){
                        // The current bus object is read, its headPortrait is changed, and that
                        // same object is posted back. If the bus holds no value, null is posted.
                        val userInfoBus = DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
                        userInfoBus?.headPortrait = picPojo.url
                        DataBus.with(DataBusLoginUserInfo::class.java.simpleName).postValue(userInfoBus)
                    }
                    //更新群成员头像
                    IMDatabase.get().imChatMemberDao()
                        .updateHeader(
                            picPojo.url?:"",
                            picPojo.uid,
                            chatId
                        )
                }
            }
        }

        //更新群头像，membersPics
        IMDatabase.get().imChatDao().updateGroupPic(messageBaseBean.body?.chatId,messageBaseBean.body?.getPicJson())

        //刷新聊天列表
        DataBus.with(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
    }
}
