/*
 * Data class for a named start and end time range; timeId defaults to 0.
 */
package com.zaldario.approve.bean

data class ApproveConditionTimeBean(
    var name: String,
    var startTime: String?,
    var endTime: String?,
    var timeId: Int = 0
)
