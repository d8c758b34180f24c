/*
 * Fetches the range in which a clock-in can be remedied for one attendance record. It then trims
 * the seconds from regularClockTime and emits the result, even when that result is null.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.response.RemedyTimeRangeBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 补卡
 * 获取可补卡日期范围
 */
fun remedyGetTimeRange(
    recordId: String,
    staffId: String?,
): Flow<RemedyTimeRangeBean?> = flow {
    val params = HashMap<String, String>()
    params["recordId"] = recordId
    params["staffId"] = if (!staffId.isNullOrEmpty()) {
        staffId
    } else {
        "${UserInfoManager.getStaffId()}"
    }
    val url = "${NetHelper.apiPlatformEvnUrl}att-service/approval/remedy/getTimeRange"
    val api = Net.of(ApproveApiService::class.java)
    val result = api.getRemedyGetTimeRange(url, NetRequest(params)).parse() as RemedyTimeRangeBean?
    result?.let {
        //格式化 2025-01-01 08:00
        try {
            // The two patterns differ only in seconds, so a time read as 08:00:30 is written back
            // as 08:00, with the seconds dropped rather than rounded.
            val sdfSt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdfEd = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // A null or malformed regularClockTime throws here and is caught below.
            val startTime = sdfEd.format(sdfSt.parse(it.regularClockTime))
            it.regularClockTime = startTime
        } catch (e: Exception) {
            //解析失败时保留原值
        }
    }
    emit(result)
}
