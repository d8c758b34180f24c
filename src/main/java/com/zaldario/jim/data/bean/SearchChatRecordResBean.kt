/*
 * Carries a chat-record search result: the matched messages, a total count and optional chat
 * matches.
 */
package com.zaldario.jim.data.bean

data class SearchChatRecordResBean(
    var msgs: MutableList<SearchChatRecordResListBean>,
    var total: Int,
    var chats: SearchChatResBean?
)
