/*
 * Builds an attendance page URL by adding the logged-in user's tokens and ids as query parameters,
 * taken from the DataBus entry keyed by the user-info class's simple name. It then optionally adds
 * date fields and two Boolean flags from a caller-supplied map.
 */
package com.zaldario.jim.base.utils

import android.net.Uri
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object AttendanceUrlUtils {


    fun getAttendanceWithParams(url: String, bizDataObject: Map<String,Any>? = null): String {
        val userInfo = DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.simpleName.toString()).value
        val uri = Uri.parse(url)
        val uriBuilder = uri.buildUpon()
        uriBuilder.appendQueryParameter("token",userInfo?.loginToken)
        uriBuilder.appendQueryParameter("accessToken",userInfo?.accessToken)
        uriBuilder.appendQueryParameter("refreshToken",userInfo?.refreshToken)
        uriBuilder.appendQueryParameter("bpId",userInfo?.bpId.toString())
        uriBuilder.appendQueryParameter("staffId",userInfo?.staffId)
        uriBuilder.appendQueryParameter("userId",userInfo?.userId)
        // Captured here so that a null map still returns the URL with just the user parameters.
        var urlWithParams = uriBuilder.build().toString()
        bizDataObject?.let {
            if(it.containsKey("dateStr")){
                uriBuilder.appendQueryParameter("dateStr",it["dateStr"].toString())
            }
            if(it.containsKey("clockDate")){
                uriBuilder.appendQueryParameter("clockDate",it["clockDate"].toString())
            }
            // Rebuilt after the date parameters so they are encoded by the builder. The flags
            // below are then joined with "&", which works because six parameters already give the
            // URL a query.
            urlWithParams = uriBuilder.build().toString()
            // Only real Boolean values are added. For example, true yields "&isDeptUser=true",
            // while the string "true" is skipped.
            if (it.containsKey("isDeptUser") && it["isDeptUser"] is Boolean){
                urlWithParams += "&isDeptUser=${it["isDeptUser"]}"
            }
            if (it.containsKey("userDetail") && it["userDetail"] is Boolean){
                urlWithParams += "&userDetail=${it["userDetail"]}"
            }
        }
        return urlWithParams
    }
}
