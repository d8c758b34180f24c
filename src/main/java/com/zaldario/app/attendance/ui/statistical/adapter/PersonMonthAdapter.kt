/*
 * Binds each parent row of a statistics list. It sets the title and value text, picks the value
 * colour from showType, and builds a collapsible LinearLayout of child rows, one per element of
 * item.list. convert rebuilds that child container on every bind and picks one of three child
 * layouts from itemType. It then shows or hides the container according to isOpen. The arrow
 * appears only when the list is non-empty, and the hosting screen flips isOpen and rebinds the row
 * to expand or collapse it.
 */
package com.zaldario.app.attendance.ui.statistical.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.test.TestPeronMonthParentBean
import com.zaldario.app.attendance.databinding.StatisticalPersonMonthItemCardShortageBinding
import com.zaldario.app.attendance.databinding.StatisticalPersonMonthItemLateBinding
import com.zaldario.app.attendance.databinding.StatisticalPersonMonthItemNormalBinding

class PersonMonthAdapter(data: MutableList<TestPeronMonthParentBean>)
    : BaseQuickAdapter<TestPeronMonthParentBean, BaseViewHolder>
    (R.layout.statistical_person_month_item,data) {
    override fun convert(holder: BaseViewHolder, item: TestPeronMonthParentBean) {
        //先测试 写死
        val llChild=holder.getView<LinearLayout>(R.id.ll_child)
        // Holders are recycled, so the old children are cleared first. Without this, each rebind
        // after a toggle would append a second copy of the child rows.
        llChild.removeAllViews()
        // With an empty list no children are added and the arrow is hidden. The container's
        // visibility still follows isOpen further down.
        if (item.list.isEmpty()) {
            //不显示箭头
            holder.setGone(R.id.iv_show,true)
        }else {
            holder.setGone(R.id.iv_show,false)
            //先处理子项
            for (i in 0 until item.list.size) {
                // The layout is chosen per parent, so every child of one parent shares a layout.
                // An itemType other than 3, 4 or 8 adds nothing, which leaves the container empty.
                when(item.itemType) {
                    3 -> {
                        //正常
                        val rootView = StatisticalPersonMonthItemNormalBinding.inflate(LayoutInflater.from(context),null, false)
                        rootView.tvChildTitle.text = "2020-03-10（星期二）"
                        rootView.tvChildTime.text = "1天"
                        // Only the last child loses its divider. With two elements, only i == 1
                        // hides vLine.
                        if (i == item.list.size - 1) {
                            //如果是最后一个 隐藏下划线
                            rootView.vLine.visibility = View.GONE
                        }
                        llChild.addView(rootView.root)
                    }
                    4 -> {
                        //迟到
                        val rootView = StatisticalPersonMonthItemLateBinding.inflate(LayoutInflater.from(context),null, false)
                        rootView.tvChildTitle.text = "2020-03-10（星期二）09:00"
                        rootView.tvStatusTitle.text = "迟到5分钟"
                        if (i == item.list.size - 1) {
                            //如果是最后一个 隐藏下划线
                            rootView.vLine.visibility = View.GONE
                        }
                        llChild.addView(rootView.root)
                    }
                    8 -> {
                        //缺卡
                        val rootView = StatisticalPersonMonthItemCardShortageBinding.inflate(LayoutInflater.from(context),null, false)
                        rootView.tvChildTitle.text = "2020-03-10（星期二）09:00"
                        rootView.tvStatusTitle.text = "缺卡"
                        rootView.tvStatus.text = "去处理"
                        if (i == item.list.size - 1) {
                            //如果是最后一个 隐藏下划线
                            rootView.vLine.visibility = View.GONE
                        }
                        llChild.addView(rootView.root)
                    }
                }

            }

        }
        // A showType of 2 gives color_F54A45 and any other value gives color_646A73. The colour is
        // set on every bind because a recycled holder keeps the colour from its previous item.
        if (item.showType==2) {
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context, R.color.color_F54A45))
        }else {
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context, R.color.color_646A73))
        }
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_value,item.value)
        // The arrow icon and the container visibility are set together so they stay in step when a
        // click flips isOpen and notifyItemChanged calls convert again.
        if (item.isOpen) {
            //显示 使用向上箭头
            holder.setImageResource(R.id.iv_show,R.drawable.attendance_up_icon)
            llChild.visibility=View.VISIBLE
        }else {
            holder.setImageResource(R.id.iv_show,R.drawable.attendance_down_icon)
            llChild.visibility=View.GONE
        }

    }

}
