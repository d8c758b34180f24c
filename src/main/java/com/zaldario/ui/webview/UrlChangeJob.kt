/*
 * Suspend entry point that moves to the main dispatcher and applies a new URL to the fragment
 * through UrlChangeUpdater.
 */
package com.zaldario.ui.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * URL变更Job
 */
internal class UrlChangeJob(
    private val fragment: WebViewFragment,
    private val url: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            UrlChangeUpdater(fragment, url)()
        }
    }
}
