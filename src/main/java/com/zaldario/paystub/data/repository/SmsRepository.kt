/*
 * Sends and checks SMS captchas against the paystub API as cold flows that build their URL from
 * the data-bus base address at collection time and emit one parsed result each.
 */
package com.zaldario.paystub.data.repository

import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.paystub.data.api.ApiPaystub
import com.zaldario.paystub.data.api.request.RequestCheckCaptcha
import com.zaldario.paystub.data.api.request.RequestIsSetPwd
import com.zaldario.resource.buskey.DataBusAppInfo
import kotlinx.coroutines.flow.flow

class SmsRepository {
    fun sendCaptcha() = flow {
        val customUrl = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value?.basePhpPaystub
        val path = "${customUrl}v1/browse/sCatpcha"

        // The body type from the password-status call is reused here as the body for sending a
        // captcha.
        val result = Net.of(ApiPaystub::class.java).sendCaptcha(path, RequestIsSetPwd()).parse<Any>()
        emit(result)
    }

    fun checkCaptcha(code: String?) = flow {
        val customUrl = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value?.basePhpPaystub
        val path = "${customUrl}v1/browse/cCatpcha"

        val result = Net.of(ApiPaystub::class.java).checkCaptcha(path, RequestCheckCaptcha(catpcha = code)).parse<Any>()
        emit(result)
    }
}
