/*
 * Pairs a name with a macAddress string, and equality compares both.
 */
package com.zaldario.app.attendance.data.bean

data class ClockModeBean (
    var name: String,
    var macAddress: String,

)
