package com.zaldario.jim.data.api.request

import com.zaldario.jim.data.constant.ImConst

/**
 * @ClassName:      RequestSearchChatRecord.kt
 * @Description:     查询聊天记录requestBean
 */
data class RequestSearchChatRecord(
    var uid: String = ImConst.loginUserInfo?.userId.toString(),
    var systemId: String = "bop",
    var content: String? = null,
    var senderIdList: List<String>? = null,
    var chatIdList: List<String>? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var chatId: String? = null
)
