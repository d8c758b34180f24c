/*
 * Handles an acknowledgement message. The text is parsed twice: once into a typed ack bean to read
 * its mid, and once into a raw JSON body. The ack record stored under that mid is then marked as
 * acknowledged.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.ImSendAckBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HandleAck: IHandle {
    override suspend fun doAction(message: String) {
        val messageBaseBean = GsonUtil.getInstance().fromJson<MessageBaseBean<ImSendAckBean>>(
            message,
            object : TypeToken<MessageBaseBean<ImSendAckBean>>() {}.type
        )
        // The second parse keeps the body as a generic JsonObject, so the stored JSON holds the
        // full body and not only the fields ImSendAckBean maps.
        val ackJson = GsonUtil.getInstance().fromJson<MessageBaseBean<JsonObject>>(message, object : TypeToken<MessageBaseBean<JsonObject>>() {}.type)
        doAck(messageBaseBean, ackJson?.body)
    }

    private suspend fun doAck(msg: MessageBaseBean<ImSendAckBean>?, body: JsonObject?) = withContext(Dispatchers.IO) {
        // withContext returns only after this child coroutine finishes, so doAction completes
        // after the update.
        launch(Dispatchers.IO) {
            try {
                var ack = IMDatabase.get().imAckRecordDao().queryOfMid(msg?.body?.mid.toString())
                // Only an existing record is updated; an ack whose mid has no record is dropped.
                if (null != ack) {
                    ack?.json = GsonUtil.getInstance().toJson(body)
                    ack?.status = 1
                    IMDatabase.get().imAckRecordDao().insert(ack!!)
                }
            } catch (e: Exception) {
            }
        }
    }
}
