package com.zaldario.jim.data.bean

//提醒详情的浮球信息
data class RemindFloatBean(
    var chatId: String,
    var mid: String,
    var content: String,
    val reminderId: String?,
    val targetUid: String?, // 目标id
    val sendTime: Long?, // 发送时间
)
