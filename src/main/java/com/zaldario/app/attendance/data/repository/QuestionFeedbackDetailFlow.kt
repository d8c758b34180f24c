/*
 * Fetches one question feedback's detail: each collection of the returned cold flow posts the
 * wrapped request and emits a single parsed QuestionFeedbackListBean.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.QuestionFeedbackListBean
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackDetail
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun questionFeedbackDetailFlow(requestData: RequestQuestionFeedbackDetail) = flow {
    // The URL joins the base string and a relative path directly, so the base must end with a
    // slash.
    Net.of(ApiAttendance::class.java).questionFeedbackDetail(
        NetHelper.apiPlatformEvnUrl + "att-service/affirm/member/feedbackDetail",
        NetRequest(requestData)
    ).parse<QuestionFeedbackListBean>().apply { emit(this) }
}
