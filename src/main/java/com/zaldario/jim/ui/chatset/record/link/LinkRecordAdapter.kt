/*
 * Fills one row of the link-record list from an ImChatLinkPojo: the avatar, the sender with send
 * time, the URL, and a page preview block that is shown only when there is a title or an abstract.
 */
package com.zaldario.jim.ui.chatset.record.link

import com.alibaba.android.arouter.utils.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.ui.circleimage.CircleTxtImageView

class LinkRecordAdapter :
    BaseQuickAdapter<ImChatLinkPojo, BaseViewHolder>(R.layout.item_link_record_layout) {
    override fun convert(holder: BaseViewHolder, item: ImChatLinkPojo) {
        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(
            item.senderPic,
            item.sender.toString()
        )
        holder.setText(R.id.tv_name, "${item.sender}  ${item.sendTime}")
        holder.setText(R.id.tv_link, item.linkUrl)

        holder.setText(R.id.tv_web_name, item.title)
        holder.setText(R.id.tv_web_desc, item.abstract)
        // Both branches set visibility explicitly, since a recycled row holder would otherwise
        // keep the previous item's state.
        if(TextUtils.isEmpty(item.title) && TextUtils.isEmpty(item.abstract)){
            holder.setGone(R.id.ll_content,true)
        }else{
            holder.setGone(R.id.ll_content,false)
        }
    }
}
