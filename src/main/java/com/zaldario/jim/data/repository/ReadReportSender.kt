/*
 * Sends a read report for a chat's messages through ImSendCenter and attaches a ReadReportCallback
 * built over the same chat and list.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.sender.SenderReportMsgRead

class ReadReportSender(private val data: List<ImInfoItemPojo>?, private val chatId: String) {
    suspend fun send() {
        // A null list sends nothing; an empty list is still sent.
        if (null != data) {
            val iSenderMessage = SenderReportMsgRead(chatId, data)
            ImSendCenter.sendMessage(
                iSenderMessage,
                ReadReportCallback(chatId, data)
            )
        }
    }
}
