/*
 * Binds image records to grid cells: rows flagged isGroup show only their date title, and the
 * others show a square rounded thumbnail.
 */
package com.zaldario.jim.ui.chatset.record.image

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.util.DensityUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ImageRecordBean
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.loadCorner

class ImageRecordAdapter : BaseQuickAdapter<ImageRecordBean, BaseViewHolder>(R.layout.item_image_record_layout) {

    override fun convert(holder: BaseViewHolder, item: ImageRecordBean) {
        // Four square cells share the screen width less 56dp of spacing; on a 1080px screen at 3x
        // density that is (1080 - 168) / 4 = 228px per side.
        val imageWidth = (DensityUtil.getScreenWidth(context) - 56.dp2px) / 4

        val params = holder.getView<ImageView>(R.id.iv_image).layoutParams
        params.height = imageWidth
        params.width = imageWidth
        holder.getView<ImageView>(R.id.iv_image).layoutParams = params

        // The thumbnail is requested even for group rows, whose image view is then hidden below.
        holder.getView<ImageView>(R.id.iv_image).loadCorner("${item.url}${FileUtils.getOSSCompressSuffix(item.thumbnail.toString())}")

        if (item.isGroup){
            holder.setGone(R.id.iv_image, true)
            holder.setGone(R.id.tv_title, false)
        }else{
            holder.setGone(R.id.iv_image, false)
            holder.setGone(R.id.tv_title, true)
        }

        // The date text is set on every row but is visible only on group rows.
        holder.setText(R.id.tv_title, item.date)
    }
}
