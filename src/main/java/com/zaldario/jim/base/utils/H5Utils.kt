/*
 * Appends the current user's tokens and ids, plus an optional meeting record id, as query
 * parameters to a web page URL.
 */
package com.zaldario.jim.base.utils

import android.net.Uri

object H5Utils {
    fun getUrlWithParams(url: String, meetId: String? = null): String {
        val builder = Uri.parse(url)
            .buildUpon()
        builder
            .appendQueryParameter("accessToken", UserInfoManager.getUserInfo()?.accessToken)
        builder
            .appendQueryParameter("token", UserInfoManager.getUserInfo()?.loginToken)
        // The string templates turn a missing user or id into the text "null", and each parameter
        // fetches the user info again.
        builder
            .appendQueryParameter("bpId", "${UserInfoManager.getUserInfo()?.bpId}")
        builder
            .appendQueryParameter("deptId", "${UserInfoManager.getUserInfo()?.deptId}")
        builder
            .appendQueryParameter("staffId", UserInfoManager.getUserInfo()?.staffId)
        builder
            .appendQueryParameter("userId", UserInfoManager.getUserInfo()?.userId)
        if (meetId != null) {
            builder
                .appendQueryParameter("meetingRecordId", meetId)
        }
        return builder.build().toString()
    }
}
