/*
 * Shows each selected member in the top strip by passing headPortrait, userFullName and a size of
 * 10f to setImageText.
 */
package com.zaldario.jim.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.ui.circleimage.CircleTxtImageView

class TopSelectMemberAdapter :
    BaseQuickAdapter<ChatMemberBean, BaseViewHolder>(R.layout.item_select_member_top_layout) {
    override fun convert(holder: BaseViewHolder, item: ChatMemberBean) {
        // toString on a null name gives the text "null".
        holder.getView<CircleTxtImageView>(R.id.civ_header)
            .setImageText(item?.headPortrait, item?.userFullName.toString(), 10f)
    }
}
