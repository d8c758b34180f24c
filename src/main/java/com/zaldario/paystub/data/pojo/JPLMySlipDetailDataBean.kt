/*
 * Groups one ConfigBean with a list of UserBean entries, both nullable and defaulting to null.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

data class JPLMySlipDetailDataBean(
    val config: ConfigBean? = null,
    val user: ArrayList<UserBean>? = null
): Serializable
