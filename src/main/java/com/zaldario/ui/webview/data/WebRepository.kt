/*
 * Exposes the ApiWebView calls as cold flows that wrap arguments in RequestData and emit one
 * response each.
 */
package com.zaldario.ui.webview.data

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 网页仓库类
 */
object WebRepository {

    /**
     * Runs only when collected, sending a new request with a fresh requestId and requestTime each
     * time.
     */
    suspend fun getLinkDetail(url: String): Flow<MessageLinkBean?> = flow {
        val api = Net.of(ApiWebView::class.java)

        val request = RequestData(RequestLinkDetail(url))

        val result = api.getLinkDetail(request).parse()

        emit(result)
    }

    suspend fun checkShare(
        taskId: String
    ): Flow<RootBean<Any>> = flow {
        val api = Net.of(ApiWebView::class.java)
        val request = RequestData(CheckShareParams(taskId))
        // The raw RootBean is emitted, unlike getLinkDetail's parsed value.
        val result = api.checkShare(request)

        emit(result)
    }
}
