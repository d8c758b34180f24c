/*
 * Wraps three paystub password calls as cold flows. On collection, each one reads the paystub base
 * URL from the app-info data bus, appends its endpoint path, sends one request and emits the
 * single parsed result.
 */
package com.zaldario.paystub.data.repository

import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.paystub.data.api.ApiPaystub
import com.zaldario.paystub.data.api.request.RequestIsSetPwd
import com.zaldario.paystub.data.api.request.RequestSetPwd
import com.zaldario.paystub.data.pojo.SetPwdPojo
import com.zaldario.paystub.ui.secret.SecretActivity
import com.zaldario.resource.buskey.DataBusAppInfo
import kotlinx.coroutines.flow.flow

class PaystubSeeCodeRepository {
	/**
	 * Nothing is sent until a collector starts this flow, and each new collection re-reads the
	 * base URL and sends a fresh request.
	 */
	fun isSetPwd() = flow<SetPwdPojo> {
		val customUrl = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value?.basePhpPaystub

		val path = "${customUrl}v1/browse/isSetpwd"

		val result = Net.of(ApiPaystub::class.java).isSetPwd(path,
			RequestIsSetPwd()).parse<SetPwdPojo>()

		emit(result)
	}

	fun setPwd(code: String, smsCode: String) = flow {
		val customUrl = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value?.basePhpPaystub
		val path = "${customUrl}v1/browse/setPwd"

		// The one code fills both password and password_confirmation, so the two always match, and
		// smsCode goes in the catpcha field.
		val result = Net.of(ApiPaystub::class.java).setPwd(path, RequestSetPwd(password = code, password_confirmation = code, catpcha = smsCode)).parse<Any>()
		emit(result)
	}

	fun checkPwd(code: String?) = flow {
		val customUrl = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value?.basePhpPaystub
		val path = "${customUrl}v1/browse/checkPwd"

		val result = Net.of(ApiPaystub::class.java).checkPwd(path, RequestSetPwd(bpid = SecretActivity.PARAMS_PAYSTUB_BPID, password = code)).parse<Any>()
		emit(result)
	}
}
