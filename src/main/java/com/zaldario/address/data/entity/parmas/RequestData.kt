/*
 * Wraps a payload with request metadata stamped at construction.
 */
package com.zaldario.address.data.entity.parmas

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The out T lets a RequestData<Sub> pass as a RequestData<Super>.
 */
class RequestData<out T>(
    val data: T,
    val requestId: String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
