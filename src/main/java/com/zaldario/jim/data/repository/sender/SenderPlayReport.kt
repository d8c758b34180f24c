/*
 * Reports that an audio message has been played. The body names the message id, its sender and the
 * chat, and the local step sets that message's play state to 1 and then notifies listeners of the
 * change.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessagePlayReportBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.MessageChangeRepository

/**
 * 音频播放已读发送类
 */
class SenderPlayReport(
    val chatId: String?,
    val data: ImInfoItemPojo?
) : SenderMessageBase<MessagePlayReportBean>() {

    override fun getAction(): String {
        return "playReport"
    }

    override fun getBody(): MessagePlayReportBean {
        // A null data, mid or chatId becomes the text "null" through toString rather than a null
        // field.
        return MessagePlayReportBean(data?.mid.toString(), data?.senderUid, chatId.toString())
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessagePlayReportBean>) {
        val imMessageDao = IMDatabase.get().imMessageDao()

        //  修改播放已听状态
        imMessageDao.updatePlayState(data?.mid.toString(), 1)

        // 通知消息变更
        MessageChangeRepository.notifyMessage(data?.mid.toString())
    }
}
