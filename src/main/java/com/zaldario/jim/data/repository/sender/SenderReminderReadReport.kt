/*
 * Reports a reminder as read under the "reminderReadReport" action, sending the reminder id, chat
 * id and target user id. The report is applied locally through HandleReminderReadReport when the
 * message is first built.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyReminderReadReportBean
import com.zaldario.jim.data.repository.handler.HandleReminderReadReport

/**
 * 信息已读发送类
 */
class SenderReminderReadReport(
    val chatId: String?,
    val reminderId: String?,
    val targetUid: String?
) : SenderMessageBase<MessageBodyReminderReadReportBean>() {

    override fun getAction(): String {
        return "reminderReadReport"
    }

    override fun getBody(): MessageBodyReminderReadReportBean {
        // The arguments go in the order reminderId, chatId, targetUid, which differs from the
        // constructor order.
        return MessageBodyReminderReadReportBean(reminderId, chatId, targetUid)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyReminderReadReportBean>) {
        HandleReminderReadReport.doReminderReadReport(messageBaseBean)
    }
}
