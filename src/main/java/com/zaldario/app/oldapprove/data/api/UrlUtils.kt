/*
 * Builds a link by adding the current user's session tokens and ids from UserInfoManager, plus a
 * fixed Android channel value, as query parameters on the given URL.
 */
package com.zaldario.app.oldapprove.data.api

import android.net.Uri
import com.zaldario.app.oldapprove.base.utils.UserInfoManager

object UrlUtils {

    /**
     * 获取跳转地址并将相关参数加上
     */
    fun getUrlWithParams(url: String): String {
        // Each parameter is appended rather than replaced, so a URL that already has one of these
        // keys ends up carrying it twice.
        val uhl = Uri.parse(url).buildUpon()
        uhl.appendQueryParameter("accessToken", UserInfoManager.getUserInfo()?.accessToken)
        uhl.appendQueryParameter("refreshToken", UserInfoManager.getUserInfo()?.refreshToken)
        uhl.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        uhl.appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())
        uhl.appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
        uhl.appendQueryParameter("userId", UserInfoManager.getUserInfo()?.userId)
        uhl.appendQueryParameter("channel", "Android")
        return uhl.build().toString()
    }
}
