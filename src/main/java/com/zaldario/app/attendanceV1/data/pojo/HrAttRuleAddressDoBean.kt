/*
 * Describes one address tied to an attendance rule by ruleId, with a numeric scope and sort value.
 */
package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

data class HrAttRuleAddressDoBean(
    val addressId: Long,
    val ruleId: Long,
    val type: String,
    val name: String,
    val scope: Int,
    val geographic: String,
    val sort: Int
) : Serializable
