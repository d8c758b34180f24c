/*
 * Binds MapLocationBean rows into item_map_location_layout, showing the title, the showContent
 * text and a check icon on the row whose coordinates equal markLocation.
 */
package com.zaldario.app.sign.outside.ui.map

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.signOutside.R

class LocationAdapter :
    BaseQuickAdapter<MapLocationBean, BaseViewHolder>(R.layout.item_map_location_layout) {
    
    /**
     * Matched against each row by latitude and longitude values in convert, not by object
     * identity.
     */
    var markLocation: MapLocationBean? = null
    
    override fun convert(holder: BaseViewHolder, item: MapLocationBean) {
        holder.setText(R.id.tv_title, item.title)
        val buffer = StringBuffer()
        val distance = item.showContent
        if (!TextUtils.isEmpty(distance)) {
            // The buffer is still empty at this point, so the text is written without a leading
            // "|".
            buffer.append("${if (buffer.isEmpty()) "" else "|"}$distance")
        }
        holder.setText(R.id.tv_distance, buffer)
        // 与标记位置经纬度相同时显示选中图标
        holder.setVisible(R.id.iv_check, markLocation?.latitude == item.latitude && markLocation?.longitude == item.longitude)
    }
}
