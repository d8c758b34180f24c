/*
 * Sends a group rename under the "modifyGroupName" action, with the chat id and new name as the
 * body, and applies the same message locally through HandleModifyGroupName.doUpdate when it is
 * first built.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageModifyGroupName
import com.zaldario.jim.data.repository.handler.HandleModifyGroupName

/**
 * 修改群聊名称发送类
 */
class SenderModifyGroupName(
    val chatId: String?,
    private val groupName: String?
) : SenderMessageBase<MessageModifyGroupName>() {

    override fun getAction(): String {
        return "modifyGroupName"
    }

    override fun getBody(): MessageModifyGroupName {
        return MessageModifyGroupName(chatId, groupName)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageModifyGroupName>) {
        HandleModifyGroupName.doUpdate(messageBaseBean)
    }
}
