/*
 * Manages a grid of clock-in photos limited by maxNum, where a trailing entry with an empty
 * fileName stands for the add-photo button. addListData, addClockData and reduceData each edit the
 * backing data, then re-add or drop that trailing placeholder depending on the room left, and
 * refresh the whole list. convert sizes each cell from the screen width and shows the delete
 * overlay only on real photos.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.goldwind.lib.common.utils.ScreenUtil
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.ClockInPhotoFileEntity
import com.zaldario.app.attendance.ext.dp2px
import com.zaldario.app.attendance.utils.DeepCopyUtils
import com.zaldario.app.attendance.utils.FileUtils
import com.zaldario.app.attendance.utils.glide.GlideUtil

class OtherClockPhotographAdapter(data: MutableList<ClockInPhotoFileEntity>) :
    BaseQuickAdapter<ClockInPhotoFileEntity, BaseViewHolder>(R.layout.clock_other_photo_item, data) {

    /**
     * 选择图片的最大数量
     */
    private var maxNum:Int =9//默认为9

    /**
     * A null argument keeps the current limit; calling with no argument sets it to 0.
     */
    fun setMaxNum(maxNumber:Int?=0){
        if (maxNumber != null) {
            maxNum = maxNumber
        }
    }
    override fun convert(holder: BaseViewHolder, item: ClockInPhotoFileEntity) {
        val layoutParams = holder.itemView.layoutParams
        // Six cells per row: on a 1080px screen at density 3, (1080 - 123) / 6 = 159px, with a
        // 53px delete bar.
        val itemWidth = (ScreenUtil.getScreenWidth(context) - 41.dp2px) / 6
        layoutParams.height = itemWidth
        holder.itemView.layoutParams = layoutParams

        val deleteLayoutParams = holder.getView<FrameLayout>(R.id.fl_delete_mc).layoutParams
        deleteLayoutParams.height = itemWidth / 3
        holder.getView<FrameLayout>(R.id.fl_delete_mc).layoutParams = deleteLayoutParams

        holder.setVisible(R.id.fl_delete_mc, !TextUtils.isEmpty(item.fileName))
        if (TextUtils.isEmpty(item.fileName)) {
            holder.setImageResource(R.id.iv_photo, R.drawable.attendance_clock_photo_select)
        } else {
            GlideUtil.instance.displayRound(
                context,
                FileUtils.buildFilePath(item.fileName),
                holder.getView<ImageView>(R.id.iv_photo),
                4
            )
        }
    }

    /**
     * 数据更新
     */
    fun addListData(imageList: MutableList<ClockInPhotoFileEntity>) {
        // Drops the old placeholder, so the new images are appended right after the last real
        // photo.
        if (data.size > 0 && TextUtils.isEmpty(data.last().fileName)) {
            data.removeLast()
        }
        data.addAll(imageList)
        // If imageList itself ended with a placeholder, that placeholder is kept unless the grid
        // now holds exactly maxNum entries.
        if (data.size > 0 && TextUtils.isEmpty(data.last().fileName)) {
            if (data.size == maxNum) {
                data.removeLast()
            }
        } else {
            // With maxNum 9, three photos plus two new ones give 5 entries, so a placeholder is
            // appended; at 9 or more entries none is added.
            if (data.size < maxNum) {//大于时不添加
                data.add(ClockInPhotoFileEntity(""))//添加选择图片按钮
            }
        }
        notifyDataSetChanged()
    }

    fun addClockData(entity: ClockInPhotoFileEntity) {
        // With maxNum 9 and 8 photos plus the placeholder, the placeholder is dropped and the new
        // photo becomes the ninth entry.
        if (data.size > 0 && TextUtils.isEmpty(data.last().fileName)) {
            if (data.size == maxNum) {
                data.removeLast()
            }
            data.add(0,entity)//从第一个开始添加照片
        }else{
            // With no placeholder at the end, a full grid ignores the new photo; an empty list
            // becomes the photo plus a placeholder.
            if (data.size<maxNum){//如果数量还小于最大数量，则在数组后面添加添加图标
                data.add(0,entity)
                data.add(ClockInPhotoFileEntity(""))
            }
        }
        notifyDataSetChanged()
    }

    fun reduceData(position: Int) {
        data.removeAt(position)
        // After a removal, the add button comes back when there is room and the last item is a
        // real photo, or when the list has been emptied.
        if (data.size<maxNum && (data.isEmpty() || !TextUtils.isEmpty(data.last().fileName))){
            data.add(ClockInPhotoFileEntity(""))
        }
        notifyDataSetChanged()
    }

    /**
     * 获取筛选后的数据源
     */
    fun getClockPhotographData(): List<ClockInPhotoFileEntity> {
        // Removes the trailing placeholder from the returned list, so only photos remain.
        val list = DeepCopyUtils.deepCopy(data)
        if (list.size > 0) {
            if (TextUtils.isEmpty(list.last().fileName)) {
                list.removeLast()
            }
        }
        return list
    }
}
