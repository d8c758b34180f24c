/*
 * Envelope that adds a request id and timestamp around each API body.
 */
package com.zaldario.ui.webview.data

import java.text.SimpleDateFormat
import java.util.Date

data class RequestData<T>(
    val data: T,
    val requestId: String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
)
