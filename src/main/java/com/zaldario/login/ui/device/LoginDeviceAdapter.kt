/*
 * Binds each DeviceInfoBean into a row. It sets the name, system and login time texts, picks an
 * icon by deviceType, and shows either the current-device label or the logout button.
 */
package com.zaldario.login.ui.device

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.login.R
import com.zaldario.login.data.pojo.DeviceInfoBean
import com.zaldario.login.utils.DeviceUtils

class LoginDeviceAdapter :
    BaseQuickAdapter<DeviceInfoBean, BaseViewHolder>(R.layout.item_login_device_layout, null) {
    override fun convert(holder: BaseViewHolder, item: DeviceInfoBean) {
        holder.setText(R.id.tv_title, item.deviceName)

        holder.setText(R.id.tv_os, "系统：${item.deviceSystem}")
        holder.setText(R.id.tv_time, "登录时间：${item.loginDate}")

        // deviceType 1 gets the mac icon, and any other value, including 0, gets the phone icon.
        if (item.deviceType == 1) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_device_mac)
        } else {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_device_phone)
        }

        // A row whose deviceName equals this device's show name shows tv_current and hides
        // tv_logout, so the current device offers no logout tap.
        if (item.deviceName == DeviceUtils.getDeviceShowName()) {
            holder.setGone(R.id.tv_current, false)
            holder.setGone(R.id.tv_logout, true)
        } else {
            holder.setGone(R.id.tv_current, true)
            holder.setGone(R.id.tv_logout, false)
        }
    }
}
