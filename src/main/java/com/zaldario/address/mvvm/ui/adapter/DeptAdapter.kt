/*
 * Binds department rows in one of two modes. isSelect shows the tv_next link and hides the iv_more
 * arrow; the other mode does the reverse. The check icon and link colour follow the item's
 * selected and noEdit flags.
 */
package com.zaldario.address.mvvm.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.DeptBean
import com.zaldario.common.JvtdRes

/**
 * Mutable; rows already on screen change only when they are bound again.
 */
class DeptAdapter(var isSelect: Boolean) : BaseQuickAdapter<DeptBean, BaseViewHolder>(R.layout.item_dept_layout) {
    override fun convert(holder: BaseViewHolder, item: DeptBean) {
        holder.setGone(R.id.tv_next, !isSelect)
        holder.setGone(R.id.iv_more, isSelect)
        // In multi-select mode (isSelectOne false) a selectable row shows both the next link and
        // the check icon.
        if (SelectDataManager.getInstance().isSelectOne.not() && isSelect) {
            holder.setGone(R.id.tv_next, false)
            holder.setGone(R.id.iv_select, false)
        }
        if (item.selected == true) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_check)
            holder.getView<TextView>(R.id.tv_next)
                .setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_BBBFC4))
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_uncheck)
            holder.getView<TextView>(R.id.tv_next)
                .setTextColor(JvtdRes.getColor(R.color.color_3370FF))
        }
        // Checked after selected, so it overrides both icon and colour: selected=true with
        // noEdit=true gives the cantcheck icon and grey text.
        if (item.noEdit == true) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_cantcheck)
            holder.getView<TextView>(R.id.tv_next).setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_BBBFC4))
        }
        // With deptName "Sales" and staffNum 12 this gives "Sales（12）" with full-width
        // parentheses.
        holder.setText(R.id.tv_dept_name, item.deptName + "（" + item.staffNum + "）")
    }

}
