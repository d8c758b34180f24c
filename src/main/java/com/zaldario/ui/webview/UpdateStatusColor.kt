/*
 * Sets the vStatus view's background to the given color int on the main thread.
 */
package com.zaldario.ui.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateStatusColor(fragment: WebViewFragment, color: Int) {
    withContext(Dispatchers.Main) {
        fragment.binding.vStatus.setBackgroundColor(color)
    }
}
