/*
 * Looks up one user's mobile number and, for smart calls, checks the relation and spends balance
 * before handing the number back. getUsersByUserIds is a cold flow that emits a Pair: true with
 * the mobile, or false with a message for the user. checkRelAndUseBalance runs the relation check
 * first and only then useBalance.
 */
package com.zaldario.address.data.repository

import com.zaldario.address.data.api.AddressApi
import com.zaldario.address.data.entity.UserInfoBean
import com.zaldario.address.data.entity.parmas.RequestCheckRel
import com.zaldario.address.data.entity.parmas.RequestData
import com.zaldario.address.data.entity.parmas.RequestUseBalance
import com.zaldario.address.data.entity.parmas.UserInfoParams
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.storage.NetTokenHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CallRepository {

    //查询用户信息
    fun getUsersByUserIds(userId: String, isSmart: Boolean): Flow<Pair<Boolean, String>> = flow {
        try {
            // The token is read each time the flow is collected, not when the flow is created.
            val getUsersByUserIdsUrl = "operate/userPlatform/getUsersByUserIds?accessToken=${NetTokenHelper.ins.accessToken}"
            val params= UserInfoParams(userIds = listOf(userId))

            //获取用户手机号
            val list: MutableList<UserInfoBean>? =Net.of(AddressApi::class.java).getUsersByUserIds(
                url = getUsersByUserIdsUrl,
                params = params).parse<MutableList<UserInfoBean>?>()
            // A null or empty list throws here and ends in the catch below with the fixed message.
            val mobile ="${list!![0].mobile}"
            // Non-smart calls skip both the relation check and the balance spend.
            val checkSuccess = if (isSmart) {
                checkRelAndUseBalance(arrayListOf(mobile))
            } else true

            // When the balance check fails the flow emits the failure value.
            if (checkSuccess) emit(Pair(true,mobile))
            else emit(Pair(false,"无法获取到对方手机号码请选择其他方式"))

        } catch (e: Exception) {
            // Every failure is mapped to one false result; an ApiException keeps its own message,
            // other failures use a fixed message.
            emit(Pair(false,(e as? ApiException)?.message ?: "无法获取到对方手机号码请选择其他方式"))
        }
    }

    //智能电话使用余额
    private suspend fun useBalance(mobiles: List<String>): Boolean {
        // senderMobile is null when no local user info is stored.
        val requestUseBalance = RequestUseBalance(
            systemId = "oa",
            commType = "3",
            senderMobile = UserInfoManager.getUserInfo()?.mobile,
            targetMobiles = mobiles,
            message = null
        )
        // A null parsed body counts as a failed spend.
        return Net.of(AddressApi::class.java).useBalance(RequestData(requestUseBalance)).parse<Boolean?>()?: false
    }

    //智能电话校验余额
    internal suspend fun checkRelAndUseBalance(mobiles: List<String>): Boolean {
        val data = RequestData(RequestCheckRel(
            busType = 3,
            bpId = null
        ))
        // A null check result returns false before any balance is spent.
        val result: String =
            Net.of(AddressApi::class.java).checkRel(data).parse<String?>() ?: return false
        val success = useBalance(mobiles)
        // Throwing instead of returning false lets the flow's catch emit this balance message.
        if (!success)  throw  ApiException("智能电话余额不足，无法拨打电话", "-1")
        return true
    }

}
