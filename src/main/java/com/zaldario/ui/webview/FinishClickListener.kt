/*
 * Handles a throttled finish tap by calling the fragment's own finish. The close listener, by
 * contrast, finishes the activity directly.
 */
package com.zaldario.ui.webview

import android.view.View
import android.widget.ImageView
import com.zaldario.ui.webview.ext.lastClickTime

/**
 * 完成点击监听器
 */
class FinishClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: WebViewFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 防止重复点击
        if ((currentTime - clickedView.lastClickTime) > time) {
            // This is stamped first, so repeat taps within time ms are dropped.
            clickedView.lastClickTime = currentTime
            val imageView = clickedView as ImageView
            fragment.finish()
        }
    }
}
