package com.zaldario.resource.buskey

/**
 * The open chat whose messages have to be synced again.
 */
data class DataBusReloadSync4(
    /* 会话id */
    val chatId: String?
)
