/*
 * Shows feedback images as square cells, four to a row. When isShowAdd is true, an empty string in
 * the data stands for the add-image placeholder cell. addImage and removeImg keep the list at no
 * more than nine cells. Images are inserted in front of the trailing placeholder, and the
 * placeholder is dropped or restored at the nine-cell boundary.
 */
package com.zaldario.jim.ui.feedback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.util.DensityUtil
import com.zaldario.jim.R
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.load

class FeedBackImageAdapter(private val isShowAdd: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_feed_back_image_layout
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val layoutParams = holder.itemView.layoutParams
        // Each cell is (screen width minus 70dp) / 4 on both sides. For example, 1080px at density
        // 3 gives (1080 - 210) / 4 = 217px with integer division.
        layoutParams.width = (DensityUtil.getScreenWidth(context) - 70.dp2px) / 4
        layoutParams.height = (DensityUtil.getScreenWidth(context) - 70.dp2px) / 4
        if (isShowAdd) {
            // An empty item is the "add image" placeholder
            if (item.isEmpty()) {
                holder.setImageResource(R.id.iv_image, R.mipmap.icon_feedback_camera)
                // The placeholder hides the delete icon, and real images show it.
                holder.setGone(R.id.iv_delete, true)
            } else {
                holder.getView<ImageView>(R.id.iv_image).load(item.buildUrlPath())
                holder.setGone(R.id.iv_delete, false)
            }
        } else {
            holder.getView<ImageView>(R.id.iv_image).load(item.buildUrlPath())
        }
    }

    fun addImage(img: String) {
        // A full grid holds eight images plus the placeholder. The ninth image replaces the
        // placeholder, so no add cell remains.
        if (data.size == 9 && data.last().isEmpty()) {
            removeAt(8)
            addData(img)
        } else {
            // Inserts just before the last item, so the placeholder stays at the end. This assumes
            // the last item is the placeholder.
            addData(data.size - 1, img)
        }
    }

    fun removeImg(position: Int) {
        // Nine real images means the placeholder was dropped. Removing one leaves eight, so an
        // empty item is appended to bring the add cell back.
        if (data.size == 9 && data.last().isNotEmpty()) {
            removeAt(position)
            addData("")
        } else {
            removeAt(position)
        }
    }
}
