/*
 * Looks up a user's phone number by user id and, for smart calls, checks the relation and charges
 * the balance before releasing that number. getUsersByUserIds emits one Pair: true with the
 * mobile, or false with a message. checkRelAndUseBalance runs checkRel and then useBalance, and
 * turns a failed charge into an ApiException whose text the flow emits.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.JvtdRes
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.jim.R
import com.zaldario.jim.data.api.ApiReminder
import com.zaldario.jim.data.api.request.RequestCheckRel
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetUserByUserIds
import com.zaldario.jim.data.api.request.RequestUseBalance
import com.zaldario.jim.data.bean.UserPlatformInfoBean
import com.zaldario.jim.data.constant.ImConst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CallRepository {

    //根据userId获取电话
    fun getUsersByUserIds(userIds: String, isSmart: Boolean): Flow<Pair<Boolean, String>> = flow {
        //根据userId获取电话
        val pair: List<UserPlatformInfoBean>? =
            Net.of(ApiReminder::class.java).getUsersByUserIds(
                "operate/userPlatform/getUsersByUserIds?accessToken=${NetTokenHelper.ins.accessToken}",
                RequestGetUserByUserIds(
                    mutableListOf(userIds)
                )
            ).parse()
        try {
            // A null result throws NullPointerException and an empty list throws IndexOutOfBounds;
            // both reach the generic catch and emit the fixed message.
            val toMobile = pair!![0].mobile.toString()
            // Non-smart calls skip the check and billing entirely.
            val allowCall = if (isSmart) checkRelAndUseBalance(arrayListOf(toMobile)) else true
            // When isSmart and checkRel yields null, the failure value is emitted.
            if (allowCall) emit(Pair(true, toMobile))
            else emit(Pair(false, "无法获取到对方手机号码请选择其他方式"))
        }catch (e:Exception){
            // ApiException text, such as the insufficient-balance message thrown below, is passed
            // on to the caller.
            if(e is ApiException){
                emit(Pair(false, e.message.toString()))
            }else{
                emit(Pair(false, "无法获取到对方手机号码请选择其他方式"))
            }
        }
    }

    private suspend fun useBalance(mobiles: List<String>): Boolean {
        return Net.of(ApiReminder::class.java)
            .useBalance(RequestData(RequestUseBalance("oa", "3", ImConst.loginUserInfo?.mobile, mobiles, null)))
            .parse().let {
                // Any non-Boolean parse result, null included, counts as a failed charge.
                it is Boolean && it
            }
    }

    /**
     * 通话转型
     * @param mobiles 手机号码
     * @return Boolean 校验未通过返回false，扣费成功返回true，余额不足抛出ApiException
     */
    suspend fun checkRelAndUseBalance(mobiles: List<String>):Boolean{
           val base = ApiReminder::class.java
           // A null check result returns false before anything is charged.
           if (Net.of(base).checkRel(RequestData(RequestCheckRel(3, null))).parse() == null)
               return false
           // Runs only after the relation check has passed.
           if (!useBalance(mobiles))
               throw ApiException(JvtdRes.getString(R.string.insufficientBalanceOnSmartPhoneToMakeCalls), "-1")
           return true
    }
}
