/*
 * Runs Alipay SDK authorization and payment from an Activity. Each call launches a coroutine on a
 * new MainScope and runs the blocking SDK task inside a flow moved to Dispatchers.IO. Back on the
 * main thread it checks the parsed status, shows a toast and reports to the caller's listener. If
 * the SDK step throws, the flow ends without emitting, so no listener method is called.
 */
package com.zaldario.redenvelope.uitils

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.zaldario.redenvelope.data.entity.AuthResult
import com.zaldario.redenvelope.data.entity.PayResult
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object AliPayUtils {
    fun aliAuthV2(activity: Activity, authInfo: String, listener: AuthListener) {
        MainScope().launch {
            flow {
                val authTask = AuthTask(activity)
                val result = authTask.authV2(authInfo, false)
                val authResult = AuthResult(result, true)
                emit(authResult)
            }.flowOn(Dispatchers.IO).catch {
                // errors are ignored
            }.collect {
                // Authorization succeeds only when resultStatus is "9000" and resultCode is "200";
                // anything else, including a matching status with another code, goes to
                // onAuthFail.
                if (it.resultStatus=="9000"&&it.resultCode=="200"){
                    JvtdToast.show("授权成功")
                    listener.onAuthResult(it)
                }else{
                    JvtdToast.show("授权失败")
                    listener.onAuthFail()
                }
            }
        }

    }

    /**
     * 支付
     */
    fun aliPayV2(activity: Activity, authInfo: String, listener: PayListener) {
        MainScope().launch {
            flow {
                val alipay = PayTask(activity)
                val result = alipay.payV2(authInfo, true)
                val payResult = PayResult(result)
                emit(payResult)
            }.flowOn(Dispatchers.IO).catch {
                // errors are ignored
            }.collect {
                // Payment checks only resultStatus, and success shows no toast, leaving any
                // message to the caller.
                if (it.resultStatus=="9000"){
                    listener.onPayResult(true)
                }else{
                    JvtdToast.show("支付失败")
                    listener.onPayResult(false)
                }
            }
        }
    }


    interface AuthListener {
        fun onAuthResult(isSuccess: AuthResult)
        fun onAuthFail()
    }

    interface PayListener {
        fun onPayResult(isSuccess: Boolean)
    }
}
