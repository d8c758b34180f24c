/*
 * Looks up the message with this mid using the chat's type and group type, and passes each result
 * to UpdateEntityItemCollector; errors go to UpdateEntityItemErrorHandler.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 按 mid 查询会话消息并 collect 结果
 */

internal suspend fun CusMessageViewModel.updateEntityItemByMid(mid: String?) {
    val fw = ImRepository.getChatMid(mid, chatInfo?.type, chatInfo?.groupType)
    fw.catch { UpdateEntityItemErrorHandler(this@updateEntityItemByMid).handle(this, it) }
            .flowOn(Dispatchers.IO)
            .collect(UpdateEntityItemCollector(this))
}
