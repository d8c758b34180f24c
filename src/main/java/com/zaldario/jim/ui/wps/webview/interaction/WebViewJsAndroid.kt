/*
 * Bridges page JavaScript to native code: Build gathers a listener and a message type, build()
 * wraps them, and postMessage hands each incoming message to that listener.
 */
package com.zaldario.jim.ui.wps.webview.interaction

import android.webkit.JavascriptInterface

class WebViewJsAndroid( //默认接口不处理任何事，具体的实现在外部
    private val build: Build
){
    @JavascriptInterface
    fun postMessage(message: String?) {
        // The type is fixed on the builder rather than read from the message, so with any other or
        // a null type every message is dropped.
        if (build.messageType == "openSuccess" || build.messageType == "AppWpsClosed") {
            build.callBackListener?.onCallBack(message)
        }
    }

    class Build{
        var callBackListener: CallBackListener? = null
        var messageType: String? = null
        fun setCallBack(callBackListener: CallBackListener):Build{
            this.callBackListener = callBackListener
            return this
        }
        fun setMessageType_2(messageType: String?):Build{
            this.messageType = messageType
            return this
        }

        fun build():WebViewJsAndroid{
            return WebViewJsAndroid(this)
        }
    }

    interface CallBackListener{
        fun onCallBack(data: String?)
    }

}
