/*
 * Enumerates the three kinds of attendance rule.
 */
package com.zaldario.app.attendance.utils

enum class AttType {
    /**
     * 固定班制
     */
    fixed,

    /**
     * 排班制
     */
    schedule,

    /**
     * 自由工时
     */
    free
}
