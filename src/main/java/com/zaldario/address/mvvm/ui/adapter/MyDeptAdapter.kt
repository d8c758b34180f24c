package com.zaldario.address.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.address.ext.showDeptFullName

/**
 * 我的部门列表
 */
class MyDeptAdapter : BaseQuickAdapter<MyDeptBean, BaseViewHolder>(R.layout.item_my_dept_layout) {
    override fun convert(holder: BaseViewHolder, item: MyDeptBean) {
        holder.setText(R.id.tv_dept_name, item.name.showDeptFullName)
    }
}
