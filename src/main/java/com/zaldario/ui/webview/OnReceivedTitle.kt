/*
 * Shows a received page title on the main thread.
 */
package com.zaldario.ui.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onReceivedTitle(fragment: WebViewFragment, title: String) {
    withContext(Dispatchers.Main) {
        // Only applies while the view is empty, so the first title wins and later ones are
        // ignored.
        if (fragment.binding.webTitle.text.isEmpty()) {
            fragment.webTitle = title
            fragment.binding.webTitle.text = title
        }
    }
}
