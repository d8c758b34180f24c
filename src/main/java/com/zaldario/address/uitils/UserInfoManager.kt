/*
 * Fetches DataBusLoginUserInfo from DataBus by its class's simple name; isPerson is true when the
 * info or its bpId is null, or when userBpList is empty.
 */
package com.zaldario.address.uitils

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object UserInfoManager {
    fun getUserInfo(): DataBusLoginUserInfo? {
        return DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
    }

    fun isPerson(): Boolean {
        return getUserInfo()?.bpId == null || getUserInfo()?.userBpList?.isEmpty() == true
    }
}
