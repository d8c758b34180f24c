/*
 * Base activity for the notice screens: it gives the parent class a new ViewModelFactory, keeps
 * the navigation bar opaque and white, and can pad a view so it sits below the status bar.
 */
package com.zaldario.app.notice.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.app.notice.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel

open class BaseActivity<K : JvtdViewModel, W: ViewBinding> : JActivity<K,W>() {

    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        setNeedTransNavigation(false)   //不使用透明导航栏
        // Both bar settings are made before super.onCreate, so they are already in place when the
        // parent's own setup runs.
        window.navigationBarColor = Color.WHITE;
        super.onCreate(savedInstanceState)
    }

    fun setStatusBarPaddingLayout(layout: View?) {
        val statusBarHeight = NavUtils.getStatusBarHeight(this)
        if (layout != null) {
            // The status bar height replaces the top padding rather than adding to it. A height of
            // 0 keeps the old top padding, and a null layout is left alone.
            layout.setPadding(
                layout.paddingLeft,
                if (statusBarHeight == 0) layout.paddingTop else statusBarHeight,
                layout.paddingRight,
                layout.paddingBottom
            )
        }
    }
}
