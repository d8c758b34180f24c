/*
 * Submits a question feedback; the flow runs nothing until collected, then posts the request once
 * and emits the parsed QuestionFeedbackListBean.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.QuestionFeedbackListBean
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedback
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun questionFeedbackFlow(requestData: RequestQuestionFeedback) = flow {
    // Exceptions from the call or from parse are not caught here and reach the collector.
    Net.of(ApiAttendance::class.java).questionFeedback(
        NetHelper.apiPlatformEvnUrl + "att-service/affirm/member/feedback",
        NetRequest(requestData)
    ).parse<QuestionFeedbackListBean>().apply { emit(this) }
}
