/*
 * Handles an incoming private-chat message: it parses the JSON string, creates or updates the
 * matching chat row in the local database, and posts a chat-change event so observers refresh.
 * doAction first tries the body shape whose pic is a string, and falls back to the object-list
 * shape only when that parse yields null. Both paths do their work on the IO dispatcher: they load
 * the chat by id or start a new entity, set type to 0, insert it, and then post DataBusChatChange.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyAddPrivateChatBean
import com.zaldario.jim.data.bean.MessageBodyAddPrivateChatObjBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
//格式一 (在线用户更新私聊）
{
"header":{
"name":"张三",
"pic":"dddddppppp.png",
"timestamp":154924212,
"command":"onlineAddPrivateChat"
},
"body":{
"chatId":"xxx",
"chatType":"private",
},
"id":"0123012ss"
}
//格式二 (pic 为对象列表）
{
"header":{
"name":"张三",
"pic":"dddddppppp.png",
"timestamp":154924212,
"command":"onlineAddPrivateChat"
},
"body":{
"chatId":"xxx",
"chatType":"private"
[
{"uid":"0987654","pic":"gggg.png"},
{"uid":"0123456","pic":"dddd.png"}
],
},
"id":"0123012ss"
}
 */
object HandleAddPrivateChat : IHandle {
    /**
     * 对action的具体处理
     * @param message ：这个特定handler对应的Message
     */
    override suspend fun doAction(message: String) {
        // The TypeToken keeps the generic body type, so Gson builds MessageBaseBean with the right
        // body class.
        val type1 = object : TypeToken<MessageBaseBean<MessageBodyAddPrivateChatBean>>() {}.type
        val tmpBean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyAddPrivateChatBean>>(message, type1)
        // A non-null first parse always ends here, so the object-list path runs only when the
        // first parse returns null.
        tmpBean?.let {
            dealAction(it)
            return
        }
        val type2 = object : TypeToken<MessageBaseBean<MessageBodyAddPrivateChatObjBean>>() {}.type
        val tmpBean2 = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyAddPrivateChatObjBean>>(message, type2)
        dealObjAction(tmpBean2)
    }

    private suspend fun dealAction(bean: MessageBaseBean<MessageBodyAddPrivateChatBean>?) {
        withContext(Dispatchers.IO) {
            val dao = IMDatabase.get().imChatDao()
            // If chatId is null, toString() turns it into the literal text "null" for the lookup,
            // while a new entity gets an empty chatId instead.
            var imChatEntity = dao.findChatById(bean?.body?.chatId.toString())
            if (imChatEntity == null) {
                imChatEntity = ImChatEntity().apply {
                    chatId = bean?.body?.chatId?:""
                }
            }
            // With an empty header name, the name comes from the first pic entry whose uid differs
            // from the logged-in user's id. For example, with uids 0987654 and 0123456 and self
            // 0123456, the first entry is picked; if none matches, the loaded name is kept.
            if (!TextUtils.isEmpty(bean?.header?.name)) { //name 有值，已有的会话，自定义的聊天名字，聊天图标
                imChatEntity.name = bean?.header?.name
            } else {  //自动生成的私聊用户，pic json中，过滤自己
                val picListType = object : TypeToken<List<MessageChatCfgPicBean>>() {}.type
                val picList = GsonUtil.getInstance().fromJson<List<MessageChatCfgPicBean>>(bean?.body?.pic, picListType)
                val otherPic = picList?.firstOrNull { it.uid != ImConst.loginUserInfo?.userId} //"获取不是自己的那一个"
                otherPic?.let {
                    imChatEntity.name = it.name
                }
            }
            imChatEntity.type = 0 //私聊
            // The same raw pic string that was parsed above as a list is stored unchanged.
            imChatEntity.pic = bean?.body?.pic //"没有图标的，请自己按规则查询"
            IMDatabase.get().imChatDao().insert(imChatEntity)

            //通知界面刷新
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }

    //处理 pic 为对象列表的消息
    private suspend fun dealObjAction(bean: MessageBaseBean<MessageBodyAddPrivateChatObjBean>?) {
        withContext(Dispatchers.IO) {
            val dao = IMDatabase.get().imChatDao()
            var imChatEntity = dao.findChatById(bean?.body?.chatId.toString())
            if (imChatEntity == null) {
                imChatEntity = ImChatEntity().apply {
                    chatId = bean?.body?.chatId?:""
                }
            }
            // The name is overwritten even when the header name is null or empty.
            imChatEntity.name = bean?.header?.name //聊天名字
            imChatEntity.type = 0 //私聊
            // The pic list is serialized back into a JSON string, so it is stored as text just
            // like the first format's pic.
            imChatEntity.pic = GsonUtil.getInstance().toJson(bean?.body?.pic) //组装pic
            IMDatabase.get().imChatDao().insert(imChatEntity)

            //通知界面刷新
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }

}
