/*
 * Describes one leave or time-off type from a response, and turns its unit code into a display
 * label and unit flags; the code may be a word or a digit.
 */
package com.zaldario.approve.bean.response

import com.zaldario.approve.R
import com.zaldario.common.JvtdRes

data class HolidayBean(
    var bpId: String? = null,//业务流程表单ID
    //日单位 半天：half_day 小时：hour
    var leaveUnit: String?,//请假/调休单位：day/1 天，half_day/2 半天，hour/3 小时
    var leaveName: String? = null,//	请假/调休名称
    var leaveId: String? = null,// 请假/调休id
    var isQuota: Boolean? = false,//是否有配额（有：true,无：false）
    var times: String? = null,//请假时长
){
    val unitNameStr: String
        get() {
            // Half-day units share the day label, so "2" yields the day string while isHalfDayUnit
            // is still true; a null or unknown unit gives an empty string.
            return when (leaveUnit) {
                "half_day", "day", "1", "2" -> {
                    JvtdRes.getString(R.string.label_holiday_min_unit_day)
                }
                "hour", "3" -> {
                    JvtdRes.getString(R.string.label_holiday_min_unit_hour)
                }
                else -> "";
            }
        }

    val isHourUnit: Boolean
    get(){
        return leaveUnit == "hour" || leaveUnit == "3";
    }

    val isHalfDayUnit: Boolean
        get(){
            return leaveUnit == "half_day" || leaveUnit == "2";
        }
}
