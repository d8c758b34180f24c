/*
 * Flow collector that passes each non-empty batch of newer messages to newsEntity through
 * postValue.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将非空的新消息列表发布到 newsEntity
 */
class MessageAfterCollector(private val model: CusMessageViewModel) :
    FlowCollector<List<ImInfoItemPojo>> {
    override suspend fun emit(value: List<ImInfoItemPojo>) {
        // Empty lists are dropped, so observers keep the previous batch.
        if (value.isNotEmpty()) {
            model.newsEntity.postValue(value)
        }
    }
}
