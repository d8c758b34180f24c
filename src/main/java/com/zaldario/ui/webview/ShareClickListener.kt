/*
 * Throttled share tap handler that may open the fragment's share dialog. Whether it does depends
 * on the view model's share type and the current URL.
 */
package com.zaldario.ui.webview

import android.view.View
import android.widget.ImageView
import com.zaldario.ui.webview.ext.lastClickTime

/**
 * 分享点击监听器
 */
class ShareClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: WebViewFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 防止重复点击
        if ((currentTime - clickedView.lastClickTime) > time) {
            clickedView.lastClickTime = currentTime
            val imageView = clickedView as ImageView
            val showShareType = fragment.viewModel.showShareType.value

            // With type 1, the dialog opens only when the URL contains redirectUrl. A null value
            // or any other type always opens it.
            if (showShareType != 1 || fragment.currentUrl.contains("redirectUrl")) {
                fragment.showShareDialog()
            }

        }
    }
}
