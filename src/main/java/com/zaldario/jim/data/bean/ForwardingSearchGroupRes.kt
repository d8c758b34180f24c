/*
 * Holds one group entry from a forwarding search; every field is nullable and defaults to null.
 */
package com.zaldario.jim.data.bean

data class ForwardingSearchGroupRes(
    val groupType: Int? = null,
    val chatId: String? = null,
    val pic: String? = null,
    val type: Int? = null,
    val memberNum: Int? = null,
    val name: String? = null,
    val status: Int? = null,
    val notice: String? = null
)
