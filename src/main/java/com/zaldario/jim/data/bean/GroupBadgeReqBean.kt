/*
 * Request body carrying a bpId, which defaults to zero when omitted.
 */
package com.zaldario.jim.data.bean

data class GroupBadgeReqBean(val bpId: Long = 0)
