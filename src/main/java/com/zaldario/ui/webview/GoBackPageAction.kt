/*
 * Runs the fragment's finish as a callable action. The suspend helper first switches to the main
 * dispatcher, so it can be called from background coroutines.
 */
package com.zaldario.ui.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 返回页面动作
 */
internal class GoBackPageAction(
    private val fragment: WebViewFragment
) {
    operator fun invoke() {
        fragment.finish()
    }
}

internal suspend fun goBackPageAction(fragment: WebViewFragment) {
    withContext(Dispatchers.Main) {
        GoBackPageAction(fragment)()
    }
}
