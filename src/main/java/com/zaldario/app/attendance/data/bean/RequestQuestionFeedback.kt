package com.zaldario.app.attendance.data.bean

/**
 * 确认流程问题反馈
 */
data class RequestQuestionFeedback(
    /**
     * 单据id
     */
    var affirmId: String="",
    var content: String=""
)
