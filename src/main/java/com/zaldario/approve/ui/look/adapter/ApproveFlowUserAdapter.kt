/*
 * Shows approval flow users as a sequence of avatars and names, optionally ending with a sentinel
 * entry that draws an open-all icon in place of a user. setDataList appends that sentinel unless
 * the list already holds an item whose id is "-1" or empty, and convert recognises it by comparing
 * ids with getOpenAllItem. showRightArrow controls the arrows drawn between entries.
 */
package com.zaldario.approve.ui.look.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.common.JvtdRes
import com.zaldario.ui.circleimage.CircleTxtImageView

class ApproveFlowUserAdapter : BaseQuickAdapter<ApproveFlowUser, BaseViewHolder>(
    R.layout.item_approve_flow_user) {


    var showRightArrow: Boolean = false

    /**
     * Appends to the caller's list itself before passing it to setList. For example, three users
     * become four rows, and calling again with the same list adds nothing because the sentinel is
     * already found.
     */
    fun setDataList(data: MutableList<ApproveFlowUser>, showOpenAllItem: Boolean = true) {
        if (showOpenAllItem) {
            var hasOpenAllItem = false
            for (item in data) {
                if (item.id == "-1" || item.id == "") {
                    hasOpenAllItem = true
                    break
                }
            }
            if (!hasOpenAllItem) {
                data.add(getOpenAllItem())
            }
        }


        setList(data)
    }

    override fun convert(holder: BaseViewHolder, item: ApproveFlowUser) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val user_logo = holder.getView<CircleTxtImageView>(R.id.user_logo)

        val pos = holder.layoutPosition
        // The last row never gets an arrow, so three users plus the sentinel show arrows at
        // positions 0 to 2 only.
        if (!showRightArrow || pos == itemCount - 1) {
            holder.setGone(R.id.iv_arrow,true)
        } else {
            holder.setGone(R.id.iv_arrow,false)
        }

        if (item.id == getOpenAllItem().id) {
            holder.setGone(R.id.iv_open_all,false)
            holder.setGone(R.id.user_logo,true)
            holder.setGone(R.id.tv_name,true)
        } else {
            holder.setGone(R.id.iv_open_all,true)
            holder.setGone(R.id.user_logo,false)
            holder.setGone(R.id.tv_name,false)
            user_logo.setImageText(item.headPortrait?.buildHeaderPath(),item.name,10f)
            tv_name.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_icon_h1))
        }
        // The name is set on every row, including the sentinel, whose name view is gone.
        holder.setText(R.id.tv_name,item.name)
    }

    fun getOpenAllItem(): ApproveFlowUser {
        return ApproveFlowUser("","-1")
    }


}
