/*
 * Handles a close tap, throttled by time milliseconds. It finishes the fragment's hosting activity
 * directly, without checking the web view's page history.
 */
package com.zaldario.ui.webview

import android.view.View
import android.widget.ImageView
import com.zaldario.ui.webview.ext.lastClickTime

/**
 * 关闭点击监听器
 */
class CloseClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: WebViewFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 防止重复点击
        if ((currentTime - clickedView.lastClickTime) > time) {
            // This is set before finishing, so a second tap inside the gap is ignored.
            clickedView.lastClickTime = currentTime
            val imageView = clickedView as ImageView
            fragment.requireActivity().finish()
        }
    }
}
