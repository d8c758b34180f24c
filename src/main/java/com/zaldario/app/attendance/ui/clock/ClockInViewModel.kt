package com.zaldario.app.attendance.ui.clock

/**
 * Directory name used for photo files.
 */
const val FILE_DIR_CHAT = "photo"

/**
 * Fixed file name for the clock-in photo, so each new one overwrites the last.
 */
const val cropPic = "photo_clock_pic.png"
