package com.zaldario.jim.data.bean

/**
 * A comment on a group announcement; createBy is the commenter's user id, createTime the
 * server's time text.
 */
data class GroupAnnouncementComments(
    var createBy: String? = null,
    var name: String? = null,
    var pic: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var commentId: String? = null
)
