/*
 * Hosts a WebViewFragment in frameLayout with an opaque window and a white navigation bar. The
 * fragment gets the intent's extras plus a show-toolbar flag. The back key steps back through web
 * history before default handling.
 */
package com.zaldario.ui.webview

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.zaldario.devkit.base.JActivity
import com.zaldario.ui.webview.databinding.ActivityWebViewBinding

class WebViewTitleActivity : JActivity<WebViewModel, ActivityWebViewBinding>() {

    private val webFrag: WebViewFragment by lazy {
        WebViewFragment().apply {
            arguments = intent.extras
            // If the intent has no extras, arguments stays null and the toolbar flag is never set.
            arguments?.putBoolean("key_params_show_toolbar", true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransparentBar(false)
        setNeedTransNavigation(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, webFrag)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the no-limits layout flag is cleared again each time.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed only while the web view has history to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webFrag.canGoBack()) {
            webFrag.goBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
