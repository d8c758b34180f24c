/*
 * Binds scanned Wi-Fi entries into rows showing name, MAC address and a check icon. Tapping a row
 * flips that item's isCheck, redraws only that row, and reports through selectListener whether any
 * entry in the whole list is now checked.
 */
package com.zaldario.app.attendance.ui.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.SearchWifiBean

class AddWifiAdapter(data: MutableList<SearchWifiBean>): BaseQuickAdapter<SearchWifiBean, BaseViewHolder>(R.layout.item_save_wifi, data) {
    var selectListener: ((select: Boolean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SearchWifiBean) {
        // The divider is hidden on the last row, where layoutPosition equals itemCount-1.
        holder.setText(R.id.tv_wifi_name, item.wifiName)
            .setText(R.id.tv_wifi_mac, item.macAddress)
            .setVisible(R.id.v_line, holder.layoutPosition != itemCount-1)
            .setImageResource(R.id.iv_select_wifi, if (item.isCheck) R.drawable.select_wifi_icon
            else R.drawable.unselect_wifi_icon)
        holder.itemView.setOnClickListener {
            item.isCheck = !item.isCheck
            notifyItemChanged(holder.layoutPosition)
            selectListener?.invoke(isSelect())
        }
    }

    /**
     * Walks the whole list and returns true if at least one item is checked; an empty list gives
     * false.
     */
    private fun isSelect(): Boolean {
        var select = false
        data.forEach { if (it.isCheck) select = true }
        return select
    }
}
