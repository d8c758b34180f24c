/*
 * Holds a required integer connection state with no default value.
 */
package com.zaldario.resource.buskey

data class DataBusImState(
    /* IM连接状态 */
    val readyState: Int
)
