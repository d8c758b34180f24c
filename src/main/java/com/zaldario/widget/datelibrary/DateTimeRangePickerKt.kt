/*
 * Bundle keys for the range picker's start and end date strings.
 */
@file:JvmName("DateTimeRangePickerKt")

package com.zaldario.widget.datelibrary

const val ARG_DATA_START_TIME:String="arg_data_start_time"
const val ARG_DATA_END_TIME:String="arg_data_end_time"
