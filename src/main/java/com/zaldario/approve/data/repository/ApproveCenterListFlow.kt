/*
 * Chooses the approval query endpoint for a list type, posts the paging request to it and emits
 * the parsed page, which may be null.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.response.ApproveCenterBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApproveCenterBean?>.getApproveCenterList(
    type: String,
    params: RequestGetApproveCenterList
) {
    // Types "0", "1", "2", "3" and "5" map to the pending, approved, started, notify-to-me and
    // hung-up task lists; "4" and any unknown type give an empty URL.
    val url = when (type) {
        "0" -> NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/approvalQuery/getPandingTaskListPage"
        "1" -> NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/approvalQuery/getApprovedTaskListPage"
        "2" -> NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/approvalQuery/getStartedTaskListPage"
        "3" -> NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/approvalQuery/getNotifyToMeListPage"
        "4" -> ""
        "5" -> NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/approvalQuery/getHangUpTaskListPage"
        else -> ""
    }
    val response = Net.of(ApproveApiService::class.java).getApproveCenterList(url, NetRequest(params)).parse()
    // A null result is emitted as it is rather than filtered out.
    emit(response)
}
