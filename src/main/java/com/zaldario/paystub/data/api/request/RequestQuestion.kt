/*
 * Question body; id and remark must be given, and feed_id is optional.
 */
package com.zaldario.paystub.data.api.request

data class RequestQuestion(
    val id: String?,
    val remark: String?,
    val feed_id: String?=null
)
