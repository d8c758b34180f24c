/*
 * Pairs a rule name with its rule id, both required strings that compare by value.
 */
package com.zaldario.app.attendance.data.bean

data class AttendanceRuleInfoBean (
    var ruleName: String,
    var ruleId: String,

)
