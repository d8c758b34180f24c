/*
 * Records the new URL on the fragment and shows the close icon only while the web view has back
 * history.
 */
package com.zaldario.ui.webview

import com.zaldario.ui.webview.ext.gone
import com.zaldario.ui.webview.ext.visible

/**
 * URL变更更新器
 */
internal class UrlChangeUpdater(
    private val fragment: WebViewFragment,
    private val url: String
) {
    operator fun invoke() {
        fragment.currentUrl = url
        
        // canGoBack is checked after the URL is stored, each time the URL changes.
        if (fragment.binding.webview.canGoBack()) {
            fragment.binding.ivClose.visible()
        } else {
            fragment.binding.ivClose.gone()
        }
    }
}
