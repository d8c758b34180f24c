/*
 * Factory returning the webview route's target as a plain Fragment, or null.
 */
package com.zaldario.bop.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

val MainActivityWebViewFragment: () -> Fragment? = {
    ARouter.getInstance().build("/webview/fragment").navigation()
        as Fragment? //nav fragment
}
