/*
 * Hosts one WebViewFragment built from the intent extras and lets the back key step through web
 * history before the default back handling runs.
 */
package com.zaldario.ui.webview

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.zaldario.devkit.base.JActivity
import com.zaldario.ui.webview.databinding.ActivityWebViewBinding

class WebViewActivity : JActivity<WebViewModel, ActivityWebViewBinding>() {

    /**
     * Lazy, so onCreate and onKeyUp share one fragment instance.
     */
    private val webFrag by lazy {
        WebViewFragment().also {
            it.arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isNeedTransNavigation = false
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        // commitAllowingStateLoss avoids an exception if state was already saved, and replace
        // leaves a single fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, webFrag).commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed only while the page has history. Otherwise it falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webFrag.canGoBack()) {
            webFrag.goBack() // 返回web上一层;
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
