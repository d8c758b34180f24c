/*
 * Binds condition or process entries of the approval center as rows with an icon, a title and a
 * count. The all-approvals entry gets a fixed icon. Other entries get a rounded background tinted
 * from their color string and an icon looked up by name among the mipmap resources, with the fixed
 * icon as fallback when the lookup fails. A null taskCount hides the count.
 */
package com.zaldario.approve.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.response.ComprehensiveItemBean
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.inVisible
import com.zaldario.approve.ext.visible
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.utils.BopUiUtil

class ApproveConditionProcessAdapter :
    BaseQuickAdapter<ComprehensiveItemBean, BaseViewHolder>(R.layout.item_approve_center_condition_process, null) {

    override fun convert(holder: BaseViewHolder, item: ComprehensiveItemBean) {
        // 图标
        val ivBg = holder.getView<View>(R.id.iv_bg)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)

        // 全部审批使用固定图标
        val isAllApprove = item.isAllApprove()
        if (isAllApprove) {
            ivBg.inVisible()
            ivIcon.setImageResource(R.drawable.icon_approve_center_all)
        } else {
            val formIcon = item.formIcon // 颜色 图标
            val lightAppColor = formIcon?.lightAppColor
            if (lightAppColor != null) {
                ivBg.visible()
                // A rounded rectangle with 4 dp corners, filled with the entry's own color.
                ivBg.background = BopUiUtil.getRoundRectDrawable(4.dp2px, Color.parseColor(lightAppColor))
            } else {
                ivBg.inVisible()
            }
            try {
                // Entries without an icon name use "app_icon1". The name must match a field of
                // R.mipmap, and that field's int value is used as the resource id.
                val lightAppIcon = formIcon?.lightAppIcon ?: "app_icon1"
                val field = R.mipmap::class.java.getField(lightAppIcon)
                ivIcon.setImageResource(field.getInt(field.name))
            } catch (e: Exception) {
                ivIcon.setImageResource(R.drawable.icon_approve_center_all)

            }
        }

        // 标题
        holder.setText(R.id.tv_title, item.name)
        // 审批数
        val tvApproveCount = holder.getView<TextView>(R.id.tv_count)
        val taskCount = item.taskCount
        // A count of 0 is still shown as "0"; only null hides the view.
        if (taskCount == null) {
            tvApproveCount.gone()
        } else {
            tvApproveCount.text = taskCount.toString()
            tvApproveCount.visible()
        }

    }

}
