/*
 * Binds each LiveRecordBean to one row of item_live_record_layout, filling the cover image, title,
 * creation time and the item's name, which is shown both as text and as the avatar's image text.
 */
package com.zaldario.jim.ui.chatset.record.live

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.LiveRecordBean
import com.zaldario.jim.ext.loadCorner
import com.zaldario.ui.circleimage.CircleTxtImageView

class LiveRecordAdapter :
    BaseQuickAdapter<LiveRecordBean, BaseViewHolder>(R.layout.item_live_record_layout) {
    override fun convert(holder: BaseViewHolder, item: LiveRecordBean) {
        // Templating pic means a null value is passed on as the string "null".
        holder.getView<ImageView>(R.id.iv_cover).loadCorner("${item.pic}")
        holder.setText(R.id.tv_title, item.liveName)
        holder.setText(R.id.tv_time_length, "时长：")
        holder.setText(R.id.tv_time, "时间："+ item.createTime)
        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(
            "",
            "${item.name}",
            12f
        )
        holder.setText(R.id.tv_name, item.name)
    }
}
