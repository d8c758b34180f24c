/*
 * Handles a deal-all-messages notice by parsing the JSON into a deal-later message. When the
 * message is non-null, an event is posted on the data bus; the body's fields are never read.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyDealLater
import com.zaldario.jim.data.buskey.DataBusMessageDealLater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 消息全处理*/
object HandleDealAllMsgs : IHandle {

    override suspend fun doAction(message: String) {
        val bean: MessageBaseBean<MessageBodyDealLater?>? = GsonUtil.instance.fromJson(
            message,
            object : TypeToken<MessageBaseBean<MessageBodyDealLater?>?>() {}.type
        )
        doDealMsg(bean)
    }

    /**
     * The out-projected parameter also accepts beans whose body type is a subtype of
     * MessageBodyDealLater.
     */
    suspend fun doDealMsg(bean: MessageBaseBean<out MessageBodyDealLater?>?) {
        if (bean == null) {
            return
        }
        withContext(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                // Posts the fixed code 2 with a null payload, so every non-null notice produces
                // the same event.
                DataBus.with(DataBusMessageDealLater::class.java.simpleName, false)
                    .postValue(DataBusMessageDealLater(2, null))
            }
        }
    }
}
