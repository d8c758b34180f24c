/*
 * Fills a message's sender avatar and name views from a chat member. When both the sender uid and
 * the member are present, it also caches the member in the adapter's picCache under that uid.
 */
package com.zaldario.jim.ui.chat.model

import android.widget.TextView
import com.zaldario.devkit.ext.buildUrlPath
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.ui.circleimage.CircleTxtImageView

fun BaseChatModel<*>.flushFromAvatarItem(
    mAvatarIV: CircleTxtImageView?,
    chatMember: ImChatMemberEntity?,
    avatarTV: TextView?
) {
    val senderUid = this.data?.senderUid
    if (!senderUid.isNullOrEmpty()) {
        chatMember?.let {
            this.adapter.picCache.put(senderUid, it)
        }
    }
    mAvatarIV?.let {
        it.setImageText(chatMember?.headPortrait?.buildUrlPath(), chatMember?.userFullName ?: "", reSize = 80)
    }
    avatarTV?.let {
        it.text = chatMember?.userFullName
    }

}
