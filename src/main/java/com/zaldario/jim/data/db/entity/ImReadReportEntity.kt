/*
 * Same shape as the play report: mid, reporterUid and a non-null dbTime.
 */
package com.zaldario.jim.data.db.entity

class ImReadReportEntity {
    var mid: String = ""
    var reporterUid: String = ""
    var dbTime: Long = 0
}
