package com.zaldario.redenvelope.data.entity.parmas

import java.text.SimpleDateFormat
import java.util.Date

/**
 *DES: 请求体 Bean
 */
class RequestData<T>(
    val data: T,

    val requestId: String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
