/*
 * Eight attendance status constants, and name() returns each lowercase identifier exactly as
 * written.
 */
package com.zaldario.app.attendanceV1.data.constant

enum class AttendanceV1Status {
    normal,
    speed,
    beLate,
    severelyLate,
    leaveEarly,
    severelyLeaveEarly,
    absenteeism,
    missing
}
