package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 接收或领取人消息 红包基本信息
 */

class GetReceiveRedListParams(
    var pageNum: Int? =1,
    var pageSize: Int,
    var redpkId: String?,
    var chatId: String?,
    var systemId: String? = "bop"
)
