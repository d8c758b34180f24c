package com.zaldario.jim.data.bean

/**
 * 群公告: one announcement of a group with its receivers (who read and who liked it) and its
 * comments. isTop 1 means pinned; updateTime is the server's display text of the last change.
 * The read, unread and liked lists are taken from receivers each time they are read, so changes
 * made to receivers show in them.
 */
data class GroupAnnouncementDetailBean(
    var announcemenId: String? = null,
    var chatId: String? = null,
    var conent: String? = null,
    var isTop: Int? = 0,
    var sendName: String? = null,
    var nickName: String? = null,
    var pic: String? = null,
    var updateTime: String? = null,
    var receivers: ArrayList<GroupAnnouncementReceiversItem>? = null,
    var comments: List<GroupAnnouncementComments>? = null,
    var reminderId: String? = null
) {

    val readList: List<GroupAnnouncementReceiversItem>
        get() = receivers?.filter { it.isReaded == 1 } ?: emptyList()

    val unReadList: List<GroupAnnouncementReceiversItem>
        get() = receivers?.filter { it.isReaded != 1 } ?: emptyList()

    val likedList: List<GroupAnnouncementReceiversItem>
        get() = receivers?.filter { it.isLiked == 1 } ?: emptyList()
}
