/*
 * Builds attendance web-page URLs by appending the current user's session values as query
 * parameters.
 */
package com.zaldario.app.attendanceV1.data.api

import android.net.Uri
import com.zaldario.app.attendanceV1.base.utils.UserInfoManager

object UrlUtils {
    /**
     * These paths already carry a query, so appended parameters follow with "&", e.g.
     * "attend-m/personalStats?tab=1&token=…&lang=zh-CN".
     */
    const val ATTENDANCE_RECORD_NORMAL_URL = "attend-m/personalStats?tab=1"
    const val ATTENDANCE_RECORD_LEADER_URL = "attend-m/statistics?tab=1"

    /**
     * 加上固定的参数
     */
    fun getUrlWithParams(url: String): String {
        val uriBuilder = Uri.parse(url).buildUpon()
        // With no user info, bpId becomes the literal string "null" through Kotlin's nullable
        // toString().
        uriBuilder.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
            .appendQueryParameter("accessToken", UserInfoManager.getUserInfo()?.accessToken)
            .appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())
            .appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
            .appendQueryParameter("lang", "zh-CN")
        return uriBuilder.build().toString()
    }
}
