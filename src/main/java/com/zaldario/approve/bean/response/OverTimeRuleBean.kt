/*
 * Maps an overtime rule's unit code, given as a word or a digit, to a display label and to
 * half-day or hour flags.
 */
package com.zaldario.approve.bean.response

import com.zaldario.approve.R
import com.zaldario.common.JvtdRes

data class OverTimeRuleBean(
    var workUnit: String?,//加班规则单位：day-天；hour-小时；half_day-半天
    var overtimeId: String? = null,// 加班id
    var staffId: String? = null,
){
    val unitNameStr: String
        get() {
            // Half-day falls under the day label, so "half_day" gives the day string; a null or
            // unrecognised code gives an empty string.
            return when (workUnit) {
                "half_day", "day", "1", "2" -> {
                    JvtdRes.getString(R.string.label_holiday_min_unit_day)
                }
                "hour", "3" -> {
                    JvtdRes.getString(R.string.label_holiday_min_unit_hour)
                }
                else -> "";
            }
        }

    val isHalfDayUnit: Boolean
        get(){
            return workUnit == "half_day" || workUnit == "2";
        }

    val isHourUnit: Boolean
        get(){
            return workUnit == "hour" || workUnit == "3";
        }

}
