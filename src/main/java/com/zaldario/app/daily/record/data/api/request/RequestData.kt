/*
 * Wraps any request payload with an id and a timestamp taken when the object is built.
 */
package com.zaldario.app.daily.record.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(
    val data: T,
    val requestId: String = "${System.currentTimeMillis()}",
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),

)
