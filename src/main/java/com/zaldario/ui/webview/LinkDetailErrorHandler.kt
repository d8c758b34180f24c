/*
 * Swallows errors from the link detail flow without emitting anything, so collection simply ends.
 */
package com.zaldario.ui.webview

import com.zaldario.ui.webview.data.MessageLinkBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 链接详情异常处理器
 */
internal class LinkDetailErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<MessageLinkBean?>, exception: Throwable) {
        // 忽略异常
    }
}
