/*
 * Binds ShareBean entries into item_share_layout rows, setting each row's icon and title and a
 * left padding that spreads the entries across the screen width.
 */
package com.zaldario.share.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.util.DensityUtil
import com.zaldario.share.R
import com.zaldario.share.data.ShareBean
import com.zaldario.share.data.ShareStyle

class ShareAdapter(private val shareStyle: ShareStyle?) :
    BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share_layout) {
    override fun convert(holder: BaseViewHolder, item: ShareBean) {
        holder.setImageResource(R.id.iv_icon, item.icon)
            .setText(R.id.tv_text, item.title)
        val itemWidth: Int
        // LESS splits the width minus 110dp by 3, and any other style, null included, splits the
        // width minus 220dp by 5. For example, 1080px at density 3 gives (1080-660)/5 = 84px,
        // using integer division.
        itemWidth = if (shareStyle == ShareStyle.LESS) {
            (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 110f)) / 3
        } else {
            (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 220f)) / 5
        }
        // Replaces all four paddings, so only the left gap remains.
        holder.itemView.setPadding(itemWidth, 0, 0, 0)
    }

}
