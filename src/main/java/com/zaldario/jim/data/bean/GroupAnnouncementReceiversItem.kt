/*
 * Holds one announcement receiver's ids, names, picture, integer liked and read markers, and an
 * untyped read time.
 */
package com.zaldario.jim.data.bean

data class GroupAnnouncementReceiversItem(
    var receiverId: String? = null,
    val announcemenId: String? = null,
    var nickName: String? = null,
    var isLiked: Int = 0,
    var isReaded: Int = 0,
    var name: String? = null,
    var pic: String? = null,
    val readTime: Any? = null
)
