/*
 * Routes the text of a scanned QR code to the matching screen or action. The text is first tried
 * as a JSON object. If its type is "attendance", the nested qrCodeString object is checked against
 * the logged-in user read from DataBus, and then bizType picks an ARouter destination. Any other
 * text is parsed with Gson into ScanResultBean and dispatched on its type. Each handled type
 * returns early, while a null result or an unmatched type falls through to activity.scanOther with
 * the raw text.
 */
package com.zaldario.bop.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.bop.data.bean.ScanResultBean
import com.zaldario.bop.utils.UrlUtils
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.ext.isHttp
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusScanner
import com.zaldario.ui.toast.JvtdToast
import org.json.JSONObject

class MainHandleScanResult : IHandleScanResult {
    override fun onHandleScanResult(activity: MainActivity, it: DataBusScanner) {
        // runCatching turns malformed or non-JSON text into null, so such codes take the Gson
        // branch instead of throwing; null text also yields null.
        var scanJsStr: JSONObject? = it.text?.run {
            runCatching { JSONObject(it.text) }.getOrNull()
        }
        ZLog.d("MainHandleScanResult----onHandleScanResult,扫码结果:$scanJsStr")

        // Only a JSON object whose type is exactly "attendance" enters this path; from here on,
        // qrCodeString and bizType are expected to be present, since getJSONObject and getString
        // throw when a key is missing.
        if (scanJsStr?.has("type") == true && scanJsStr.getString("type") == "attendance") {
            // The current user comes from the DataBus channel keyed by the DataBusLoginUserInfo
            // class name and may be null.
            var loginUserInfo = DataBus.with<DataBusLoginUserInfo?>(
                DataBusLoginUserInfo::class.simpleName.toString()
            ).value as DataBusLoginUserInfo?

            var qrCodeString = scanJsStr.getJSONObject("qrCodeString")
            val bizType = qrCodeString.getString("bizType")
            // A missing bpId becomes 0L, so such a code passes the enterprise check only when the
            // user's bpId is also 0.
            val bpId = if (qrCodeString.has("bpId")) qrCodeString.getLong("bpId") else 0L
            var staffId = if (qrCodeString.has("staffId")) {
                qrCodeString.getString("staffId")
            } else {
                ""
            }

            // staffId needs at least two underscore-separated parts, and the second must equal the
            // user id as text; e.g. "7_1024" passes for userId 1024, while "1024" or "7_99" shows
            // the no-permission toast.
            if (TextUtils.isEmpty(staffId) || staffId.split("_").size < 2 || (staffId.split("_")[1] != loginUserInfo?.userId.toString())) {
                showToast("您无查看权限")
                return
            }
            // Compared as nullable Long, so a null user info never matches and the code is
            // rejected as belonging to another enterprise.
            if (loginUserInfo?.bpId != bpId) {
                showToast("您不在当前企业,无法查看")
                return
            }

            // A bizType not listed below does nothing: no toast and no navigation.
            when(bizType) {
                "detail" ->{// 详情
                    val bizUrl = qrCodeString.getString("bizUrl")
                    if (!TextUtils.isEmpty(bizUrl)){
                        // URLs accepted by isHttp are used as built; other paths lose one leading
                        // slash and are prefixed with the user's h5Url, e.g. "/a/b" becomes h5Url
                        // followed by "a/b".
                        val url = if (bizUrl.isHttp()) {
                            UrlUtils.getAttendanceWithParams(bizUrl, qrCodeString)
                        } else {
                            (UrlUtils.getAttendanceWithParams(bizUrl, qrCodeString).run {
                                if (this.startsWith("/")) this.replaceFirst("/", "") else this
                            }).let {
                                "${UserInfoManager.getUserInfo()?.h5Url}$it"
                            }
                        }
                        Log.d("tag--","url = $url")
                        // Opens the webview route with an empty title, using the activity as
                        // navigation context.
                        ARouter.getInstance().build("/webview/home")
                            .withString("key_params_url", url)
                            .withString("key_params_title", "")
                            .navigation(activity)

                    }else{
                        showToast("请扫描正确的二维码")
                    }
                }

                "applicationPage" ->{
                    // applicationPage and cardReplacement both open the attendance home with
                    // selectPosition 1.
                    ARouter.getInstance().build("/attendance/home")
                        .withInt("selectPosition", 1).navigation()
                }

                "feedbackDetail" ->{// 意见详情
                    // bizData must exist and be non-empty; it is passed as extra_affirm_id with
                    // isShowDetail set to true.
                    if (qrCodeString.has("bizData") && !TextUtils.isEmpty(qrCodeString.getString("bizData"))) {
                        ARouter.getInstance().build("/attendance/question")
                            .withString("extra_affirm_id", qrCodeString.getString("bizData"))
                            .withBoolean("isShowDetail", true)
                            .navigation()
                    }else{
                        showToast("业务Id不能为空")
                    }
                }

                "memberAffirm" ->{// 员工确认
                    if (qrCodeString.has("bizData") && !TextUtils.isEmpty(qrCodeString.getString("bizData"))) {
                        ARouter.getInstance().build("/attendance/voucher")
                            .withString("extra_id", qrCodeString.getString("bizData")).navigation()
                    }else{
                        showToast("业务Id不能为空")
                    }
                }

                "cardReplacement" -> {
                    ARouter.getInstance().build("/attendance/home")
                        .withInt("selectPosition", 1).navigation()
                }

                "clockIn" -> {
                    // clockIn opens the attendance home without a selectPosition extra.
                    ARouter.getInstance().build("/attendance/home").navigation()
                }

            }
        } else {
            // Reached for every code that is not attendance JSON, including unparsable text; a
            // null result skips the when and goes straight to scanOther.
            val result =
                GsonUtil.getInstance().parseJsonWithGson(it.text, ScanResultBean::class.java)

            if (result != null) {
                when (result.type) {
                    "BopConferenceRoom" -> {
                        // An empty room code stops here with a toast and never reaches scanOther.
                        if (result.qrCodeString.isNullOrEmpty()) {
                            showToast("请扫描正确的二维码")
                            return
                        }
                        // The room code is both shown in the sign dialog and posted on the
                        // CONFERENCE_ROOM_SIGN channel.
                        activity.showSignDialog(result.qrCodeString.toString())
                        DataBus.with<String>("CONFERENCE_ROOM_SIGN", false)
                            .postValue(result.qrCodeString)
                        return
                    }

                    "friend" -> {
                        ARouter.getInstance().build("/organization/person")
                            .withString("USER_ID", result.uid)
                            .navigation(activity)
                        return
                    }

                    "certification" -> {
                        // Returns without any action, which keeps this type from reaching
                        // scanOther.
                        return
                    }

                    "login" -> {
                        ARouter.getInstance().build("/pc/login/home")
                            .withString("codeUid", result.url)
                            .navigation()
                        return
                    }
                    "scan" -> {
                        activity.buildScanUrl(result.url, result.s)
                        return
                    }

                    "asset" ->{
                        ARouter.getInstance().build("/webview/home")
                            .withString("key_params_url", UrlUtils.getUrlWithParams(result.url.toString()))
                            .withString("key_params_title", "资产详情")
                            .navigation(activity)
                        return
                    }

                    "sign" -> {
                        ARouter.getInstance().build("/webview/home")
                            .withString("key_params_url", result.url)
                            .withString("key_params_title", "签到二维码")
                            .navigation(activity)
                        return
                    }
                }
            }
            // Fallback for a null parse result and for any type not returned from above.
            activity.scanOther(it.text)
        }
    }

    /**
     * Posts to the main looper, so it can be called from any thread; the toast appears once the
     * main thread's queued work runs.
     */
    fun showToast(content:String){
        Handler(Looper.getMainLooper()).post {
            JvtdToast.show(content)
        }
    }
}
