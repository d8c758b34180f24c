package com.zaldario.jim.data.bean

// 提醒详情 to []readUids已读列表 unReadUids未读列表
data class ReminderDetailTo(
    val readUids: MutableList<MessageChatCfgPicBean>?,

    val unReadUids: MutableList<MessageChatCfgPicBean>?
)
