/*
 * Wraps any payload with a request ID taken from the epoch milliseconds and a local timestamp,
 * both filled in at construction unless given.
 */
package com.zaldario.approve.bean.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(
    val data: T,
    val requestId:String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
