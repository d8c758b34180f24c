/*
 * Builds the parameter map for the leave-duration calculation, posts it through ApproveApiService
 * and emits the parsed LeaveComputingTimeBean. The flow is cold, so no request is sent until it is
 * collected, and each collection sends a new one.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.response.LeaveComputingTimeBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun leaveComputingTime(//leaveId：需要计算的假期的leaveId，startTime：开始时间，endTime：结束时间，startDateHalfDay：开始半天标识，endDateHalfDay：结束半天标识
    staffId: String?,
    leaveId: String?,
    startTime: String?,
    endTime: String?,
    startDateHalfDay: String?,
    endDateHalfDay: String?
): Flow<LeaveComputingTimeBean?> = flow {
    val params = HashMap<String, Any?>()
    // A null or empty staffId falls back to the id from UserInfoManager.
    params["staffId"] = if (!staffId.isNullOrEmpty()) staffId else "${UserInfoManager.getStaffId()}"
    params["leaveId"] = leaveId
    params["startTime"] = startTime
    params["endTime"] = endTime
    // Half-day flags are left out of the map when null, while leaveId and both times are put even
    // when null.
    if (startDateHalfDay != null) {
        params["startDateHalfDay"] = startDateHalfDay
    }
    if (endDateHalfDay != null) {
        params["endDateHalfDay"] = endDateHalfDay
    }
    val url = "${NetHelper.apiPlatformEvnUrl}att-service/approval/leave/computingApproveLength"
    val api = Net.of(ApproveApiService::class.java)
    val result =
        api.computingTimeLeaveModule(url, NetRequest(params)).parse() as LeaveComputingTimeBean?
    result?.let {
        emit(it)
    }
}
