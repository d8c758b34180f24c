/*
 * Sends an "updateChatPic" message whose body holds a chat id and the picture list serialised to a
 * JSON string; saving writes that JSON into the chat's group picture column and then broadcasts a
 * chat change event.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MessageUpdateChatPicBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import java.util.ArrayList

class SenderUpdateChatPic(val chatId: String?, val list: ArrayList<MessageChatCfgPicBean>?) :
    SenderMessageBase<MessageUpdateChatPicBean>() {

    override fun getBody(): MessageUpdateChatPicBean {
        // The list goes into the body as a single Gson JSON string, and saveDB reads it back from
        // the body through getPicJson.
        return MessageUpdateChatPicBean(chatId, GsonUtil.getInstance().toJson(list))
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageUpdateChatPicBean>) {
        // The chat id and picture JSON come from the built message body, not from the constructor
        // fields.
        IMDatabase.get().imChatDao().updateGroupPic(messageBaseBean.body?.chatId, messageBaseBean.body?.getPicJson())
        //刷新聊天列表
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName).postValue(DataBusChatChange())

    }

    override fun getAction(): String {
        return "updateChatPic"
    }
}
