/*
 * Loads a chat's message history around an anchor message by asking the server through
 * ImSendCenter and reading pages back from the local IMDatabase. Each fetch parses the JSON reply
 * into ImHistoryMessageBean and stores every message with HandleSync3.dealLastMsgIntoDb on an IO
 * coroutine. Only after that does it query the DAO and convert entities with
 * ImRepository.transPojoOfEntityList. Results that need a server round trip come back through a
 * callback, which runs on the IO dispatcher rather than the main thread.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.ImHistoryMessageBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.handler.HandleSync3
import com.zaldario.jim.data.repository.sender.SenderFetchHistoryMsg
import com.zaldario.jim.data.repository.sender.SenderFetchRelative
import com.zaldario.jim.data.repository.sender.SenderFetchRelativeAfter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ImHistoryRepository {

    suspend fun featHistory(chatId: String?, order: ImInfoItemPojo? = null, count: Int) {
        // With no anchor mid (null or empty), the chat's first stored message from
        // queryFirstMessage becomes the anchor; for a chat with no stored messages, mid is null.
        val mid = if(order?.mid.isNullOrEmpty()){
            val first = IMDatabase.get().imMessageDao().queryFirstMessage(chatId)
            first?.mid
        }else{
            order?.mid
        }
        ImSendCenter.sendMessage(SenderFetchHistoryMsg(chatId, mid, count), {
            val bean = GsonUtil.getInstance().fromJson(it, ImHistoryMessageBean::class.java)
            // The writes run in a new MainScope coroutine that featHistory never awaits, so they
            // can still be in progress when it returns.
            MainScope().launch(Dispatchers.IO) {
                bean?.msgs?.forEach { msg ->
                    HandleSync3.dealLastMsgIntoDb(chatId, msg)
                }
            }
        })
    }

    suspend fun featRelative(
        chatId: String?,
        mid: String,
        chatType: Int?,
        groupType: Int?,
        callback: (List<ImInfoItemPojo>) -> Unit
    ) {
        // A message already in the database is answered from local data with no request; otherwise
        // ten and ten messages around mid are fetched and stored first.
        var thisMessage = IMDatabase.get().imMessageDao().queryMessageMid(mid)
        if (thisMessage != null) {
            callback.invoke(postFeatRelative(chatId, thisMessage, chatType, groupType))
        } else {
            ImSendCenter.sendMessage(SenderFetchRelative(chatId, mid, 10, 10), {
                val bean = GsonUtil.getInstance().fromJson(it, ImHistoryMessageBean::class.java)
                MainScope().launch(Dispatchers.IO) {
                    bean?.msgs.let {
                        it?.forEach { msg ->
                            HandleSync3.dealLastMsgIntoDb(chatId, msg)
                        }
                    }
                    // The message is read again after storing; if the reply did not contain it,
                    // thisMessage stays null and the page queries get a null order.
                    thisMessage = IMDatabase.get().imMessageDao().queryMessageMid(mid)
                    callback.invoke(postFeatRelative(chatId, thisMessage, chatType, groupType))
                }
            })

        }
    }

    private suspend fun postFeatRelative(
        chatId: String?,
        thisMessage: ImMessageEntity?,
        chatType: Int?,
        groupType: Int?
    ): List<ImInfoItemPojo> {
        // The steps below build the order: before-rows are appended, the anchor goes to index 0,
        // then each after-row goes to index 0. For example, before [b1,b2], anchor t and after
        // [a1,a2] give [a2,a1,t,b1,b2].
        val list = mutableListOf<ImMessageEntity>()
        val before = IMDatabase.get().imMessageDao()
            .queryMessagePageBefor(chatId, thisMessage?.serverSendOrder)
        before?.let {
            list.addAll(it)
        }
        thisMessage?.let {
            list.add(0, it)
        }
        val after =
            IMDatabase.get().imMessageDao()
                .queryMessageAfter(chatId, thisMessage?.serverSendOrder)
        after?.forEach {
            list.add(0, it)
        }
        return ImRepository.transPojoOfEntityList(list, chatType, groupType)
    }

    /** 获取mid 之后的消息 */
    suspend fun featRelativeAfter(
        chatId: String?,
        mid: String,
        chatType: Int?,
        groupType: Int?,
        callback: (List<ImInfoItemPojo>) -> Unit
    ) {
        ImSendCenter.sendMessage(SenderFetchRelativeAfter(chatId, mid), {
            val bean = GsonUtil.getInstance().fromJson(it, ImHistoryMessageBean::class.java)
            MainScope().launch(Dispatchers.IO) {
                bean?.msgs?.forEach { msg ->
                    HandleSync3.dealLastMsgIntoDb(chatId, msg)
                }
                // The anchor is looked up after the reply is stored, so its serverSendOrder is
                // available even when it was only just fetched.
                val oldEntity = IMDatabase.get().imMessageDao().queryMessageMid(mid)

                val after =
                    IMDatabase.get().imMessageDao().queryMessageAfter(
                        chatId,
                        oldEntity?.serverSendOrder
                    )
                callback.invoke(ImRepository.transPojoOfEntityList(after, chatType, groupType))
            }
        })
    }

    /**
     * A plain, non-suspending DAO call that runs on the caller's thread.
     */
    fun resetHistoryMessageState(chatId: String?) {
        IMDatabase.get().imMessageDao().updateHistoryFailure(chatId)
    }

    suspend fun getMessageOfChange(
        chatId: String?,
        mids: List<String>,
        chatType: Int?,
        groupType: Int?
    ): List<ImInfoItemPojo> {
        // Only rows whose mid is in mids are read, and no server request is made.
        val items = IMDatabase.get().imMessageDao().queryMessageChange(chatId, mids)
        return ImRepository.transPojoOfEntityList(items, chatType, groupType)
    }

    suspend fun getMessageForward(
        chatId: String?,
        count: Int = 0,
        chatType: Int?,
        groupType: Int?
    ): List<ImInfoItemPojo> {
        val items = IMDatabase.get().imMessageDao().queryMessageNewCount(chatId, count)
        return ImRepository.transPojoOfEntityList(items, chatType, groupType)
    }

}
