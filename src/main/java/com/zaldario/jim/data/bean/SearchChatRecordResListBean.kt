package com.zaldario.jim.data.bean

/**
 * One message found by the chat-record search; esHighlight holds the matched part of the content.
 */
class SearchChatRecordResListBean : SearchBaseBean() {
    var msgId: String? = null
    var content: String? = null
    var esHighlight: Map<String, Any>? = null

    fun highlightContent(): String {
        return getHighlightName(content.toString(), esHighlight, "content")
    }
}
