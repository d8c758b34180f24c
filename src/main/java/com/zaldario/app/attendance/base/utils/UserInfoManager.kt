/*
 * Returns the login user info held in DataBus under the simple class name of DataBusLoginUserInfo,
 * or null.
 */
package com.zaldario.app.attendance.base.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

/**
 * des:用户信息管理
 */
object UserInfoManager{

    fun getUserInfo(): DataBusLoginUserInfo? {
        return DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
    }

}
