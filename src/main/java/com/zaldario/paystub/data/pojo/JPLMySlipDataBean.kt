/*
 * Holds one slip record with optional fields; user_info maps string keys to string values instead
 * of fixed fields.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

data class JPLMySlipDataBean (
    val id: Int? = null,
    val group_id: Int? = null,
    val key: Int? = null,
    val name: String? = null,
    val status: Int? = null,
    val year: String? = null,
    val user_info: HashMap<String, String>? = null
): Serializable
