/*
 * Wraps any payload with a millisecond request id and a local send-time string, both taken when
 * the object is built.
 */
package com.zaldario.login.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(
    val data: T,
    val requestId: String = System.currentTimeMillis().toString(), // 请求 ID：时间戳
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
