/*
 * Holds two nullable Int values; unlike the other beans here it does not implement Serializable.
 */
package com.zaldario.paystub.data.pojo

data class SetPwdPojo(
    val is_set_pwd: Int? = null,
    val is_open: Int? = null
)
