package com.zaldario.resource.buskey

/**
 * Asks for the notifications of one chat to be removed. The hash code is that of the id, which is
 * also the notification id.
 */
data class DataBusCancelNotification(
    /* 会话id */
    val id: String?
)
