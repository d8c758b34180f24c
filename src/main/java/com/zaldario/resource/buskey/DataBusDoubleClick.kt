/*
 * Wraps one nullable action key; equality compares only that key.
 */
package com.zaldario.resource.buskey

data class DataBusDoubleClick(
    /* 点击的action key */
    val actionKey: String? = null,
)
