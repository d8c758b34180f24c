/*
 * Holds one string key and value for a chat, identified by chatId.
 */
package com.zaldario.jim.data.db.entity

class ImChatExtConfigEntity {

    var chatId: String = ""

    var key: String = ""

    var value: String = ""

    var dbTime: Long? = 0

}
