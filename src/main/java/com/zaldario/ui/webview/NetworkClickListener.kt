/*
 * Throttled tap handler that calls the fragment's isNetWorkMethod. It runs only when more than
 * time milliseconds have passed since the last accepted tap on clickedView.
 */
package com.zaldario.ui.webview

import android.view.View
import android.widget.TextView
import com.zaldario.ui.webview.ext.lastClickTime

/**
 * 网络点击监听器
 */
class NetworkClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: WebViewFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 防止重复点击
        if ((currentTime - clickedView.lastClickTime) > time) {
            // The time is stamped before the call, so taps made while it runs fall inside the gap.
            clickedView.lastClickTime = currentTime
            val textView = clickedView as TextView
            fragment.isNetWorkMethod()
        }
    }
}
