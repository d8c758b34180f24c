/*
 * Wraps one nullable integer state, read-only once built.
 */
package com.zaldario.approve.bean.response

data class ApproveAppStateBean(
    val state: Int?
)
