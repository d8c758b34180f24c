/*
 * Bridges page JavaScript to Android. Build collects a listener and a message type, and build()
 * wraps that Build in a WebViewJsAndroid. Each postMessage call from the page then forwards its
 * raw string to the listener.
 */
package com.zaldario.ui.webview

import android.webkit.JavascriptInterface
import org.json.JSONException

/**
 *@desc:Js与Android交互
 */
class WebViewJsAndroid(private var build: Build) {
    // Js回传给Android
    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(message: String?) {
        // The WebView calls this on a background thread rather than the main thread. With no
        // listener set, the message is dropped.
        build.callBackListener?.onCallBack(message)
    }

    class Build {

        // 数据回传
        var callBackListener: CallBackListener? = null

        var messageType: String? = null

        /**
         * Returns this so the setters can chain before build().
         */
        fun setCallBack(callBackListener: CallBackListener): Build {
            this.callBackListener = callBackListener
            return this
        }

        fun withMessageType(messageType: String?): Build {
            this.messageType = messageType
            return this
        }

        fun build(): WebViewJsAndroid {
            return WebViewJsAndroid(this)
        }
    }

    interface CallBackListener {
        @Throws(JSONException::class)
        fun onCallBack(data: String?)// 回调监听
    }
}
