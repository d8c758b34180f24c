package com.zaldario.app.attendance.data.bean

/**
 * 确认流程问题反馈详情
 */
data class RequestQuestionFeedbackDetail(
    var feedbackId: String=""
)
