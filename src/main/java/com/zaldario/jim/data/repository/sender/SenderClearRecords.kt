/*
 * Sends a clearRecords request for a chat up to a memory line. saveDB hands the sent message bean
 * to HandleClearRecords.saveDB for the local update.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyClearRecords
import com.zaldario.jim.data.repository.handler.HandleClearRecords

class SenderClearRecords(val chatId: String?, private val memoryLine: Long?) :
    SenderMessageBase<MessageBodyClearRecords>() {

    override fun getAction(): String = "clearRecords"

    override fun getBody(): MessageBodyClearRecords {
        // memoryLine is sent as text, so a null Long becomes the string "null".
        return MessageBodyClearRecords(chatId = chatId, memoryLine = memoryLine.toString())
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyClearRecords>) {
        HandleClearRecords.saveDB(messageBaseBean)
    }
}
