/*
 * Loads the member's personal feedback list: collecting the flow posts the request and emits the
 * whole parsed list as one value.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.QuestionFeedbackListBean
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackList
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun questionFeedbackListFlow(requestData: RequestQuestionFeedbackList) = flow {
    // A second collection repeats the network request, since a flow builder keeps no result
    // between collections.
    Net.of(ApiAttendance::class.java).questionFeedbackList(
        NetHelper.apiPlatformEvnUrl + "att-service/affirm/member/personalFeedbackList",
        NetRequest(requestData)
    ).parse<List<QuestionFeedbackListBean>>().apply { emit(this) }
}
