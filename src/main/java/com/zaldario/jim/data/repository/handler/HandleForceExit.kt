/*
 * Handles a forced logout push: the body is decoded as Any since only the header is read, and the
 * logout runs only when the header uid matches the logged-in user.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.resource.buskey.DataBusAppExit

object HandleForceExit: IHandle {

    override suspend fun doAction(message: String) {

        val resultMsg  = GsonUtil.instance.fromJson<MessageBaseBean<Any>>(
            message,   object : TypeToken<MessageBaseBean<Any>>() {}.type
        )

        if(resultMsg?.header?.uid == ImConst.loginUserInfo?.userId){
            // The stored session id is cleared before the exit event is posted with forceExit set.
            PreferenceHelper.setPreferenceLowSafety("params_session_id", "")
            DataBus.with(DataBusAppExit::class.java.simpleName).postValue(DataBusAppExit(
                message = "用户信息已过期，请重新登录",
                forceExit = true
            ))
        }
    }
}
