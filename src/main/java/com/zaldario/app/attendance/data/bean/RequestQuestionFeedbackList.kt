package com.zaldario.app.attendance.data.bean

/**
 * 问题反馈列表
 */
data class RequestQuestionFeedbackList(
    var affirmId: String=""
)
