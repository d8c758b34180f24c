package com.zaldario.bop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.ui.webview.WebViewFragment

//日历
val MainActivityScheduleFragment: () -> WebViewFragment? = {
    ARouter.getInstance()
        .build("/webview/fragment").navigation() as WebViewFragment?
}
