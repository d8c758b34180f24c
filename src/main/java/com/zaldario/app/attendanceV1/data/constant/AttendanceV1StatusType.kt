/*
 * Six status-type constants whose ordinals follow declaration order, so obtain is 0.
 */
package com.zaldario.app.attendanceV1.data.constant

enum class AttendanceV1StatusType {
    obtain,
    none,
    normal,
    holiday,
    approve,
    fieldwork
}
