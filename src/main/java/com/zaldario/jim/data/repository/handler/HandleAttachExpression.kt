/*
 * Decodes an attach-expression message, stores it as an ImMessageExpressionEntity tied to the
 * message it refers to, and notifies MessageChangeRepository of that original message id. doAction
 * decodes and saves inside a coroutine launched within withContext. Because withContext waits for
 * its children, the insert finishes before doAction returns. saveDB can also be called directly
 * with an already decoded bean.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyAttachExpressionBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageExpressionEntity
import com.zaldario.jim.data.repository.MessageChangeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: 处理附加消息
 */
internal object HandleAttachExpression : IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                val messageBaseBean =
                    GsonUtil.instance.fromJson<MessageBaseBean<MessageBodyAttachExpressionBean>>(
                        message,
                        object : TypeToken<MessageBaseBean<MessageBodyAttachExpressionBean>>() {}.type
                    )
                // A null decode result skips the insert and the notification.
                messageBaseBean?.also(::saveDB)
            }
        }
    }

    fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyAttachExpressionBean>) {
        ImMessageExpressionEntity().apply {
            // expMid holds this message's own header mid, while mid holds the body's originMid,
            // which links the row to the message it attaches to.
            expMid = messageBaseBean.header?.mid.toString()
            mid = messageBaseBean.body?.originMid.toString()
            senderUid = messageBaseBean.header?.uid
            senderName = messageBaseBean.header?.name
            content = messageBaseBean.body?.content
            createTime = messageBaseBean.header?.time
            chatId = messageBaseBean.body?.chatId.toString()
            dbTime = System.currentTimeMillis()
        }.also {
            IMDatabase.get().imMessageExpressionDao().insert(it)
        }
        // The row is inserted even without an originMid, but listeners are notified only when one
        // is present.
        messageBaseBean.body?.originMid?.let {
            MessageChangeRepository.notifyMessage(it)
        }
    }
}
