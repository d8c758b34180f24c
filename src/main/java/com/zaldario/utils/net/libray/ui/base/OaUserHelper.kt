/*
 * Publishes a DataBusLoginUserInfo built from the given user to the DataBus channel keyed by that
 * class's simple name. A null user still posts an object, with every argument null, and
 * constructor slots that BopUserInfo has no value for are always passed as null.
 */
package com.zaldario.utils.net.libray.ui.base

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

/**
 *
 * 用户信息助手类
 */
@Deprecated("原生化废弃")
object OaUserHelper {
    @JvmStatic
    fun initDataBusLoginUserInfo(userInfo: OaUserManagement.BopUserInfo?){
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.simpleName.toString())
            .value= DataBusLoginUserInfo(
            userInfo?.name,
            userInfo?.nick_name,
            userInfo?.mobile,
            userInfo?.uid,
            userInfo?.staff_id,null,
            null, headPortrait = userInfo?.pic,
            null,
            userInfo?.bp_id,
            null,
            userInfo?.bp_name,
            null,
            null,
            null,
            null,
            userInfo?.login_token,
            userInfo?.access_token,
            null,
            userInfo?.refresh_token,
            userInfo?.authorization,
            null,
            null,
            null,
            null,
            null
        )
    }
}
