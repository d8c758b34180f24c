/*
 * Wraps one page of feedback entries with its current page number and total count.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

data class JPLMyFeedbackDataBean(
    val current_page: Int? = null,
    val data: ArrayList<JPLMyFeedbackBean>? = null,
    val total: Int? = null
): Serializable
