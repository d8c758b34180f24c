/*
 * Builds a cold flow that asks the attendance service to compute a go-out time range and emits the
 * parsed result. It follows the business-trip variant except for three things: the path, a
 * typeUnit field in place of sort, and how a null isStatutory is written.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow
import java.util.HashMap

/**
 * 计算外出开始与结束的时间
 * @param staffId 员工id 为空时默认使用登陆返回的员工id（注意：如果是要计算其他员工的，则需要传对应的员工id）
 * @param typeUnit // 时长单位类型
 * @param isStatutory // 是否法定节假日
 * @param startTime // 审批的起始时间
 * @param endTime // 审批的结束时间
 */
fun ApproveRepository.computingTimeGoOutModule(
    staffId: String?,
    typeUnit: String?,
    isStatutory: Int?,
    startTime: String,
    endTime: String?
) = flow {
    val body = HashMap<String, Any?>().apply {
        put("staffId", if (!staffId.isNullOrEmpty()) staffId else UserInfoManager.getStaffId().toString())
        // A null typeUnit is sent as "".
        put("typeUnit", typeUnit.orEmpty())
        // String templating turns 1 into "1" and a null into the literal text "null".
        put("isStatutory", "$isStatutory")
        put("startTime", startTime)
        put("endTime", endTime)
    }
    val response = Net.of(ApproveApiService::class.java).computingTimeGoOutModule(
        NetHelper.apiPlatformEvnUrl + "att-service/approval/goOut/computingTime",
        NetRequest(body)
    )

    val parse = response.parse()
    // A null parse result emits nothing, so the flow can finish without producing a value.
    if (parse != null) {
        emit(parse)
    }
}
