package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 获取消息内红包的领取情况 bean
 */

class GetRedDetailParams(
    var redpkId: String?,
    //红包ID
    var receiverId: String?,
    //接收或领取人ID
    var chatId: String? //会话ID
) {
    /**
     * Always starts as "bop"; it is not a constructor parameter.
     */
    var systemId: String? = "bop"
}
