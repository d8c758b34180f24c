/*
 * Binds saved Wi-Fi entries to rows showing name and MAC address, without selection state.
 */
package com.zaldario.app.attendance.ui.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.WifiListBean

class DeleteWifiAdapter(data: MutableList<WifiListBean>): BaseQuickAdapter<WifiListBean, BaseViewHolder>(R.layout.item_delete_wifi, data) {
    override fun convert(holder: BaseViewHolder, item: WifiListBean) {
        // The divider shows on every row but the last; with 4 items it hides at position 3.
        holder.setText(R.id.tv_wifi_name, item.name)
            .setText(R.id.tv_wifi_mac, item.macAddress)
            .setVisible(R.id.v_line, holder.layoutPosition != itemCount-1)
    }
}
