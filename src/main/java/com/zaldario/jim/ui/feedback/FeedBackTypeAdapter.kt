package com.zaldario.jim.ui.feedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ComplainTypeBean

/**
 * One row per complaint type, showing its title.
 */
class FeedBackTypeAdapter :
    BaseQuickAdapter<ComplainTypeBean, BaseViewHolder>(R.layout.item_complain_layout) {
    override fun convert(holder: BaseViewHolder, item: ComplainTypeBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}
