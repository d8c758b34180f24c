/*
 * Six nullable fields: chatId, name and pic strings, plus type, groupType and memberNum integers.
 */
package com.zaldario.jim.data.bean

data class ImWeChatBean(
        val chatId: String?,
        val name: String?,
        val type: Int?,
        val groupType: Int?,
        val pic: String?,
        val memberNum: Int?
)
