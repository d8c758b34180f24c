package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageUpdateChatBackImg
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatExtConfigEntity

/**
 * Sends an "updateChatBackImg" message carrying a chat id and a background image, and on saving
 * keeps the image as a per-chat key/value row in the chat config table under IM_CHAT_BG_kKEY_NAME.
 */
class SenderUpdateChatBackImg(
    val chatId: String?,
    val backImg: String?
) : SenderMessageBase<MessageUpdateChatBackImg>() {

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageUpdateChatBackImg>) {
        val imChatExtConfigDao = IMDatabase.get().imChatExtConfigDao()
        // The lookup uses the chat id carried in the message body, while a new row takes its chat
        // id from the constructor field; both come from the same chatId through getBody.
        var queryRet = imChatExtConfigDao.query(messageBaseBean.body?.chatId, IM_CHAT_BG_kKEY_NAME)
        if (queryRet == null) {
            queryRet = ImChatExtConfigEntity()
            queryRet.chatId = chatId.toString()
            queryRet.key = IM_CHAT_BG_kKEY_NAME
        }
        // The value is set both for an existing row and for a new one, so the stored setting
        // always ends up as the latest background image.
        queryRet.value = backImg.toString()
        IMDatabase.get().imChatExtConfigDao().insert(queryRet)

    }

    override fun getBody(): MessageUpdateChatBackImg {
        return MessageUpdateChatBackImg(chatId, backImg)
    }

    override fun getAction(): String {
        return "updateChatBackImg"
    }
}
