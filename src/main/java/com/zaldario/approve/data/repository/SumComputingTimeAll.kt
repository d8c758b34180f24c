/*
 * Asks the server to total the computing time for a list of time entries for one staff member and
 * emits the parsed result. A null or empty staffId falls back to the logged-in user's id from
 * UserInfoManager.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestCalcTime
import com.zaldario.approve.bean.request.RequestSumComputingTime
import com.zaldario.approve.bean.response.SumComputingTimeBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SumComputingTimeBean>.sumComputingTimeAll(
    staffId: String?,
    isStatutory: Int,
    list: List<RequestCalcTime>
) {
    val staffIdTemp = if (staffId.isNullOrEmpty()) {
        UserInfoManager.getStaffId().toString()
    } else {
        staffId
    }
    val result = Net.of(ApproveApiService::class.java).sumComputingTime(
        "${NetHelper.apiPlatformEvnUrl}att-service/approval/travel/sumComputingTime",
        NetRequest(
            RequestSumComputingTime(
                isStatutory,
                list,
                staffIdTemp
            )
        )
    ).parse()
    // A null parse result emits nothing, so a collector may see no value at all from this call.
    if (result != null) {
        emit(result)
    }
}
