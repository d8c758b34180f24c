package com.zaldario.app.attendance.utils

/**
 * 打卡类型筛选
 * fixed 固定班
 * elastic 排班
 */
enum class ShiftType {
    /**
     * Constant names stay lowercase, so valueOf and name() must match these exact strings.
     */
    fixed,elastic
}
