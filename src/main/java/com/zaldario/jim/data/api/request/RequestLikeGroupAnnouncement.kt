package com.zaldario.jim.data.api.request

/**
 * 点赞群通知接口代码
 */

data class RequestLikeGroupAnnouncement (
    /**
     * 群通知公告id
     */
    var announcemenId: String? = null,
    /**
     * 用户id
     */
    var uid: String? = null,
    /**
     * 0点赞 1取消点赞
     */
    val likeType: Int? = null
)
