/*
 * Carries a mutable integer back-press type that defaults to zero.
 */
package com.zaldario.resource.buskey

data class DataBusHomeBackPressed(
    /* 返回事件类型 */
    var type: Int = 0
)
