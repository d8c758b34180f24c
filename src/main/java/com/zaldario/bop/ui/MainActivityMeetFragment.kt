/*
 * Factory that navigates the ARouter webview route and casts the result to WebViewFragment,
 * allowing null.
 */
package com.zaldario.bop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.ui.webview.WebViewFragment

val MainActivityMeetFragment: () -> WebViewFragment? = {
    ARouter.getInstance()
        .build("/webview/fragment")
        .navigation() as WebViewFragment?
}
