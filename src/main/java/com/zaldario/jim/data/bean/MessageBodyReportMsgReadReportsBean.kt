/*
 * Lists message ids for one optional target; fills MessageBodyReportMsgReadBean.reports.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageBodyReportMsgReadReportsBean(
    val mids: ArrayList<String>?,
    val targetUid: String? = null
)
