/*
 * Wraps a payload with a millisecond-timestamp ID and local time stamped at construction.
 */
package com.zaldario.gpt.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(
    val data: T,
    val requestId: String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
