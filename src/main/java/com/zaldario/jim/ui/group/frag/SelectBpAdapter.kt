/*
 * List adapter for BpInfoBean rows that marks one selected row with a check icon and a highlight
 * colour. Each row draws its logo from the item itself or, failing that, from the logged-in user's
 * bp list via getBpLogo. The selection is the position held in selectPosition, which only
 * updateSelect changes, and that call redraws every row.
 */
package com.zaldario.jim.ui.group.frag

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.ui.circleimage.CircleTxtImageView

class SelectBpAdapter :
    BaseQuickAdapter<BpInfoBean, BaseViewHolder>(R.layout.item_select_bp_layout) {

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: BpInfoBean) {
        holder.setVisible(R.id.iv_check, selectPosition == holder.layoutPosition)

        if (selectPosition == holder.layoutPosition){
            holder.setTextColorRes(R.id.tv_name,com.zaldario.resource.R.color.color_main)
        }else{
            holder.setTextColorRes(R.id.tv_name,com.zaldario.resource.R.color.color_text_h2)

        }

        holder.setText(R.id.tv_name, item.bpName)
        // Fall back to the logo from the logged-in user's bp list when the item has none
        val bpLogo =
            if(item.bpLogo.isNullOrEmpty()) getBpLogo(item.bpId.toString()) else
        item.bpLogo.buildUrlPath()
        holder.getView<CircleTxtImageView>(R.id.iv_logo).setImageText(
            bpLogo,
            item.bpName.toString(),
            8f
        )
    }

    fun updateSelect(position: Int) {
        selectPosition = position
        // Besides moving the highlight, this flips the item's own selected flag, while the check
        // icon and colour are driven only by selectPosition.
        data[position].selected = !data[position].selected
        notifyDataSetChanged()
    }

    /**
     * Linear search matching bpId by its string form; returns null when the user info or its list
     * is missing, when no entry matches, or when the match has no logo.
     */
    private fun getBpLogo(bpId: String): String? {
        if (ImConst.loginUserInfo?.userBpList == null) {
            return null
        }
        var bpLogo :String? = null
        for (info in ImConst.loginUserInfo?.userBpList!!) {
            if (bpId == info.bpId.toString()) {
                bpLogo = info.bpLogo?.buildUrlPath()
                break
            }
        }
        return bpLogo
    }

}
