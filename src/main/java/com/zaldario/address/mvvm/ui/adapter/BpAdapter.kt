/*
 * Binds DataBusLoginUserInfo items to rows that show the name and a round logo.
 */
package com.zaldario.address.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.address.R
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.circleimage.CircleTxtImageView

class BpAdapter : BaseQuickAdapter<DataBusLoginUserInfo, BaseViewHolder>(R.layout.item_multi_bp_layout) {
    override fun convert(holder: BaseViewHolder, item: DataBusLoginUserInfo) {
        holder.setText(R.id.tv_name, item.bpName)
        holder.getView<CircleTxtImageView>(R.id.civ_logo).run {
            // A missing bpLogo passes a null path, and toString() turns a null bpName into the
            // text "null".
            setImageText(item.bpLogo?.buildHeaderPath(), item.bpName.toString())
        }
    }
}
