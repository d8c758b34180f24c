package com.zaldario.jim.data.bean

import java.util.ArrayList

//数据类 消息已读回执
data class MessageReadChatBean(
        val chatId: String?,
        var reports: ArrayList<MessageReportBean>?,
        val readCursor: MessageReadCursorBean?
)
