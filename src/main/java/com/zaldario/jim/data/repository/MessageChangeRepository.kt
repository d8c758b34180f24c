/*
 * Wraps one or more message ids in a DataBusMessageChange and posts it on the DataBus channel
 * named after that class, so observers of that key learn which messages changed.
 */
package com.zaldario.jim.data.repository

import com.zaldario.databus.DataBus
import com.zaldario.jim.data.buskey.DataBusMessageChange

/**
 * 消息发生变化
 * 已读
 * 未读
 * 播放状态改变等
 */
object MessageChangeRepository {

    /**
     * Wraps a single id in a list so that both entry points post the same event shape.
     */
    fun notifyMessage(mid: String) {
        val mids = mutableListOf<String>()
        mids.add(mid)
        notifyMessages(mids)
    }

    fun notifyMessages(mids: List<String>) {
        DataBus.with<DataBusMessageChange>(DataBusMessageChange::class.java.simpleName, false)
            .postValue(DataBusMessageChange(mids))
    }

}
