/*
 * Records that a user has played or read a message. It parses the report and stores one
 * ImPlayReportEntity. It then recounts that message's read number from the stored reports and
 * copies it onto the message row. Last, it notifies observers of the message and updates the chat.
 * Nothing here changes dispatcher, so all the database work runs in the caller's context.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyPlayReportBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImPlayReportEntity
import com.zaldario.jim.data.repository.MessageChangeRepository

object HandlePlayReport : IHandle {
    override suspend fun doAction(message: String) {
        val bean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyPlayReportBean>>(message, object : TypeToken<MessageBaseBean<MessageBodyPlayReportBean>>() {}.type)
        doHandleReport(bean)
    }

    private fun doHandleReport(bean: MessageBaseBean<MessageBodyPlayReportBean>?) {
        // If the header or its time is missing, the current time in milliseconds is used.
        val time = bean?.header?.time ?: System.currentTimeMillis()
        // Missing ids become the text "null", because toString on a null value gives that string.
        val mid = bean?.body?.mid.toString()
        val reportId = bean?.body?.targetUid.toString()
        dealReport(mid, reportId, time,bean?.body?.chatId.toString())
    }

    /**
     * The insert must come first, so that the read count queried afterwards already includes this
     * report.
     */
    fun dealReport(mid: String, reportId: String, time: Long, chatId: String){
        val reportEntity = ImPlayReportEntity()
        // The reported user's targetUid is stored in the entity's reporterUid field.
        reportEntity.reporterUid = reportId
        reportEntity.mid = mid
        reportEntity.dbTime = time
        IMDatabase.get().imPlayReportDao().insert(reportEntity)
        dealMessageReadNum(reportEntity)
        //更新会话
        HandleSendMsg.updateChat(chatId)
    }

    /**
     * 读取 1 条消息的已读人数
     */
    private fun dealMessageReadNum(reportEntity: ImPlayReportEntity){
        val playReportDao = IMDatabase.get().imPlayReportDao()
        val readNum = playReportDao.queryMessageReadNum(reportEntity.mid)
        // A null count leaves the message's play number unchanged, but the message change is still
        // notified.
        if (readNum != null){
            IMDatabase.get().imMessageDao().updatePlayNum(reportEntity.mid,readNum)
        }
        //刷新消息
        MessageChangeRepository.notifyMessage(reportEntity.mid)
    }
}
