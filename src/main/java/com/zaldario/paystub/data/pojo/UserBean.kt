/*
 * Serializable holder of a user's key, value, status and type.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

data class UserBean(val key: String? = null, val status: Int? = null, val type: Int? = null, val value: String? = null) : Serializable
