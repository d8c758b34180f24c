/*
 * Holds one red envelope shown at the top of a chat and, as a MultiItemEntity, tells a multi-type
 * adapter which layout to use from its send type.
 */
package com.zaldario.jim.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatTopRedEnvelopeBean(
    val chatId: String,
    val chatType: Int,
    val creator: String,
    val desc: String,
    val mid: String,
    val redpkAssignUserList: List<RedpkAssignUser>?,
    val redpkId: String,
    val redpkStatus: Int,
    val redpkType: Int,
    val sendType: Int,
    val senderId: String,
    val senderName: String,
    val targetsNum: Int,
    val totalMoney: Double,
    val type: Int,
    var senderPic: String?,
    var sendTime: Long? = null

) : MultiItemEntity {


    /**
     * A sendType of 1 gives TYPE_TIMER; any other value, such as 0 or 2, gives TYPE_SP.
     */
    override val itemType: Int
        get() = if (sendType != 1) TYPE_SP else TYPE_TIMER

    companion object {
        const val TYPE_TIMER = 1
        const val TYPE_SP = 2
    }
}
