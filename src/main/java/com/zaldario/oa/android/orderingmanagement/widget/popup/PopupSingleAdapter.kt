/*
 * Binds each PopupSingleBean to an item_filer_group row. A row with isSelect true gets
 * color_1890FF with the check icon shown, and any other row gets color_1F2329 with the icon
 * hidden; the adapter only reads isSelect.
 */
package com.zaldario.oa.android.orderingmanagement.widget.popup

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.bean.PopupSingleBean

class PopupSingleAdapter(mData: List<PopupSingleBean>) :
    BaseQuickAdapter<PopupSingleBean, BaseViewHolder>(R.layout.item_filer_group, mData as MutableList<PopupSingleBean>) {

    var itemCallBack: ((PopupSingleBean) -> Unit)? =null

    override fun convert(holder: BaseViewHolder, item: PopupSingleBean) {
        holder.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name,ContextCompat.getColor(context,if (item.isSelect) com.zaldario.resource.R.color.color_1890FF else com.zaldario.resource.R.color.color_1F2329))
            .setVisible(R.id.iv_select_icon, item.isSelect)
        // The listener is set again on every bind, so a recycled row reports the item now bound to
        // it. With no callback set, taps do nothing.
        holder.itemView.setOnClickListener {
            itemCallBack?.invoke(item)
        }
    }

}
