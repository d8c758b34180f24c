package com.zaldario.app.daily.record.base.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {
    /**
     * Values are looked up by the bean's simple class name as the DataBus key; null if nothing was
     * posted.
     */
    fun getUserInfo(): DataBusLoginUserInfo? =
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value

    fun getAppInfo(): DataBusAppInfo? =
        DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value
}
