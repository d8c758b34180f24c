package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 查询我的红包消息 请求体
 */
class GetRedEnvelopeListParams(
    var pageNum: Int,
    var pageSize: Int = 20
)
