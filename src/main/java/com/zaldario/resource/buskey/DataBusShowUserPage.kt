package com.zaldario.resource.buskey

/**
 * Asks the main page to show the user page; source is the simple class name of the sender.
 */
data class DataBusShowUserPage(
    /* 来源页面 */
    val source: String?
)
