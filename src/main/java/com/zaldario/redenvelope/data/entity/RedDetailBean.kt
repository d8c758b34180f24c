/*
 * Models a red envelope's details as mutable properties with null or zero defaults, nesting one
 * receiver record and an immutable message record whose assignee list holds name and uid pairs.
 */
package com.zaldario.redenvelope.data.entity

class RedDetailBean {

    var redpkId: String? = null
    var payTime: String? = null
    var creator: String? = null
    var createTime: String? = null
    var description: String? = null
    /**
     * Money and count fields default to 0, so an unset value cannot be told apart from a real
     * zero.
     */
    var totalMoney = 0
    var appId: String? = null
    var totalNum = 0
    var receivedMoney = 0
    var redpkStatus = 0
    var receivedNum = 0
    var payStatus = 0

    var refundTime: String? = null
    /**
     * Refund money is nullable, unlike totalMoney and receivedMoney, so a missing refund stays
     * null.
     */
    var refundMoney: Int? = null


    var receiver: RedEnvelopeReceiverBean? = null
    var redpkType = 0
    var redMsg: RedMsgBean? = null

    class RedEnvelopeReceiverBean {
        var receivedTime: String? = null
        var receivedMoney = 0
        var receiverId: String? = null
    }

    data class RedMsgBean(
            val bpId: String,
            val chatId: String,
            val chatType: Int,
            val creator: String,
            val desc: String,
            val mid: String,
            val redpkAssignUserList: List<RedpkAssignUser>,
            val redpkId: String,
            val redpkStatus: Int,
            val redpkType: Int,
            val sendType: Int,
            val senderId: String,
            val senderName: String,
            val targetsNum: Int,
            val totalMoney: Double,
            val type: Int
    )

    data class RedpkAssignUser(
            val name: String,
            val uid: String
    )
}
