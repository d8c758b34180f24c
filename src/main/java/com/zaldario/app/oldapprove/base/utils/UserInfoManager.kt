/*
 * Both getters read the current value of the DataBus channel whose key is the simple class name of
 * the requested data type.
 */
package com.zaldario.app.oldapprove.base.utils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {

    /** 根据key在DataBus获取登录用户信息 */
    fun getUserInfo() = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value

    /** 根据key在DataBus获取app信息 */
    fun getAppInfo() = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value
}
