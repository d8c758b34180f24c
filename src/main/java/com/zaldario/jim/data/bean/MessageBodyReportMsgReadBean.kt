/*
 * Pairs a chat's message ids with a list of per-target read reports.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageBodyReportMsgReadBean(
    val chatId: String?,
    val mids: ArrayList<String>?,
    val reports: ArrayList<MessageBodyReportMsgReadReportsBean>?
)
