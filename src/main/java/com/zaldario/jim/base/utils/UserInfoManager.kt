/*
 * Reads the current login user and app info from DataBus, using each class's simple name as the
 * key, and casts the stored value. The properties just call these getters, and @JvmName exposes
 * them to Java as userInfo() and appInfo().
 */
package com.zaldario.jim.base.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {

    fun getUserInfo(): DataBusLoginUserInfo? {
        // A stored value of another type makes this cast throw ClassCastException.
        return DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
    }

    fun getAppInfo(): DataBusAppInfo? {
        return DataBus.with(DataBusAppInfo::class.java.simpleName).value as DataBusAppInfo?
    }

    /**
     * The same values in property form, as other callers read them.
     */
    val userInfo: DataBusLoginUserInfo?
        @JvmName("userInfo") get() = getUserInfo()

    val appInfo: DataBusAppInfo?
        @JvmName("appInfo") get() = getAppInfo()
}
