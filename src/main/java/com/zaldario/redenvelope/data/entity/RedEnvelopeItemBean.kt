/*
 * Data class for one red envelope list entry; only readReportTime has a default (0), so every
 * other field must be passed in.
 */
package com.zaldario.redenvelope.data.entity

data class RedEnvelopeItemBean(
    var mid: String,
    var redDesc: String,
    var createTime: String,
    var chatId: String,
    var creator: String,
    var sendName: String,
    var chatName: String,
    var sendPic: String,
    var sendType: Int,
    var redpkType: Int,
    var readReportTime: Long = 0
)
