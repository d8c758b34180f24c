/*
 * Callback that passes the received tag, along with the stored chat id and messages, to
 * ImAckRepository's read acknowledgement.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlin.Unit

class ReadReportCallback(private val chatId: String, private val data: List<ImInfoItemPojo>) :
    (String) -> Unit {
    override fun invoke(tag: String) {
        ImAckRepository.ackReportMsgRead(tag, chatId, data)
    }
}
