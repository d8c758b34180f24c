/*
 * Reads the logged-in user info from DataBus under DataBusLoginUserInfo's simple class name,
 * returning null when no value is held.
 */
package com.zaldario.redenvelope.uitils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {

    /**
     * 获取用户信息
     */
    fun getUserInfo(): DataBusLoginUserInfo? {
        return (DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value) as DataBusLoginUserInfo?
    }

}
