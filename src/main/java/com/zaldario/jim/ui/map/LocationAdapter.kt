/*
 * Binds each MapLocationBean to a list row, filling in the title, a subtitle built from the
 * distance and the bean's show content, and a check mark that shows only when isCheck is true.
 */
package com.zaldario.jim.ui.map

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MapLocationBean

class LocationAdapter :
    BaseQuickAdapter<MapLocationBean, BaseViewHolder>(R.layout.item_map_location_layout) {
    override fun convert(holder: BaseViewHolder, item: MapLocationBean) {
        holder.setText(R.id.tv_title, item.title)
        val sb = StringBuffer()
        if (!TextUtils.isEmpty(item.distance)) {
            sb.append("${item.distance}m内")
        }
        val content = item.getShowContent()
        if (!TextUtils.isEmpty(content)) {
            // A separator goes in only when a distance was written first, so distance 50 with
            // content X gives "50m内|X", and content X alone gives "X".
            sb.append("${if (sb.isEmpty()) "" else "|"}$content")
        }
        holder.setText(R.id.tv_distance, sb)
        holder.setVisible(R.id.iv_check, item.isCheck == true)
    }
}
