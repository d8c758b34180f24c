/*
 * Body for getCheckNum, which answers with the day's check count as an Int.
 */
package com.zaldario.app.sign.outside.data.api.request

data class RequestGetCheckNum(
    val dayTime: String?,
    val checkType: Int?
)
