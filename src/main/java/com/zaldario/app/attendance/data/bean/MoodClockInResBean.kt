/*
 * Holds an optional mood image URL and title, both null by default.
 */
package com.zaldario.app.attendance.data.bean

data class MoodClockInResBean (
    var moodUrl: String?=null,
    var moodTitle: String?=null
)
