/*
 * Binds selection results so that departments show only a department icon, while staff show their
 * role text and an avatar.
 */
package com.zaldario.address.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.ui.circleimage.CircleTxtImageView

class SelectedAdapter : BaseQuickAdapter<SelectResultBean, BaseViewHolder>(R.layout.item_selected_layout) {
    override fun convert(holder: BaseViewHolder, item: SelectResultBean) {
        holder.setText(R.id.tv_name, item.name)
        // A null isDept is treated as staff. Each branch sets all three views, so a recycled row
        // never keeps the other type's visibility.
        if (item.isDept == true) {
            holder.setGone(R.id.tv_role, true)
            holder.setGone(R.id.iv_dept, false)
            holder.setGone(R.id.iv_header, true)
        } else {
            holder.setText(R.id.tv_role, item.position)
            holder.setGone(R.id.tv_role, false)
            holder.setGone(R.id.iv_dept, true)
            holder.setGone(R.id.iv_header, false)
            holder.getView<CircleTxtImageView>(R.id.iv_header).run {
                setImageText(item.headPortrait?.buildHeaderPath(), item.name.toString(), 14f)
            }
        }
    }
}
