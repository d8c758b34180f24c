/*
 * Builds page URLs by appending the current user's session and identity values as query
 * parameters.
 */
package com.zaldario.app.daily.record.data.api

import android.net.Uri
import com.zaldario.app.daily.record.base.utils.UserInfoManager
import com.zaldario.app.daily.record.ext.getDeptId

object UrlUtils {

    const val REPORT_H5_URL = "report-h5/"

    /**
     * The given URL's existing path and query are kept, and UserInfoManager is read on every call,
     * so the values reflect whoever is logged in at that moment.
     */
    fun getUrlWithParams(url: String): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()

        // 添加参数
        builder.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        builder.appendQueryParameter("accessToken", UserInfoManager.getUserInfo()?.accessToken)
        builder.appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())
        builder.appendQueryParameter("deptId", UserInfoManager.getUserInfo()?.parentCode?.getDeptId().toString())
        builder.appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
        // A constant platform value, the same on every call.
        builder.appendQueryParameter("channel", "Android")

        // 构建最终的 URL
        return builder.build().toString()
    }
}
