/*
 * Wraps any payload with a request id taken from the current time in milliseconds and a timestamp
 * to the second, both set when the object is built.
 */
package com.zaldario.app.oldapprove.data.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(val data: T, val requestId: String = System.currentTimeMillis().toString(), val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
