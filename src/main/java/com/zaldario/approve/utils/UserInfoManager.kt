/*
 * Reads the logged-in user from DataBus, keyed by the info class's simple name, and derives flags
 * from it.
 */
package com.zaldario.approve.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {

    /**
     * 获取登录者信息
     */
    fun getUserInfo(): DataBusLoginUserInfo? {
        return DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
    }

    /**
     * 判断当前登录用户是否为个人用户
     */
    fun isPerson(): Boolean {
        // A user counts as personal when bpId is null or userBpList is present but empty, so a
        // null list with a set bpId gives false.
        return getUserInfo()?.bpId == null || getUserInfo()?.userBpList?.isEmpty() == true
    }

    fun getStaffId() : String? {
        return getUserInfo()?.staffId
    }

}
