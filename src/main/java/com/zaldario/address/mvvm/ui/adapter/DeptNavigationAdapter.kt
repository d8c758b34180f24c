/*
 * Draws a breadcrumb of parent departments. The first crumb has no arrow; the last crumb is grey
 * when there is more than one, and every other crumb is blue.
 */
package com.zaldario.address.mvvm.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.entity.ParentDeptBean
import com.zaldario.common.JvtdRes

class DeptNavigationAdapter : BaseQuickAdapter<ParentDeptBean, BaseViewHolder>(R.layout.item_dept_navigation_layout) {
    override fun convert(holder: BaseViewHolder, item: ParentDeptBean) {
        holder.setGone(R.id.iv_to, holder.layoutPosition == 0)
        // With one crumb the size check fails, so it stays blue; with three crumbs only position 2
        // turns grey.
        if (holder.layoutPosition == data.size - 1 && data.size > 1) {
            holder.getView<TextView>(R.id.tv_dept_name).setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
        } else {
            holder.getView<TextView>(R.id.tv_dept_name).setTextColor(JvtdRes.getColor(R.color.color_3370FF))
        }
        holder.setText(R.id.tv_dept_name, item.deptName)
    }
}
