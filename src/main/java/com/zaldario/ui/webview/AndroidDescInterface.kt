/*
 * Passes a description string from page JavaScript to an optional listener, doing nothing while
 * none is set.
 */
package com.zaldario.ui.webview

import android.webkit.JavascriptInterface

/**
 * desc：JavaScript Interface 桥接工具类
 */
class AndroidDescInterface {
    var androidDescInterfaceListener: AndroidDescInterfaceListener? = null

    /**
     * Called from page script on a WebView background thread.
     */
    @JavascriptInterface
    fun showWebDesc(desc: String) {
        if (androidDescInterfaceListener != null) {
            androidDescInterfaceListener?.showWebDesc(desc)
        }
    }

    interface AndroidDescInterfaceListener {
        fun showWebDesc(desc: String)
    }
}
