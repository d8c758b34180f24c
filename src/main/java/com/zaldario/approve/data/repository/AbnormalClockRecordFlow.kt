/*
 * Fetches the abnormal clock records for a staff member and remedy date, trims each record's
 * regular clock time to minute precision in place, and emits the resulting list, which may be
 * null.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.response.AbnormalClockRecordBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<AbnormalClockRecordBean>?>.getAbnormalClockRecord(
    staffId: String?,
    remedyDate: String?
) {
    val params = hashMapOf<String, String?>()
    // A null or empty staffId falls back to the id of the user held by UserInfoManager.
    params["staffId"] = if (staffId.isNullOrEmpty()) UserInfoManager.getStaffId().toString() else staffId
    params["remedyDate"] = remedyDate
    val url = NetHelper.apiPlatformEvnUrl + "att-service/approval/remedy/getAbnormalClockRecord"
    val data = Net.of(ApproveApiService::class.java).getAbnormalClockRecord(url, NetRequest(params)).parse()
    // Drop the seconds from the regular clock time; unparsable values stay as they are
    data?.forEach {
        if (it.regularClockTime.isNullOrEmpty()) return@forEach
        try {
            val fromat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // For example, a value with time 08:30:00 becomes 08:30 with the same date part; the
            // record object is changed before it is emitted.
            it.regularClockTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(fromat.parse(it.regularClockTime))
        } catch (e: Exception) { }
    }
    // When parse() yields null, null is emitted, so collectors must handle a missing list.
    emit(data)
}
