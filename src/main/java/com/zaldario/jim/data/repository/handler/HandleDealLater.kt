/*
 * Parses the raw message into a MessageBaseBean with a MessageBodyDealLater body and, when a bean
 * results, posts a DataBusMessageDealLater carrying type 0 and the body's mid. The event goes on
 * the DataBus channel keyed by that class's simple name.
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

object HandleDealLater : IHandle {
    override suspend fun doAction(message: String) {
        // The anonymous TypeToken keeps the generic body type at runtime, so Gson builds a typed
        // body rather than a generic map.
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageBodyDealLater>>(
            message,
            object : TypeToken<MessageBaseBean<MessageBodyDealLater>>() {}.type
        )
        doDealLater(bean)
    }

    suspend fun doDealLater(bean: MessageBaseBean<MessageBodyDealLater>?) {
        // A null bean, which Gson returns for empty input, posts nothing.
        if (bean == null) return
        withContext(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                DataBus.with(DataBusMessageDealLater::class.java.simpleName, false)
                    .postValue(DataBusMessageDealLater(0, bean.body?.mid))
            }
        }

    }
}
