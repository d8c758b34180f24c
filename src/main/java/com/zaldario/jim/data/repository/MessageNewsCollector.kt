/*
 * Lets a collector of display items receive database entity lists, converting each list with the
 * given chat and group type.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector

internal class MessageNewsCollector(private val collector: FlowCollector<List<ImInfoItemPojo>>, private val chatType: Int?, private val groupType: Int?) : FlowCollector<List<ImMessageEntity>?> {
    override suspend fun emit(value: List<ImMessageEntity>?) {
        // Null lists are dropped, so the wrapped collector sees only converted lists.
        value?.let {
            collector.emit(
                ImRepository.transPojoOfEntityList(
                    it, chatType,
                    groupType
                )
            )
        }
    }
}
