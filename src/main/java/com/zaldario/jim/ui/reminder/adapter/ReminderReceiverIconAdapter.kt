/*
 * Shows recipients of a reminder as a row of round avatars. Each avatar uses the item's url turned
 * into a file path, with the name as fallback text. updateHeaderUrl matches entries by uid, stores
 * any changed url and notifies that row with the "updateHeader" payload. The payload overload then
 * redraws only the avatar and skips a full rebind.
 */
package com.zaldario.jim.ui.reminder.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.ui.circleimage.CircleTxtImageView

class ReminderReceiverIconAdapter :
    BaseQuickAdapter<MessageChatCfgPicBean, BaseViewHolder>(R.layout.reminder_detail_to_list_item_layout) {

    override fun convert(
        holder: BaseViewHolder,
        item: MessageChatCfgPicBean
    ) {
        val iconHeader: CircleTxtImageView = holder.getView(R.id.icon_header)
        iconHeader.setImageText(FileUtils.buildFilePath(item.url), item.name ?: "", 12F)
        holder.itemView.setOnClickListener {

        }
    }

    /**
     * Only the first payload is checked, so a non-empty list whose first element is not
     * "updateHeader" leaves the row untouched.
     */
    override fun convert(holder: BaseViewHolder, item: MessageChatCfgPicBean, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads[0] == "updateHeader") {
                val iconHeader: CircleTxtImageView = holder.getView(R.id.icon_header)
                iconHeader.setImageText(FileUtils.buildFilePath(item.url), item.name ?: "", 12F)
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * Every pair of current item and incoming bean is compared. A null userList changes nothing,
     * and rows whose url is already equal are not notified.
     */
    fun updateHeaderUrl(userList: List<MessageChatCfgPicBean>?) {
        data.forEachIndexed { index, bean ->
            userList?.forEach {
                if (bean.uid == it.uid && !TextUtils.equals(bean.url, it.url)) {
                    bean.url = it.url
                    notifyItemChanged(index, "updateHeader")
                }
            }
        }
    }
}
