package com.zaldario.jim.data.api.request

import java.text.SimpleDateFormat
import java.util.Date

/***********  http相关  ***********/
/**
 * 接口请求外层统一数据包
 * 以及查询公共参数
 *
 * @param <T> 数据类型
 */
data class RequestData<T>(
    val data: T,
    val requestId: String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
)
