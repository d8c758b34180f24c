/*
 * Wraps a payload with a default id from the current epoch milliseconds and a local formatted
 * timestamp.
 */
package com.zaldario.app.attendance.data.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(val data: T, val requestId: String = System.currentTimeMillis().toString(),
                          val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
