/*
 * One entry in the share sheet: drawable resource id, shown title and action type.
 */
package com.zaldario.share.data

data class ShareBean(
    var icon: Int,
    var title:String,
    var type: ShareType
)
