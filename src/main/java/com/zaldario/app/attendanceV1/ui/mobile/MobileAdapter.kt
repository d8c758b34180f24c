/*
 * Binds each DeviceBean to one row of item_mobile_layout, showing its name and its system version.
 */
package com.zaldario.app.attendanceV1.ui.mobile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendanceV1.R
import com.zaldario.app.attendanceV1.data.pojo.DeviceBean

class MobileAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_mobile_layout) {

    /**
     * Both fields are passed to setText unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_name, item.deviceName)
        holder.setText(R.id.tv_desc, item.deviceSystemVersion)
    }
}
