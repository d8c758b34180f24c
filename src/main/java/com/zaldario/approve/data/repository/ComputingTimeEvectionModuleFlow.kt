/*
 * Builds a cold flow that asks the attendance service to compute a business-trip time range and
 * emits the parsed result. The request body is a map built from the arguments, with the staff id
 * defaulted when it is blank.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow
import java.util.HashMap

/**
 * 计算出差开始与结束的时间
 * @param staffId 员工id 为空时默认使用登陆返回的员工id（注意：如果是要计算其他员工的，则需要传对应的员工id）
 * @param sort // 排序:0-正序，1-反排序
 * @param isStatutory // 是否法定节假日
 * @param startTime // 审批的起始时间
 * @param endTime // 审批的结束时间
 */
fun ApproveRepository.computingTimeEvectionModule(
    staffId: String?, //员工id 这里默认使用登陆返回的员工id
    sort: Int, //排序:0-正序，1-反排序
    isStatutory: Int?,//是否法定节假日
    startTime: String,
    endTime: String?
) = flow {
    val body = HashMap<String, Any?>().apply {
        // Both null and "" fall back to the id from UserInfoManager, so an empty staff id never
        // reaches the server.
        put("staffId", if (!staffId.isNullOrEmpty()) staffId else UserInfoManager.getStaffId().toString())
        // sort is sent as text; for example, 1 becomes "1".
        put("sort", "$sort")
        // A null isStatutory stays null rather than becoming the text "null".
        put("isStatutory", isStatutory?.toString())
        put("startTime", startTime)
        put("endTime", endTime)
    }
    val response = Net.of(ApproveApiService::class.java).computingTimeEvectionModule(
        NetHelper.apiPlatformEvnUrl + "att-service/approval/travel/computingTime",
        NetRequest(body)
    )

    val parse = response.parse()
    // When parse yields null, nothing is emitted and the flow completes empty, so collectors
    // receive no value at all.
    if (parse != null) {
        emit(parse)
    }
}
