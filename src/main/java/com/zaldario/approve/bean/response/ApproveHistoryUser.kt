/*
 * Nullable user fields, used as a history node's startUser and in rule lists.
 */
package com.zaldario.approve.bean.response

data class ApproveHistoryUser(
    var id: String?,
    var name:String?,
    var headPortrait:String?
)
