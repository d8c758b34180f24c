/*
 * Holds a mutable chat name and content; as a plain class, instances compare by identity, not by
 * field values.
 */
package com.zaldario.jim.data.bean

class MessageBodyChatRecordBean(
        var chatName: String? = null,
        var content: String? = null)
