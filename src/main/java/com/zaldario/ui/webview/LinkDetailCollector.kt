/*
 * Copies each non-null link detail's abstract, image URL and title into the fragment, then shows
 * that title in the web title view. Null emissions change nothing.
 */
package com.zaldario.ui.webview

import com.zaldario.ui.webview.data.MessageLinkBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 链接详情收集器
 */
internal class LinkDetailCollector(
    private val fragment: WebViewFragment
) : FlowCollector<MessageLinkBean?> {
    override suspend fun emit(value: MessageLinkBean?) {
        value?.let {
            fragment.webDesc = it.abstract
            fragment.webIcon = it.imageUrl
            fragment.webTitle = it.title
            fragment.binding.webTitle.text = fragment.webTitle
        }
    }
}
