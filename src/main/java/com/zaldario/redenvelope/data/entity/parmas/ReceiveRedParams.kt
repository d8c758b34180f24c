package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 领取红包请求参数
 */

class ReceiveRedParams(
    var redpkId: String?,
    //红包ID
    var receiverId: String? //接收人ID
) {
    /**
     * Always "bop" and non-null, unlike the other fields here.
     */
    var systemId: String = "bop"
}
