/*
 * Holds the fields for saving or updating an announcement; push time, send mode and sender name
 * may be null.
 */
package com.zaldario.jim.data.bean

data class SaveOrUpdateAnnouncementBean(
    val announcemenId: Any,
    val chatId: String,
    val chatType: Int,
    val data: String,
    val pushTime: Long?,
    val sendMode: String?,
    val sendName: String?,
    val status: Int,
    val systemId: String,
    val type: Int
)
