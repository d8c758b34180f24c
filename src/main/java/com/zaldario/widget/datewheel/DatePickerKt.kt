/*
 * Bundle keys written by DatePicker.newInstance and read in onViewCreated. JvmName makes Java see
 * them on a class named DatePickerKt.
 */
@file:JvmName("DatePickerKt")

package com.zaldario.widget.datewheel

internal const val ITEM_TITLE = "item_title"
internal const val ARG_DATA_YEAR = "arg_data_year"
internal const val ARG_DATA_MONTH = "arg_data_month"
internal const val ARG_DATA_DAY = "arg_data_day"
/**
 * The keys from here down are public, unlike the internal ones above.
 */
const val ARG_FOREVER = "arg_forever"
const val ARG_SHOW_FOREVER = "arg_show_forever"
const val ARG_TITLE_FOREVER = "arg_title_forever"
const val ARG_HIDE_DAY = "arg_hide_day"
const val ARG_HIDE_MONTH = "arg_hide_month"
