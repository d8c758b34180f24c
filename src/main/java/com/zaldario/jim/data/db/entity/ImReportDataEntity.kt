/*
 * Mutable holder for one report entry; only reportId is non-nullable.
 */
package com.zaldario.jim.data.db.entity

class ImReportDataEntity{
    /**
     * 举报的消息id
     */
    var reportId = ""
    var bpId : Int? = 0
    var content : String? = null
    var type : Int ?= 0
    var dbTime :Long? = 0L
}
