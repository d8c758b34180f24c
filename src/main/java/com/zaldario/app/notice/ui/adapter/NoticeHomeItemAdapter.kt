/*
 * Binds one notice row. It sets the title's weight from the read flag, fills the title and
 * publisher name, and reformats the publish time into a shorter, dot-separated form.
 */
package com.zaldario.app.notice.ui.adapter

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.notice.R
import com.zaldario.app.notice.data.pojo.NoticeInfoPojo

class NoticeHomeItemAdapter : BaseQuickAdapter<NoticeInfoPojo, BaseViewHolder>(R.layout.notice_home_list_item_layout, null) {

    override fun convert(holder: BaseViewHolder, item: NoticeInfoPojo) {
        // Both branches set the typeface because recycled holders keep the previous row's style.
        // Only the exact string "1" counts as read; null or any other value is treated as unread.
        if ("1" == item.receiverIsread) {
            holder.getView<TextView>(R.id.tv_title).typeface = android.graphics.Typeface.create("PingFangSC-Regular", android.graphics.Typeface.NORMAL)
        } else{
            holder.getView<TextView>(R.id.tv_title).typeface = android.graphics.Typeface.create("PingFangSC-Medium", android.graphics.Typeface.BOLD)

            // This branch always replaces the PingFangSC-Medium face set just above. API 28 and
            // later use a weight-600 face built from default bold, and older versions use default
            // bold.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.getView<TextView>(R.id.tv_title).typeface = android.graphics.Typeface.create(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD),600,false)
            }
            else {
                holder.getView<TextView>(R.id.tv_title).typeface = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
            }
        }

        holder.setText(R.id.tv_title,item.title)
        // A null publisher name shows as empty text rather than the string "null".
        holder.setText(R.id.tv_name,item.publishName ?: "")

        var time = ""

        // drop the last three characters and use dots as date separators
        val publishTime :String? = item.publishTime
        // A value like yyyy-MM-dd HH:mm:ss loses its last three characters and becomes yyyy.MM.dd
        // HH:mm. If the value is null or three characters or fewer, time stays empty.
        if(publishTime != null ){
            if(publishTime.length>3){
                time = publishTime.substring(0,publishTime.length-3)
                time = time.replace("-",".")
            }
        }

        holder.setText(R.id.tv_time,time)

    }
}
