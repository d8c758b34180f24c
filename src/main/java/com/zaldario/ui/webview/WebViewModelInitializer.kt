/*
 * Function object that builds a new WebViewModel on every call.
 */
package com.zaldario.ui.webview

internal object WebViewModelInitializer : () -> WebViewModel {
    override fun invoke(): WebViewModel {
        return WebViewModel()
    }
}
