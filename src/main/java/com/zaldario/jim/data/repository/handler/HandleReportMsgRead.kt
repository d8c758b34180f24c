/*
 * Records read receipts and refreshes each message's stored read count, @ read text and chat row.
 * doAction parses a push message and passes its reporter uid, chat id, report groups and mid list
 * to dealReadReport. That method saves one ImReadReportEntity per mid, advances the ack start mid
 * for the chats it touched, recomputes the read data for each mid and notifies listeners.
 * dealOneMessageReadReport does the same for one message read by several uids, but inserts with
 * insertIgnore. dealMessageReadNum always ends in dealAtReadInfo, so every read-count update also
 * rewrites the @ text.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyReportMsgReadBean
import com.zaldario.jim.data.bean.MessageBodyReportMsgReadReportsBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImReadReportEntity
import com.zaldario.jim.data.repository.ImAckRepository
import com.zaldario.jim.data.repository.MessageChangeRepository

object HandleReportMsgRead : IHandle {

    override suspend fun doAction(message: String) {
        val type = object : TypeToken<MessageBaseBean<MessageBodyReportMsgReadBean>>() {}.type
        val bean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyReportMsgReadBean>>(
            message,
            type
        )
        doReport(bean)
    }


    private fun doReport(bean: MessageBaseBean<MessageBodyReportMsgReadBean>?) {
        dealReadReport(
            bean?.header?.uid,
            bean?.body?.chatId,
            bean?.body?.reports,
            bean?.body?.mids
        )
    }

    fun dealReadReport(
        uid: String?,
        chatId: String?,
        reports: ArrayList<MessageBodyReportMsgReadReportsBean>?,
        mids: ArrayList<String>?
    ) {

        val listEntity = arrayListOf<ImReadReportEntity>()
        val listReport = arrayListOf<MessageBodyReportMsgReadReportsBean>()
        // Top-level mids become one extra report group placed ahead of reports, so both sources go
        // through one loop. For example, mids [a, b] plus one report group [c] give two groups and
        // three entities.
        if (mids.isNullOrEmpty().not()) {
            listReport.add(MessageBodyReportMsgReadReportsBean(mids))
        }
        if (reports.isNullOrEmpty().not()) {
            listReport.addAll(reports!!)
        }

        var listChats = mutableListOf<String>()
        listReport.forEach {
            it.mids?.forEach {
                val entity = ImReadReportEntity()
                entity.reporterUid = uid.toString()
                entity.mid = it
                entity.dbTime = System.currentTimeMillis()
                listEntity.add(entity)
                // Only reports from the logged-in user change handle state. The chat id is added
                // once for each such mid, so updateStartMid runs once per entry, repeats included.
                if (TextUtils.equals(uid, ImConst.loginUserInfo?.userId)){
                    // 是自己发送的数据，
                    try {
                        chatId?.let { id -> listChats.add(id) }
                        IMDatabase.get().imMessageDao().updateHandleState(it, 2)
                    }catch (e:java.lang.Exception){

                    }
                }
            }
        }

        // The insert runs even when no entities were built.
        IMDatabase.get().imReadReportDao()
            .insert(listEntity)

        // 更新msgId
        updateStartMid(listChats)

        // Read counts are recomputed after the insert so the new rows are counted. Each mid also
        // triggers updateChat and dealAtReadInfo.
        val listMid = arrayListOf<String>()
        listEntity.forEach { entity ->
            dealMessageReadNum(entity.mid, chatId)
            listMid.add(entity.mid)

        }
        MessageChangeRepository.notifyMessages(listMid)
    }

    fun updateStartMid(chatIds: List<String>?) {
        chatIds?.forEach {
            ImAckRepository.updateStartMid(it)
        }
    }

    fun dealOneMessageReadReport(uidList: ArrayList<String>?, chatId: String?, mid: String) {
        val listEntity = arrayListOf<ImReadReportEntity>()
        var listChats = mutableListOf<String>()

        // Blank uids are skipped, so they produce no entity and no handle-state change.
        uidList?.forEach { uid ->
            if (uid.isNotEmpty()) {
                val entity = ImReadReportEntity()
                entity.reporterUid = uid.toString()
                entity.mid = mid
                entity.dbTime = System.currentTimeMillis()
                if (TextUtils.equals(uid, ImConst.loginUserInfo?.userId)){
                    try {
                        chatId?.let { listChats.add(it) }
                        IMDatabase.get().imMessageDao().updateHandleState(mid, 2)
                    }catch (e:java.lang.Exception){
                    }
                }
                listEntity.add(entity)
            }
        }

        IMDatabase.get().imReadReportDao()
            .insertIgnore(listEntity)
        // 更新msgId
        updateStartMid(listChats)
        dealMessageReadNum(mid, chatId)
        MessageChangeRepository.notifyMessage(mid)
    }

    /**
     * The count is queried with the logged-in user's id. A null result leaves the stored read
     * number as it was.
     */
    private fun dealMessageReadNum(mid: String, chatId: String?) {
        val num =
            IMDatabase.get().imReadReportDao()
                .queryMessageReadNum(
                    ImConst.loginUserInfo?.userId.toString(),
                    mid
                )
        num?.let {
            IMDatabase.get().imMessageDao().updateReadNum(
                mid,
                it
            )
        }

        chatId?.let {
            HandleSendMsg.updateChat(it)
        }

        dealAtReadInfo(mid)
    }

    fun dealAtReadInfo(mid: String) {
        var atInfoStr = ""
        // Only a mid with exactly one @ target gets a label. Any other count leaves atInfoStr
        // empty, and the update below then stores that empty text.
        IMDatabase.get().imSentAtDetailDao().queryAtOfMid(mid).run {
            if (this.size == 1) {
                // 当前只有一个人@的才去计算
                val entity = IMDatabase.get().imReadReportDao()
                    .queryMessageOfMe(this[0].targetUid,mid)
                // The label is the target name plus a read or unread word, chosen by whether
                // queryMessageOfMe finds a read report by that target.
                if (this[0].targetUid != "0"&&this[0].targetUid.isNotEmpty()){
                    // 非全部成员才处理
                    atInfoStr = this[0].targetName + (if (entity==null)"未读" else "已读")
                }
            }
        }
        IMDatabase.get().imMessageDao().updateAtReadInfo(mid,atInfoStr)
    }
}
