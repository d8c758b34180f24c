package com.zaldario.bop.utils

import android.net.Uri
import com.zaldario.share.utils.UserInfoManager
import org.json.JSONObject

/**
 * H5 地址加上登录参数
 */
object UrlUtils {

    fun getUrlWithParams(url: String): String {
        val userInfo = UserInfoManager.getUserInfo()
        val builder = Uri.parse(url).buildUpon()
        builder.appendQueryParameter("accessToken", userInfo?.accessToken)
        builder.appendQueryParameter("refreshToken", userInfo?.refreshToken)
        builder.appendQueryParameter("token", userInfo?.loginToken)
        builder.appendQueryParameter("bpId", userInfo?.bpId.toString())
        builder.appendQueryParameter("staffId", userInfo?.staffId)
        builder.appendQueryParameter("userId", userInfo?.userId)
        builder.appendQueryParameter("channel", "Android")
        return builder.build().toString()
    }

    /**
     * 考勤二维码：登录参数加上二维码里的业务参数
     */
    fun getAttendanceWithParams(url: String, qrCodeString: JSONObject): String {
        val userInfo = UserInfoManager.getUserInfo()
        val builder = Uri.parse(url).buildUpon()
        builder.appendQueryParameter("token", userInfo?.loginToken)
        builder.appendQueryParameter("accessToken", userInfo?.accessToken)
        builder.appendQueryParameter("refreshToken", userInfo?.refreshToken)
        builder.appendQueryParameter("bpId", userInfo?.bpId.toString())
        builder.appendQueryParameter("staffId", userInfo?.staffId)
        builder.appendQueryParameter("userId", userInfo?.userId)
        // 二维码中的业务数据，对象则逐项加入，否则作为 bizData
        val bizData = qrCodeString.opt("bizData")
        if (bizData is JSONObject) {
            val keys = bizData.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                builder.appendQueryParameter(key, bizData.opt(key)?.toString())
            }
        } else if (bizData != null && bizData != JSONObject.NULL) {
            builder.appendQueryParameter("bizData", bizData.toString())
        }
        return builder.build().toString()
    }
}
