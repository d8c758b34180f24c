package com.zaldario.redenvelope.data.entity

/**
 *DES: 普通红包领取列表 (one page)
 */
data class GetRedDetailReceiveResult(
    val total: Int?,
    val list: List<RedDetailReceiveBean>?,
    val hasNextPage: Boolean?
)
