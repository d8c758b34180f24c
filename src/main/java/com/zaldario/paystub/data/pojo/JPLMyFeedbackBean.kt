/*
 * Holds one feedback entry as a Serializable value.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

/**
 * Every field is nullable with a null default, so any subset may be supplied.
 */
data class JPLMyFeedbackBean (
    val id: Int? = null,
    val status: Int? = null,
    val name: String? = null,
    val remark: String? = null,
    val mobile: String? = null,
    val time: String? = null,
    val dept: String? = null,
    val created_at: String? = null,
    val staff_code: String? = null
): Serializable
