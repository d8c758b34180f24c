/*
 * Renders each PopupSingleBean as a row in a single-select list. The row's name colour, check mark
 * and icon image all switch on isSelect. A tap passes the bound item to itemCallBack. The adapter
 * never changes isSelect itself.
 */
package com.zaldario.app.attendance.utils.popup

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.PopupSingleBean

/**
 * The list is cast to MutableList rather than copied, so the adapter works on the caller's own
 * list object.
 */
class PopupSingleAdapter(mData: List<PopupSingleBean>) :
    BaseQuickAdapter<PopupSingleBean, BaseViewHolder>(R.layout.statistical_select_filer_item, mData as MutableList<PopupSingleBean>) {
    /**
     * When this is null, tapping a row does nothing; to move the highlight, the caller must update
     * isSelect on the beans and refresh the adapter.
     */
    var itemCallBack: ((m: PopupSingleBean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: PopupSingleBean) {
        holder.setText(R.id.tv_name, item.name)
            .setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(
                    context,
                    if (item.isSelect) com.zaldario.resource.R.color.color_1890FF else R.color.color_1F2329
                )
            )
            .setVisible(R.id.iv_select_icon, item.isSelect)
        // Selected rows show selectIcon and all others show icon.
        holder.setImageResource(
            R.id.iv_icon, if (item.isSelect) item.selectIcon else item.icon
        )
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            itemCallBack?.invoke(item)
        }
        // The last item has no divider line
        holder.setVisible(R.id.v_line, holder.absoluteAdapterPosition != (data.size - 1))
    }
}
