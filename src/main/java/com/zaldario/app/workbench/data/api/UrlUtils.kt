/*
 * Builds web URLs by appending the current user's credentials as query parameters, with a
 * different set per target, each value read from UserInfoManager at call time.
 */
package com.zaldario.app.workbench.data.api

import android.net.Uri
import com.zaldario.app.workbench.base.utils.UserInfoManager
import com.zaldario.app.workbench.ext.getDeptId

object UrlUtils {
    /**
     * Adds only the login token.
     */
    fun getDocUrlWithParams(url: String): String {
        // appendQueryParameter adds rather than replaces, so a URL already carrying any of these
        // names ends up with two.
        val uriBui = Uri.parse(url).buildUpon()
        uriBui.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        return uriBui.build().toString()
    }


    /**
     * Appends the same parameters, in the same order, as H5Utils.getUrlWithParams.
     */
    fun getDoorUrlWithParams(url: String): String {
        val uriBui = Uri.parse(url).buildUpon()
        uriBui.appendQueryParameter(
            "accessToken",
            UserInfoManager.getUserInfo()?.accessToken
        )
        uriBui.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        uriBui.appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())
        val deptId = UserInfoManager.getUserInfo()?.parentCode?.getDeptId()
        // deptId becomes the text "null" when user info or parentCode is missing.
        uriBui.appendQueryParameter("deptId", deptId.toString())
        uriBui.appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
        uriBui.appendQueryParameter("userId", UserInfoManager.getUserInfo()?.userId)

        return uriBui.build().toString()
    }


    /**
     * Adds refreshToken as well, but no deptId or userId.
     */
    fun getCrmUrlWithParams(url: String): String {
        val uriBui = Uri.parse(url).buildUpon()
        uriBui.appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        uriBui.appendQueryParameter(
            "accessToken",
            UserInfoManager.getUserInfo()?.accessToken
        )
        uriBui.appendQueryParameter(
            "refreshToken",
            UserInfoManager.getUserInfo()?.refreshToken
        )
        uriBui.appendQueryParameter("bpId", UserInfoManager.getUserInfo()?.bpId.toString())

        uriBui.appendQueryParameter(
            "staffId",
            UserInfoManager.getUserInfo()?.staffId
        )
        // A fixed InternalAPP=true flag is appended last, after the user values.
        uriBui.appendQueryParameter(
            "InternalAPP",
            "true"
        )
        return uriBui.build().toString()
    }
}
