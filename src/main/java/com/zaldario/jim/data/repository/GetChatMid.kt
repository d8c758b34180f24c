package com.zaldario.jim.data.repository

import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector

// Emits nothing when no stored message has the given mid
internal suspend fun FlowCollector<ImInfoItemPojo>.emitChatMid(
    mid: String?,
    chatType: Int?,
    groupType: Int?
) {
    // A null mid becomes the string "null" here, so that text is what gets looked up.
    IMDatabase.get().imMessageDao().queryMessageMid(mid.toString())?.let {
        emit(ImRepository.getPojoOfEntity(it, chatType, groupType))
    }
}
