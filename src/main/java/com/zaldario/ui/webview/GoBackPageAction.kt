package com.zaldario.ui.webview

/**
 * 返回页面动作
 */
internal class GoBackPageAction(
    private val fragment: WebViewFragment
) {
    operator fun invoke() {
        // Delegates to the fragment's finish rather than going back in web history.
        fragment.finish()
    }
}
