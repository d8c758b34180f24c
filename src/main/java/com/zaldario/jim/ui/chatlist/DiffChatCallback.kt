/*
 * Tells RecyclerView's DiffUtil how to compare chat-list rows. Two ImChatEntity values count as
 * the same row when their chatId matches, and that row is rebound when any of the listed display
 * fields differs.
 */
package com.zaldario.jim.ui.chatlist

import androidx.recyclerview.widget.DiffUtil
import com.zaldario.jim.data.db.entity.ImChatEntity

class DiffChatCallback: DiffUtil.ItemCallback<ImChatEntity>() {
    override fun areItemsTheSame(oldItem: ImChatEntity, newItem: ImChatEntity): Boolean {
        // Identity rests on chatId alone, so a chat whose name or time changes keeps its row
        // instead of being removed and inserted again.
        return oldItem.chatId == newItem.chatId
    }

    override fun areContentsTheSame(oldItem: ImChatEntity, newItem: ImChatEntity): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.dbTime == newItem.dbTime &&
                oldItem.draft == newItem.draft &&
                oldItem.lastShow == newItem.lastShow &&
                oldItem.haveAtMe == newItem.haveAtMe &&
                oldItem.unReadTarget == newItem.unReadTarget &&
                oldItem.notifyState == newItem.notifyState &&
                oldItem.topTime == newItem.topTime &&
                oldItem.unReadTarget == newItem.unReadTarget &&
                oldItem.type == newItem.type &&
                oldItem.unreadNum == newItem.unreadNum &&
                oldItem.pic == newItem.pic
    }

    /**
     * Returning null means a changed row gets a full rebind with no partial-update payload.
     */
    override fun getChangePayload(oldItem: ImChatEntity, newItem: ImChatEntity): Any? = null
}
