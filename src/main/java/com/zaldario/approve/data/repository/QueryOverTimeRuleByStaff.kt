/*
 * Fetches the overtime rule for one staff member and emits it, and also emits null when the
 * response parses to null.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.response.OverTimeRuleBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 加班
 * 查询加班规则
 */
fun queryOverTimeRuleByStaff(
    staffId: String?,
): Flow<OverTimeRuleBean?> = flow {
    val params = HashMap<String, String>()
    params["staffId"] = if (!staffId.isNullOrEmpty()) staffId else "${UserInfoManager.getStaffId()}"
    val url = "${NetHelper.apiPlatformEvnUrl}att-service/overtime/queryOverTimeRuleByStaff"
    val api = Net.of(ApproveApiService::class.java)
    val result = api.queryOverTimeRuleByStaff(url, NetRequest(params)).parse() as OverTimeRuleBean?
    result?.let {
        // The result is stamped with the staffId argument as passed, not with the fallback id, so
        // it stays null or empty when the caller gave none.
        it.staffId = staffId
    }
    emit(result)
}
