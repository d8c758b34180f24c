package com.zaldario.resource.buskey

/**
 * A message notification to show; the id (chat or meeting id) also keys the notification.
 * type: 0 聊天消息 1 提醒 2 工作通知 4 会议
 */
data class DataBusNotification(
    /* 会话id或会议id */
    val id: String,
    /* 标题 */
    val title: String,
    /* 内容 */
    val content: String,
    /* 本会话未读数 */
    val unreadNum: Int?,
    /* 通知类型 */
    var type: Int,
    /* 全部未读数 */
    val unreadTotal: Int?
)
