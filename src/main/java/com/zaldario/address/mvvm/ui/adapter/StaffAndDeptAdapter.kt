/*
 * Binds a mixed list of department and staff rows for browsing or picking contacts, choosing the
 * row layout from each item's itemType and casting its entity to DeptBean or StaffBean. The
 * isSelect flag and the shared SelectDataManager single-select setting together decide which
 * selection controls appear. A payload-based convert path redraws only the check icon, so
 * selection changes can update rows without a full rebind. getDeptData and getStaffData split the
 * current list back into typed entities.
 */
package com.zaldario.address.mvvm.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.DeptOrStaffBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.common.JvtdRes
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * isSelect switches between browsing mode and picking mode; it is fixed for the adapter's
 * lifetime.
 */
class StaffAndDeptAdapter(private val isSelect: Boolean) :
    BaseMultiItemQuickAdapter<DeptOrStaffBean, BaseViewHolder>(null) {
    init {
        initItmType()
    }

    /**
     * Type 2 is a department row and type 1 a staff row; convert treats any type other than 2 as
     * staff, so its entity must be a StaffBean.
     */
    private fun initItmType() {
        addItemType(2, R.layout.item_dept_layout)
        addItemType(1, R.layout.item_staff_layout)
    }

    override fun convert(holder: BaseViewHolder, item: DeptOrStaffBean) {
        if (item.itemType == 2) {
            onBindDept(holder, item.entity as DeptBean)
        } else {
            onBindStaff(holder, item.entity as StaffBean)
        }
    }


    private fun onBindDept(holder: BaseViewHolder, item: DeptBean) {
        // In picking mode tv_next is shown and iv_more hidden; in browsing mode it is the reverse.
        holder.setGone(R.id.tv_next,!isSelect)
        holder.setGone(R.id.iv_more,isSelect)
        // Multi-select picking also shows the department checkbox, so a whole department can be
        // ticked.
        if (!SelectDataManager.getInstance().isSelectOne && isSelect) {
            holder.setGone(R.id.tv_next, false)
            holder.setGone(R.id.iv_select, false)
        }

        // The noEdit block below runs after this one, so it wins: a selected and noEdit department
        // gets the cannot-check icon and grey text.
        if(item.selected){
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_check)
            holder.getView<TextView>(R.id.tv_next).setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_BBBFC4))

        }else{
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_uncheck)
            holder.getView<TextView>(R.id.tv_next).setTextColor(JvtdRes.getColor(R.color.color_3370FF))
        }
        if(item.noEdit){
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_cantcheck)
            holder.getView<TextView>(R.id.tv_next).setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_BBBFC4))
        }
        // Appends the staff count in full-width parentheses, for example deptName "Sales" with
        // staffNum 12 gives "Sales（12）".
        holder.setText(R.id.tv_dept_name, item.deptName + "（${item.staffNum}）")
    }


    private fun onBindStaff(holder: BaseViewHolder, item: StaffBean) {
        // Because && binds tighter than ||, the checkbox is hidden in browsing mode or in
        // single-select picking, and shown only for multi-select picking.
        holder.setGone(R.id.iv_select,SelectDataManager.getInstance().isSelectOne && isSelect || !isSelect)
        if(item.selected){
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_check)
        }else{
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_uncheck)
        }
        // As with departments, noEdit overrides the selected or unselected icon set just above.
        if(item.noEdit){
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_cantcheck)
        }
        holder.setText(R.id.tv_staff_name, item.staffName)
        holder.setText(R.id.tv_role, item.position)
        // The role label is hidden when position is null or empty.
        if (item.position?.isNotEmpty() == true) {
            holder.setGone(R.id.tv_role, false)
        } else {
            holder.setGone(R.id.tv_role, true)
        }
        // The admin badge shows only when roleType is 2.
        holder.setGone(R.id.tv_admin, item.roleType != 2)
        holder.getView<CircleTxtImageView>(R.id.iv_header)
            .setImageText(
                item.headPortrait?.buildHeaderPath(),
                item.staffName.toString(),
                14f
            )
    }

    /**
     * Only the first payload is read, and only "REFRESH_CHECK_TAG" changes anything; any other
     * non-empty payload leaves the row as it is.
     */
    override fun convert(holder: BaseViewHolder, item: DeptOrStaffBean, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial refresh: only the check icon is updated
            if (payloads[0] == "REFRESH_CHECK_TAG") {
                // noEdit items match neither branch, so their cannot-check icon is kept during
                // partial refresh.
                if (item.entity is StaffBean) {
                    if ((item.entity as StaffBean).selected &&!(item.entity as StaffBean).noEdit ) {
                        holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_check)
                    }else if (!(item.entity as StaffBean).selected && !(item.entity as StaffBean).noEdit){
                        holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_uncheck)
                    }
                } else {
                    if ((item.entity as DeptBean).selected && !(item.entity as DeptBean).noEdit) {
                        holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_check)
                    }else if(!(item.entity as DeptBean).selected && !(item.entity as DeptBean).noEdit ){
                        holder.setImageResource(R.id.iv_select,R.mipmap.icon_address_uncheck)
                    }
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * Returns a new list of the department entities in adapter order; it is empty when there are
     * none.
     */
    fun getDeptData(): ArrayList<DeptBean> {
        val data = ArrayList<DeptBean>()
        this.data.forEach {
            if (it.entity is DeptBean) {
                data.add(it.entity as DeptBean)
            }
        }
        return data
    }

    fun getStaffData(): ArrayList<StaffBean> {
        val data = ArrayList<StaffBean>()
        this.data.forEach {
            if (it.entity is StaffBean) {
                data.add(it.entity as StaffBean)
            }
        }
        return data
    }
}
