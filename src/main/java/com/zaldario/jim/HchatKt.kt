package com.zaldario.jim

/**
 * Connection states stored in Hchat.readyState and published through DataBusImState.
 */
const val IM_STATE_CONNECTING = 0//正在连接

const val IM_STATE_OPEN = 1//open

const val IM_STATE_CLOSING = 2//正在关闭

const val IM_STATE_CLOSED = 3//已经关闭

const val IM_STATE_FAILURE = 4//失败
