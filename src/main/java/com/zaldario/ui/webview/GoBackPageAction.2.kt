package com.zaldario.ui.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callers may run off the main thread, so the page-back step is switched onto the UI thread.
 */
internal suspend fun goBackPageAction(fragment: WebViewFragment) {
    withContext(Dispatchers.Main) {
        GoBackPageAction(fragment)()
    }
}
