package com.zaldario.address.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.entity.GroupRoleResultBean

/**
 * 角色分组列表（分组，或分组下的角色）
 */
class RoleGroupAdapter : BaseQuickAdapter<GroupRoleResultBean, BaseViewHolder>(R.layout.item_role_group_layout) {
    override fun convert(holder: BaseViewHolder, item: GroupRoleResultBean) {
        holder.setText(R.id.tv_group_name, item.groupName)
    }
}
