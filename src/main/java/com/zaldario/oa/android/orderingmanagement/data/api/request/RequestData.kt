/*
 * Wraps any payload with a request id and a timestamp, which are both filled in at construction
 * when not passed.
 */
package com.zaldario.oa.android.orderingmanagement.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(
        val data: T,
        val requestId: String = "${System.currentTimeMillis()}",
        val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

)
