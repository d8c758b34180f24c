package com.zaldario.app.attendance.data.bean

/**
 * 已反馈的问题列表
 */
data class QuestionFeedbackListBean(
    var id: String = "",
    var affirmId: String = "",
    var receiptsTitle: String = "",
    var content: String = "",
    var submitDate: String = ""
)
