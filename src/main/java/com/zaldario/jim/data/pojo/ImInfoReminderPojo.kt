/*
 * Groups a reminder entity with its at-detail and read-report lists; reminder can be reassigned,
 * while both list references are fixed, read-only and may be null.
 */
package com.zaldario.jim.data.pojo

import com.zaldario.jim.data.db.entity.ImReminderAtDetail
import com.zaldario.jim.data.db.entity.ImReminderEntity
import com.zaldario.jim.data.db.entity.ImReminderReadReportEntity

data class ImInfoReminderPojo(var reminder: ImReminderEntity? = null,

                              val reminderAtDetailList: List<ImReminderAtDetail>? = null,

                              val reminderReadReportList: List<ImReminderReadReportEntity>? = null)
