/*
 * Wraps three AddressApi requests as cold Flows: each request runs only when the flow is
 * collected, emits one value, and any network error is thrown to the collector. The two path-built
 * calls read the access token from NetTokenHelper at collection time. getStaffById instead takes
 * an optional token.
 */
package com.zaldario.address.data.repository

import com.zaldario.address.data.api.AddressApi
import com.zaldario.address.data.entity.SameBpBean
import com.zaldario.address.data.entity.UserInfoBean
import com.zaldario.address.data.entity.UserInfoStaffBean
import com.zaldario.address.data.entity.parmas.GetStaffByIdParams
import com.zaldario.address.data.entity.parmas.RequestData
import com.zaldario.address.data.entity.parmas.UserInfoParams
import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.common.storage.NetTokenHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserPageRepository {

    fun getUsersByUserIds(userId: String): Flow<RootBean<List<UserInfoBean>>> = flow {
        // The token is added to the path when the flow is collected, not when this method is
        // called.
        val bean = Net.of(AddressApi::class.java).getUsersByUserIds(
            "operate/userPlatform/getUsersByUserIds?accessToken=${NetTokenHelper.ins.accessToken}",
            UserInfoParams(listOf(userId))
        )
        // Emits the whole RootBean wrapper. The caller must check it for success.
        emit(bean)
    }

    fun getStaffById(staffId: String, token: String? = null): Flow<RootBean<UserInfoStaffBean>> = flow {
        val bean = Net.of(AddressApi::class.java).getStaffById(
            RequestData(GetStaffByIdParams(staffId)),
            token
        )
        emit(bean)
    }

    fun getSameBpList(userIds: List<String>): Flow<List<SameBpBean>> = flow {
        // The list is sent as given, so an empty or duplicate list reaches the server unchanged.
        val list = Net.of(AddressApi::class.java).getSameMerchantForLoginUserByUserIds(
            "operate/merchantPlatform/getSameMerchantForLoginUserByUserIds?accessToken=${NetTokenHelper.ins.accessToken}",
            UserInfoParams(userIds = userIds)
        ).parse()
        // Unlike the other two methods, this emits the result of parse() rather than the wrapper.
        emit(list)
    }
}
