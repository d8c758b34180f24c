/*
 * Requests a message's related content from the history repository; the callback holds this view
 * model.
 */
package com.zaldario.jim.ui.chat

/**
 * 消息 id 不为空时加载关联内容
 */
suspend fun CusMessageViewModel.loadFeatRelative(mid: String?) {
    // Null or empty ids make no request.
    if (!mid.isNullOrEmpty()) {
        historyRepository.featRelative(
            chatId,
            mid,
            chatInfo?.type,
            chatInfo?.groupType,
            FeatRelativeCallback(this)
        )
    }
}
