/*
 * Carries one reminder's info and turns the chatPic JSON text into a list of picture beans on
 * first request, keeping the parsed list for later calls.
 */
package com.zaldario.jim.data.bean

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil

// 提醒信息 info内容
data class ReminderInfoBean(
    val chatId: String? = null,  // 会话 id
    val chatName: String? = null, // 会话名称
    val chatPic: String? = null, // 会话头像json对象
    val chatType: Int? = null, // 业务类型
    val content: String? = null, // 消息内容
    val createTime: Long? = null, // 创建时间
    val reminderId: String? = null, // 提醒ID
    val msgId: String? = null, //消息id
    val senderId: String? = null, // 发送人id
    val senderName: String? = null // 发送人名称
) {
    /**
     * Declared in the class body, so the generated equals, hashCode and copy ignore this cache.
     */
    private var picObj: List<MessageChatCfgPicBean>? = null//头像Obj

    fun getPics(): List<MessageChatCfgPicBean>? {
        // A null parse result is not cached, so parsing runs again on the next call.
        if (picObj == null) {
            picObj = GsonUtil.getInstance().fromJson(
                chatPic,
                object : TypeToken<List<MessageChatCfgPicBean>>() {}.type
            )
        }
        return picObj
    }
}
