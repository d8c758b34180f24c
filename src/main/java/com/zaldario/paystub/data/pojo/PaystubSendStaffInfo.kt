/*
 * Holds one staff entry as required, non-null Strings, so every field must be supplied at
 * construction.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

data class PaystubSendStaffInfo(
    val bpid: String,
    val staff_id: String,
    val send_user_id: String,
    val name: String,
    val deptName: String,
    val avatar: String
) : Serializable
