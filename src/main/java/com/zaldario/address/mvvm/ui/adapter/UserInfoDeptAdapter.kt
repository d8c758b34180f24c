/*
 * Lists a user's departments, showing each name through showDeptFullName. When isRight is set,
 * every row's text is recoloured and right-aligned. isRight is fixed when the adapter is created,
 * so all rows get the same styling.
 */
package com.zaldario.address.mvvm.ui.adapter

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.address.ext.showDeptFullName
import com.zaldario.common.JvtdRes

class UserInfoDeptAdapter(val isRight: Boolean = false) : BaseQuickAdapter<MyDeptBean, BaseViewHolder>(R.layout.item_userinfo_dept_layout) {
    override fun convert(holder: BaseViewHolder, item: MyDeptBean) {
        holder.setText(R.id.tv_dept, item.name.showDeptFullName)
        if (isRight) {
            holder.getView<TextView>(R.id.tv_dept).let {
                it.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                it.gravity = Gravity.RIGHT
            }
        }
    }
}
