/*
 * Data class pairing a display name with a nullable integer status.
 */
package com.zaldario.approve.bean

data class ApproveConditionStatusBean (
    var name: String,
    var status: Int?
)
