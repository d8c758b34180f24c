/*
 * Checks whether a notification tied to a business-partner id may be opened for the current login.
 * When allowed, it passes the id to callBack.onResult; otherwise it shows a toast and never calls
 * back.
 */
package com.zaldario.jim.base.utils

import android.text.TextUtils
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toast.JvtdToast

object ChatUtil {

    fun toBpByBpId(
        notifyBpId: String?,
        callBack: OnResultCallBack<String?>,
        isCheckBp: Boolean = true,
    ) {
        val bpIdStr = ImConst.loginUserInfo?.bpId.toString()
        val userBpList: List<DataBusLoginUserInfo?>? = ImConst.loginUserInfo?.userBpList
        var currentBpItem: DataBusLoginUserInfo? = null
        if (isCheckBp) {
            // return@forEach only skips to the next element, so the scan continues and the last
            // matching entry is kept.
            userBpList?.forEach {
                if (it?.bpId?.toString() == bpIdStr) {
                    currentBpItem = it
                    return@forEach
                }
            }
            // While checking, the login's own bpId must appear in userBpList, or nothing else
            // happens.
            if (currentBpItem == null) {
                JvtdToast.show("当前通知无法查看")
                return
            }
        }
        // A matching id is always passed on, whether or not checking is enabled.
        if(notifyBpId == bpIdStr){
            callBack.onResult(notifyBpId)
        }else if (!TextUtils.isEmpty(notifyBpId )) {
            try {
                // A different non-empty id reaches the callback only when checking is off;
                // otherwise the user is told to switch.
                if(!isCheckBp){
                    callBack.onResult(notifyBpId)
                    return
                }
                JvtdToast.show("您不在此商户，请切换商户查看！")
            } catch (e: Exception) {
                JvtdToast.show("当前商户信息不完整，请重新登录后再试")
            }
        } else {
            // A null or empty id is passed through unchanged only when checking is off.
            if (isCheckBp) {
                JvtdToast.show("当前商户信息不完整，请重新登录后再试")
            }else{
                callBack.onResult(notifyBpId)
            }
        }
    }
}
