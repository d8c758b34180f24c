/*
 * Holds one chat entry whose chatCfg and userCfg arrive as JSON strings, and parses each into a
 * typed object only on the first read of chatCfg_2 or userCfg_2, caching the result in a private
 * field so later reads skip parsing.
 */
package com.zaldario.jim.data.bean

import com.zaldario.common.util.GsonUtil

data class MessageChatBean(
    val chatCfg: String? = "",
    val userCfg: String? = "",
    val chatId: String? = "",
    val unreadNum: Int? = 0,
    val lastMsg: MessageChatLastMsgBean? = null
) {
    private var chatCfgObj: MessageChatCfgBean? = null
    val chatCfg_2: MessageChatCfgBean?
        get() {
            // A null parse result, as when chatCfg is null, leaves the cache null, so every later
            // read parses again.
            if (chatCfgObj == null) {
                chatCfgObj = GsonUtil.getInstance()
                    .fromJson(chatCfg, MessageChatCfgBean::class.java)
            }
            return chatCfgObj
        }

    private var userCfgObj: MessageChatUserCfgBean? = null
    val userCfg_2: MessageChatUserCfgBean?
        get() {
            if (userCfgObj == null) {
                userCfgObj = GsonUtil.getInstance()
                    .fromJson(userCfg, MessageChatUserCfgBean::class.java)
            }
            return userCfgObj
        }
}
