package com.zaldario.jim.data.bean

/**
 * 视频消息
 */
data class MessageVideoBean(
    /** 视频/动态图地址 */
    var videoUrl: String? = null,
    /** 视频时长 */
    var videoDuration: Float? = null,
    /** 宽度 */
    var width: Int? = 0,
    /** 高度 */
    var height: Int? = 0,
    /** 视频第一帧图片地址 */
    var firstFrameImgUrl: String? = null,
)
