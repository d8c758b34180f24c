/*
 * Opens the chat detail screen after checking the stored chat on an IO coroutine. A toast replaces
 * navigation when the chat's state or memberState is nonzero, and nothing happens when the chat is
 * already active.
 */
package com.zaldario.jim.base.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 页面跳转工具类
 */
object JumpUtils {

    /**
     * 跳转到聊天页面
     */
    fun jumpToChat(chatId:String,mid:String?=null) {
        GlobalScope.launch (Dispatchers.IO) {
            val chat = IMDatabase.get().imChatDao().findChatById(chatId)
            if (chat != null && chat.state != 0) {
                JvtdToast.show("群聊已被解散")
                return@launch
            }
            // When no chat row exists, chat?.memberState is null, which is not 0, so this toast is
            // shown.
            if (chat?.memberState != 0) {
                JvtdToast.show("你不在当前群聊")
                return@launch
            }
            if (Hchat.instance.activeChatId != chatId) {
                ARouter.getInstance().build("/im/chat/detail").withString("chatId",chatId)
                    .withString("mid",mid)
                    .navigation(Hchat.appContext)
            }
        }
    }

}
