package com.zaldario.approve.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveConditionStatusBean

/**
 * 审批中心筛选条件: one row per approval status, its name shown.
 */
class ApproveConditionStatusAdapter :
    BaseQuickAdapter<ApproveConditionStatusBean, BaseViewHolder>(R.layout.item_approve_center_condition_time, null) {

    override fun convert(holder: BaseViewHolder, item: ApproveConditionStatusBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}
