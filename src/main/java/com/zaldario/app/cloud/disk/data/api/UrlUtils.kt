/*
 * Builds URLs that carry the signed-in user's tokens and identifiers, plus channel=Android, as
 * query parameters. CLOUD_DISK_URL is a relative path segment.
 */
package com.zaldario.app.cloud.disk.data.api

import android.net.Uri
import com.zaldario.app.cloud.disk.base.utils.UserInfoManager
import com.zaldario.app.cloud.disk.ext.getDeptId

object UrlUtils {
    const val CLOUD_DISK_URL = "clouddisk-h5/"

    /**
     * buildUpon keeps any query already in the URL and appends after it, so "a?x=1" becomes
     * "a?x=1&accessToken=…&channel=Android".
     */
    fun getUrlWithParams(url: String): String = Uri.parse(url).buildUpon().apply {
        appendQueryParameter("accessToken", UserInfoManager.getUserInfo()?.accessToken)
        appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())
        // deptId is taken from the user's parentCode through getDeptId.
        appendQueryParameter("deptId", UserInfoManager.getUserInfo()?.parentCode?.getDeptId().toString())
        appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
        appendQueryParameter("userId", UserInfoManager.getUserInfo()?.userId)
        appendQueryParameter("channel", "Android")
    }.build().toString()
}
