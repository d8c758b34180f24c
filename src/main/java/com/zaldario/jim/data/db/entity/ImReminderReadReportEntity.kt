/*
 * Pairs a reminderId with a reporterUid; dbTime is nullable and starts at zero.
 */
package com.zaldario.jim.data.db.entity

class ImReminderReadReportEntity {
    var reminderId: String = ""
    var reporterUid: String = ""
    var dbTime: Long? = 0
}
