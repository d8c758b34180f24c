/*
 * Holds the Bundle keys the picker dialogs use to pass their initial values and options, plus the
 * HH:mm pattern for showing the selected time.
 */
@file:JvmName("DateTimePickerKt")

package com.zaldario.widget.datelibrary

const val TYPE_DATE_FORMAT:String="HH:mm"
const val ARG_DATA_YEAR:String="arg_data_year"
const val ARG_DATA_MONTH:String="arg_data_month"
const val ARG_DATA_DAY:String="arg_data_day"
const val ARG_DATA_HOUR:String="arg_data_hour"
const val ARG_DATA_MINUTE:String="arg_data_minute"
const val ARG_DATA_SECOND:String="arg_data_second"
const val ARG_ITEM_TITLE:String="item_title"
const val ARG_SHOW_TIME:String="arg_show_time"
