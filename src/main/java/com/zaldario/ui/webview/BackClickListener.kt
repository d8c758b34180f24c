/*
 * Handles a back tap with a minimum gap between accepted taps. An accepted tap either sends the
 * task to the background or finishes the fragment's hosting activity.
 */
package com.zaldario.ui.webview

import android.view.View
import android.widget.TextView
import com.zaldario.ui.webview.ext.lastClickTime

/**
 * 返回点击监听器
 */
class BackClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: WebViewFragment
) : View.OnClickListener {
    
    /**
     * The time check reads lastClickTime on clickedView, not on v. With time 500 and a last
     * accepted tap at 1000, a tap at 1500 is dropped and one at 1501 runs.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 防止重复点击
        if ((currentTime - clickedView.lastClickTime) > time) {
            clickedView.lastClickTime = currentTime
            val textView = clickedView as TextView
            val activity = fragment.requireActivity()
            // Any activity whose simple class name contains MainActivity is moved back rather than
            // finished.
            if (activity::class.java.simpleName.contains("MainActivity")) {
                activity.moveTaskToBack(true)
            } else {
                activity.finish()
            }
        }
    }
}
