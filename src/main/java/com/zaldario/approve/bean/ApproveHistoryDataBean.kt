/*
 * Carries one page of approval history records plus total, size, current and pages counts.
 */
package com.zaldario.approve.bean

data class ApproveHistoryDataBean(

    var records:List<ApproveHistoryRecordBean>? = null,

    var total:Int?,

    var size:Int?,

    var current:Int?,

    var pages:Int?
)
