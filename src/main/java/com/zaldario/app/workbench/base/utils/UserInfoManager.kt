/*
 * Reads the latest login user and app info published on DataBus, keyed by each class's simple
 * name; either result may be null.
 */
package com.zaldario.app.workbench.base.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {
    fun getUserInfo(): DataBusLoginUserInfo? =
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value

    fun getAppInfo(): DataBusAppInfo? =
        DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value
}
