/*
 * Immutable data class for one receiver's record of a red envelope; content, ownerId and pic are
 * nullable, three fields are typed Any? and accept any value, and the receipt fields are non-null.
 */
package com.zaldario.redenvelope.data.entity

data class RedDetailReceiveBean(
    val content: String?,
    val groupType: Int?,
    val ownerId: String?,
    val pic: String?,
    val receiveRedMsg: Any?,
    val receiveRedMsgContent: Any?,
    val receiveStatus: Int,
    val receivedId: String,
    val receivedMoney: Int,
    val receivedTime: String,
    val receiverId: String,
    val redpkId: String,
    val systemId: Any?,
    val userName: String
)
