/*
 * Pairs a member's display name with their uid; neither may be null.
 */
package com.zaldario.jim.data.bean

data class MemberInfo(
    val name: String,
    val uid: String
)
