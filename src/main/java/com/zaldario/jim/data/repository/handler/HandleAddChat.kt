/*
 * Handles an add-chat message. The text becomes a chat config bean, and transToEntity maps it to a
 * chat entity. That entity is inserted on the IO dispatcher, and a DataBusChatChange event is
 * posted under that class's simple name.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatCfgBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleAddChat: IHandle {
    override suspend fun doAction(message: String)
            = doAddChat(
        GsonUtil.getInstance().fromJson<MessageBaseBean<MessageChatCfgBean>>(
            message,
            object : TypeToken<MessageBaseBean<MessageChatCfgBean>>() {}.type
        )
    )

    private suspend fun doAddChat(msgObj: MessageBaseBean<MessageChatCfgBean>?) = withContext(Dispatchers.IO) {
        var imChatEntity = transToEntity(msgObj)
        if (imChatEntity != null) {
            IMDatabase.get().imChatDao().insert(imChatEntity)
        }
        // The change event is posted even when msgObj is null and nothing was inserted.
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
    }

    /**
     * 根据消息创建会话实体
     */
    fun transToEntity(msgObj: MessageBaseBean<MessageChatCfgBean>?): ImChatEntity? {
        if (msgObj == null) {
            return null
        }
        var imChatEntity = ImChatEntity()
        // The string template turns a missing body or chatId into the text "null", not a null
        // value.
        imChatEntity.chatId = "${msgObj.body?.chatId}"
        imChatEntity.name = msgObj.body?.name
        imChatEntity.pic = msgObj.body?.pic
        imChatEntity.type = msgObj.body?.type
        imChatEntity.bpId = msgObj.body?.ownerId
        // Pin time, unread count, notify, state and member state all start at zero for a new chat.
        imChatEntity.topTime = 0
        imChatEntity.unreadNum = 0
        imChatEntity.notifyState = 0
        imChatEntity.state = 0
        imChatEntity.memberState = 0
        imChatEntity.groupType = msgObj.body?.groupType
        imChatEntity.notifyType = ""
        imChatEntity.createTime = msgObj.body?.createTime
        // dbTime falls back to the current time; a body without createTime gets
        // System.currentTimeMillis(), while createTime itself stays null.
        imChatEntity.dbTime = msgObj.body?.createTime ?: System.currentTimeMillis()
        // startMid comes from the header's preMid, not from the body.
        imChatEntity.startMid = msgObj.header?.preMid
        return imChatEntity
    }
}
