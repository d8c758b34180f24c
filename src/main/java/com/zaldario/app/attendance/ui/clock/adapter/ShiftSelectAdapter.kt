/*
 * Binds the shift choices: each row shows a selected or unselected icon from isSelect, the shift
 * name, and one plain TextView per timeDesc entry.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.ConfigInfoBean

class ShiftSelectAdapter(data: MutableList<ConfigInfoBean.ShiftsBean>) :
    BaseQuickAdapter<ConfigInfoBean.ShiftsBean, BaseViewHolder>(R.layout.shift_select_item, data) {

    override fun convert(holder: BaseViewHolder, item: ConfigInfoBean.ShiftsBean) {
        if (item.isSelect){
            holder.setImageResource(R.id.iv_shift_select,R.drawable.attendance_single_icon_select)
        }else{
            holder.setImageResource(R.id.iv_shift_select,R.drawable.attendance_single_icon)
        }
        holder.setText(R.id.tv_shift_name,item.shiftName)
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_shift_time)
        // Rows are recycled, so the old time lines must be cleared or they would pile up on each
        // rebind.
        linearLayout.removeAllViews()
        // Adds one line per timeDesc string; an empty timeDesc leaves the area blank.
        item.timeDesc.forEach {
            val textView = TextView(context).apply {
                text = it
            }
            linearLayout.addView(textView)
        }
    }
}
