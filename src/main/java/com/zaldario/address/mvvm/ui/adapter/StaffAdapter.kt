/*
 * Binds staff rows with a check icon, name, role, admin badge and avatar. A full bind sets
 * everything. A bind carrying the "REFRESH_CHECK_TAG" payload updates only the check icon, so
 * selection can change without redrawing names or avatars.
 */
package com.zaldario.address.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.ui.circleimage.CircleTxtImageView

class StaffAdapter(private val isSelect: Boolean) : BaseQuickAdapter<StaffBean, BaseViewHolder>(R.layout.item_staff_layout) {
    override fun convert(holder: BaseViewHolder, item: StaffBean) {
        // Hidden when not selecting and in single-select mode; visible only when isSelect is true
        // and isSelectOne is false.
        holder.setGone(R.id.iv_select, (SelectDataManager.getInstance().isSelectOne && isSelect) || !isSelect)
        if (item.selected == true) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_check)
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_uncheck)
        }
        // Applied after the selected icon, so a locked row shows cantcheck whatever its selection.
        if (item.noEdit == true) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_cantcheck)
        }
        holder.setText(R.id.tv_staff_name, item.staffName)
        holder.setText(R.id.tv_role, item.position)
        // A null or empty position hides the role text.
        if (item.position?.isNotEmpty() == true) {
            holder.setGone(R.id.tv_role, false)
        } else {
            holder.setGone(R.id.tv_role, true)
        }
        // The admin badge shows only for roleType 2; a null roleType hides it.
        holder.setGone(R.id.tv_admin, item.roleType != 2)
        holder.getView<CircleTxtImageView>(R.id.iv_header).run {
            setImageText(item.headPortrait?.buildHeaderPath(), item.staffName.toString(), 14f)
        }
    }

    override fun convert(holder: BaseViewHolder, item: StaffBean, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is examined; any other payload value leaves the row
            // untouched.
            if (payloads[0] == "REFRESH_CHECK_TAG") {
                // A null selected matches neither branch, so the icon is left as it was.
                when {
                    // Locked rows are skipped so their icon stays as last bound.
                    item.selected == true && item.noEdit != true -> {
                        holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_check)
                    }
                    item.selected == false && item.noEdit != true -> {
                        holder.setImageResource(R.id.iv_select, R.mipmap.icon_address_uncheck)
                    }
                }
            }
        } else {
            // An empty payload list falls back to the base class handling for a full bind.
            super.convert(holder, item, payloads)
        }
    }
}
