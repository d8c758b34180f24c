/*
 * Sends an edited file as a chat message, taking the chat id and type from the WPS jump bean and
 * using the edit bean, serialized to JSON with Gson, as the message body.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBodyFileEditBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.repository.ImRepository

internal suspend fun sendFileDataDeal(
    wpsJumpValueBean: WpsJumpValueBean,
    messageBodyFileEditBean: MessageBodyFileEditBean
) {
    ImRepository.sendFileMessage(
        wpsJumpValueBean.chatId,
        wpsJumpValueBean.chatType,
        18,
        GsonUtil.getInstance().toJson(messageBodyFileEditBean)
    )
}
