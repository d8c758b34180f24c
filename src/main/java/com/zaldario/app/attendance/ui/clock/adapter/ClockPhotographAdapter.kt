/*
 * Binds the cells of the clock-in photo grid. An entry with a filePath shows that photo with
 * rounded corners and a delete icon. An entry with an empty filePath shows the select-photo image
 * instead. getClockPhotographData returns only the entries that have a filePath.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.goldwind.lib.common.utils.ScreenUtil
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.ClockInPhotoFileEntity
import com.zaldario.app.attendance.utils.glide.GlideUtil
import com.zaldario.devkit.ext.dp2px

class ClockPhotographAdapter(data: MutableList<ClockInPhotoFileEntity>) :
    BaseQuickAdapter<ClockInPhotoFileEntity, BaseViewHolder>(R.layout.clock_photograph_item, data) {
    override fun convert(holder: BaseViewHolder, item: ClockInPhotoFileEntity) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.height =
            (ScreenUtil.getScreenWidth(context) - 40.dp2px) / 3
        holder.itemView.layoutParams = layoutParams
        holder.setVisible(R.id.iv_delete, !TextUtils.isEmpty(item.filePath))
        if (TextUtils.isEmpty(item.filePath)) {
            holder.setImageResource(R.id.iv_photo, R.drawable.attendance_clock_photo_select)
        } else {
            // Loads filePath as it is, without passing it through FileUtils.buildFilePath as the
            // other photo adapter does.
            GlideUtil.instance.displayRound(
                context,
                item.filePath,
                holder.getView<ImageView>(R.id.iv_photo),
                8
            )
        }


    }
    /**
     * 获取筛选后的数据源
     */
    fun getClockPhotographData(): List<ClockInPhotoFileEntity> {
        val list = mutableListOf<ClockInPhotoFileEntity>()
        data.forEach {
            if (!TextUtils.isEmpty(it.filePath)) {
                list.add(it)
            }
        }
        return list
    }
}
