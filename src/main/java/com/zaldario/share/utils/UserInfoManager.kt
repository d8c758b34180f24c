/*
 * Returns the login user info held on the DataBus channel keyed by DataBusLoginUserInfo's simple
 * class name, cast to that type, or null if the stored value is null.
 */
package com.zaldario.share.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {
    fun getUserInfo(): DataBusLoginUserInfo? {
        return DataBus.with<Any>(DataBusLoginUserInfo::class.java.simpleName)
            .value as DataBusLoginUserInfo?
    }
}
