/*
 * Builds the parameters for the overtime-duration calculation, posts them through
 * ApproveApiService and emits the parsed OvertimeComputingTimeBean. A null result completes the
 * flow with no emission. No request is sent until the flow is collected.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.response.OvertimeComputingTimeBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun overtimeComputingTime(//relationOvertime：是否需要判断重复的加班，leaveId:关联的假单的leaveId，startTime：开始时间，endTime：结束时间，startDateHalfDay：开始半天标识，endDateHalfDay：结束半天标识
    staffId: String?,
    relationOvertime: Boolean?,
    leaveId: String?,
    startTime: String?,
    endTime: String?,
    startDateHalfDay: String?,
    endDateHalfDay: String?
): Flow<OvertimeComputingTimeBean?> = flow {
    val params = HashMap<String, Any?>()
    params["staffId"] = if (!staffId.isNullOrEmpty()) staffId else "${UserInfoManager.getStaffId()}"
    // A null relationOvertime is sent as false, so this key is always present.
    params["relationOvertime"] = relationOvertime ?: false
    // Unlike the leave calculation, leaveId is only sent when one is given, and the half-day flags
    // below follow the same rule.
    if (leaveId != null) {
        params["leaveId"] = leaveId
    }
    params["startTime"] = startTime
    params["endTime"] = endTime
    if (startDateHalfDay != null) {
        params["startDateHalfDay"] = startDateHalfDay
    }
    if (endDateHalfDay != null) {
        params["endDateHalfDay"] = endDateHalfDay
    }
    val url = "${NetHelper.apiPlatformEvnUrl}att-service/approval/overtime/computingTime"
    val api = Net.of(ApproveApiService::class.java)
    val result =
        api.computingTimeOvertimeModule(url, NetRequest(params)).parse() as OvertimeComputingTimeBean?
    result?.let {
        emit(it)
    }
}
