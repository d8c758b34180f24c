/*
 * Carries only a request id and a timestamp, both taken when the object is built.
 */
package com.zaldario.login.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

class BaseRequestParams(
    val requestId: String = System.currentTimeMillis().toString(), // 请求 ID：时间戳
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
