/*
 * Reads the current login user and app info from DataBus, with each entry keyed by its class's
 * simple name.
 */
package com.zaldario.app.attendanceV1.base.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {

    fun getUserInfo(): DataBusLoginUserInfo? {
        // A null value yields null; a value of any other type throws ClassCastException.
        return DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
    }

    fun getAppInfo(): DataBusAppInfo? {
        return DataBus.with(DataBusAppInfo::class.java.simpleName).value as DataBusAppInfo?
    }


}
