/*
 * Shows a user's departments as a list of names using the item_userinfo_dept_layout row. When
 * isRight is true, each name is drawn in gray and right-aligned; when false, the layout's own
 * styling is kept.
 */
package com.zaldario.login.ui.mine.info

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.login.R
import com.zaldario.login.data.pojo.MyDeptBean

class UserInfoDeptAdapter(val isRight: Boolean = false) :
    BaseQuickAdapter<MyDeptBean, BaseViewHolder>(R.layout.item_userinfo_dept_layout) {
    override fun convert(holder: BaseViewHolder, item: MyDeptBean) {
        holder.setText(R.id.tv_dept, item.name)
        if (isRight) {
            holder.getView<TextView>(R.id.tv_dept).apply {
                setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                gravity = Gravity.RIGHT
            }
        }
    }
}
