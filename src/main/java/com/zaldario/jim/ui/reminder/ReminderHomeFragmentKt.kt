/*
 * Argument key; true gives ReminderHomeFragment its home-style header.
 */
package com.zaldario.jim.ui.reminder

const val TYPE_STYLE_HOME = "type_style_home"
