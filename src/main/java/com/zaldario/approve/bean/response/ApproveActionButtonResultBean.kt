/*
 * Holds a next instance id and two nullable flags, all read-only.
 */
package com.zaldario.approve.bean.response

class ApproveActionButtonResultBean(
    val nextInstId: String?,
    val isCurNode: Boolean?,
    val isOriginator: Boolean?
)
