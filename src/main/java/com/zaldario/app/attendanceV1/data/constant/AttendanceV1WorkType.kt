/*
 * Two work-type constants: start for going on duty, end for going off duty.
 */
package com.zaldario.app.attendanceV1.data.constant

enum class AttendanceV1WorkType {
    start,//上班
    end//下班
}
