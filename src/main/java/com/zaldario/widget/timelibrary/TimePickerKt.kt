/*
 * Argument keys shared by TimePicker.newInstance, which writes them, and onViewCreated, which
 * reads them back.
 */
@file:JvmName("TimePickerKt")

package com.zaldario.widget.timelibrary

const val ARG_DATA_HOUR = "arg_data_hour"
const val ARG_DATA_MINUTE = "arg_data_minute"
const val ARG_DATA_SECOND = "arg_data_second"
const val ARG_ITEM_TITLE = "item_title"
const val ARG_SHOW_SECOND = "arg_show_second"
const val ARG_STEP_MINUTE = "arg_step_minute"
