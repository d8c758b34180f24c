/*
 * Carries the calendar id, date and schedule id of a schedule card action.
 */
package com.zaldario.jim.data.pojo

data class ImMessageCardActionSchedulePojo(val calendarId:Long?,val scheduleDate:String? ,val scheduleId:Long?)
