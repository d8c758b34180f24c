/*
 * Shows chat members as a row of avatars, with the member's name as the text image at size 8f, and
 * caps the number of shown items at eight.
 */
package com.zaldario.redenvelope.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.devkit.ext.buildUrlPath
import com.zaldario.redenvelope.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.ui.circleimage.CircleTxtImageView

class SpReveiverAdapter : BaseQuickAdapter<ChatMemberBean, BaseViewHolder>(R.layout.item_header_view_layout){

    override fun convert(holder: BaseViewHolder, item: ChatMemberBean) {
        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(item.headPortrait?.buildUrlPath(), item.userFullName.toString(), 8f)
    }

    // shows at most 8 avatars
    override fun getItemCount(): Int {
        // Only the count is capped and data keeps every member, so 12 members give 8 items and 5
        // give 5.
        if (data.size > 8) return 8
        return super.getItemCount()
    }

}
