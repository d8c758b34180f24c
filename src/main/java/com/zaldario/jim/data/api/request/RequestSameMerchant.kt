package com.zaldario.jim.data.api.request

/**
 * 查询 同一商家信息
 */
data class RequestSameMerchant(var userIds: List<String>)
