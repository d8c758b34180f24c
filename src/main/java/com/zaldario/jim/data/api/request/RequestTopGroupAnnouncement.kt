/*
 * Holds a nullable chat id; the announcement id and the top flag default to null.
 */
package com.zaldario.jim.data.api.request

data class RequestTopGroupAnnouncement(
    var announcemenId: String? = null,
    var chatId: String?,
    var isTop: Int? = null
) {
}
