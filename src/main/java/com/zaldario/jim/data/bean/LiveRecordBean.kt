package com.zaldario.jim.data.bean

/**
 * One live broadcast of a chat (im/im/live/getLiveListByUid).
 */
data class LiveRecordBean(
    var liveName: String? = null,
    var pic: String? = null,
    var name: String? = null,
    var createTime: String? = null
)
