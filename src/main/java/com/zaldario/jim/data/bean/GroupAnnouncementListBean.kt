package com.zaldario.jim.data.bean

/**
 * One page of a group's announcements.
 */
data class GroupAnnouncementListBean(
    var list: List<GroupAnnouncementDetailBean>? = null,
    var isFirstPage: Boolean = false,
    var hasNextPage: Boolean = false,
    var total: Int? = null
)
