/*
 * Holds one form item's access settings; only behavior stays reassignable after construction.
 */
package com.zaldario.approve.bean

data class ApproveFormAccess(
    val itemId: String?,
    val type: String?,
    var behavior: String?
)
