/*
 * Parses the message the same way as the deal-later handler and posts a DataBusMessageDealLater on
 * the same channel, but with type 1. On that shared channel, the first value is what separates
 * this event from the type 0 one.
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

object HandleDealMsg : IHandle {
    override suspend fun doAction(message: String) {
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageBodyDealLater>>(
            message,
            object : TypeToken<MessageBaseBean<MessageBodyDealLater>>() {}.type
        )
        doDealMsg(bean)
    }

    suspend fun doDealMsg(bean: MessageBaseBean<MessageBodyDealLater>?) {
        if (bean == null) return
        withContext(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                // The key is the event class's simple name, so renaming DataBusMessageDealLater
                // changes the channel that both handlers post to.
                DataBus.with(DataBusMessageDealLater::class.java.simpleName, false)
                    .postValue(DataBusMessageDealLater(1, bean.body?.mid))
            }
        }
    }
}
