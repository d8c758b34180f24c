/*
 * Pairs a message mid with a reporterUid and a non-null dbTime.
 */
package com.zaldario.jim.data.db.entity

class ImPlayReportEntity {
    var mid: String = ""
    var reporterUid: String = ""
    var dbTime: Long = 0
}
