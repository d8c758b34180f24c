/*
 * Appends the signed-in user's tokens and identifiers as query parameters to a web page URL,
 * reading them afresh from UserInfoManager on each call.
 */
package com.zaldario.app.workbench.base.utils

import android.net.Uri
import com.zaldario.app.workbench.ext.getDeptId

object H5Utils {
    fun getUrlWithParams(url: String): String {
        val uriBui = Uri.parse(url).buildUpon()
        uriBui.appendQueryParameter(
            "accessToken",
            UserInfoManager.getUserInfo()?.accessToken
        )
        uriBui.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        // With no user info, bpId, and deptId below, are sent as the text "null" because toString
        // is called on a null value.
        uriBui.appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())
        val deptId = UserInfoManager.getUserInfo()?.parentCode?.getDeptId()
        uriBui.appendQueryParameter("deptId", deptId.toString())
        uriBui.appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
        uriBui.appendQueryParameter("userId", UserInfoManager.getUserInfo()?.userId)
        return uriBui.build().toString()
    }
}
