/*
 * Empty singleton object that declares no constants or members.
 */
package com.zaldario.app.attendanceV1.data.constant

object AttendanceV1Const {
}
