package com.zaldario.jim.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

/**
 *
 * 公共请求参数
 */
class RequestParams(
        val requestId: String = System.currentTimeMillis().toString(),
        val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
