/*
 * Fetches the remaining balance for one leave type and emits it, completing without a value when
 * the parsed balance is null.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.response.HolidayBalanceBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取假期余额
 */
internal fun ApproveRepository.getHolidayBalance(
    leaveId: String,//假期类型ID
    staffId: String?//员工编号
): Flow<HolidayBalanceBean> = flow {
    val map = HashMap<String, String>()
    map["leaveId"] = leaveId//假期id
    // A null or empty staffId falls back to the stored staff id; for example, passing "" sends
    // UserInfoManager's value converted with toString.
    map["staffId"] =
        if (!staffId.isNullOrEmpty()) staffId else UserInfoManager.getStaffId().toString()//员工id
    emit(Net.of(ApproveApiService::class.java).getHolidayBalance(NetHelper.apiPlatformEvnUrl + "att-service/approval/leave/getBalanceNum", NetRequest(map))
        .parse<HolidayBalanceBean>() ?: return@flow)
}
