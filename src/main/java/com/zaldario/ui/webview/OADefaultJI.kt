/*
 * Lets page script close the hosting activity or open the contact-selection route with a string to
 * forward, both bound to the activity passed in.
 */
package com.zaldario.ui.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter

class OADefaultJI(private val activity: Activity) {

    @JavascriptInterface
    fun closePage() {
        activity.finish()
    }

    @JavascriptInterface
    fun sendLink(message: String) {
        // forwardType 2 tags the message as a link, and the string is passed on unchanged as
        // fileJson.
        ARouter.getInstance().build("/im/forwarding/selectContacts")
            .withInt("forwardType", 2)
            .withString("fileJson", message)
            .navigation(activity)
    }

    @JavascriptInterface
    fun forwardFile(message: String) {
        // Differs from sendLink only in forwardType 3.
        ARouter.getInstance().build("/im/forwarding/selectContacts")
            .withInt("forwardType", 3)
            .withString("fileJson", message)
            .navigation(activity)
    }

    @JavascriptInterface
    fun previewFile(message: String) {
    }
}
