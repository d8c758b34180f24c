package com.zaldario.jim.data.bean

/**
 * 反馈记录
 *
 * @property isShowDetails true - 展开
 */
data class FeedRecordBean(
    var isResuls: Int,// 是否已收到处理结果 1 是 0否
    var feedbackId: String?,
    var imageUrls: List<String>?,
    var feedback: String?,
    var submitTime: String?,
    var mobile: String?,
    var programme: Int?,
    var remarks: String?,
    var isShowDetails: Boolean// true - 展开
)
