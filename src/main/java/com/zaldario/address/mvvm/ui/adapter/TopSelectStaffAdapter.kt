/*
 * Shows the picked results as a strip of entries, choosing the layout from itemType. Type 2 rows
 * show only a department name. Every other type becomes an entry that shows either a department
 * icon or a staff avatar, depending on isDept.
 */
package com.zaldario.address.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.ui.circleimage.CircleTxtImageView

class TopSelectStaffAdapter() : BaseMultiItemQuickAdapter<SelectResultBean, BaseViewHolder>(null) {
    init {
        initItmType()
    }

    private fun initItmType() {
        addItemType(2, R.layout.item_select_dept_layout)
        addItemType(1, R.layout.item_select_staff_layout)
    }

    override fun convert(holder: BaseViewHolder, item: SelectResultBean) {
        // Any type other than 2 is bound as a normal entry.
        if (item.itemType == 2) {
            onBindDept(holder, item)
        } else {
            onBindNormal(holder, item)
        }
    }


    private fun onBindNormal(holder: BaseViewHolder, item: SelectResultBean) {
        // The divider is hidden only for the entry at position 0, so dividers appear between
        // entries and not before the first one.
        holder.setGone(R.id.v_diver,holder.layoutPosition == 0)
        // A department can also appear in the normal layout; it then shows the department icon in
        // place of the avatar.
        if (item.isDept) {
            holder.setGone(R.id.iv_header, true)
            holder.setGone(R.id.iv_dept, false)
        } else {
            holder.setGone(R.id.iv_header, false)
            holder.setGone(R.id.iv_dept, true)
            // The avatar image path is built only when headPortrait is non-null; the name is
            // passed along with it.
            holder.getView<CircleTxtImageView>(R.id.iv_header)
                .setImageText(
                    item.headPortrait?.buildHeaderPath(),
                    item.name.toString(),
                    12f
                )
        }
    }

    private fun onBindDept(holder: BaseViewHolder, item: SelectResultBean) {
        holder.setText(R.id.tv_dept_name, item.name)
    }
}
