/*
 * Supplies the ViewModelFactory to JActivity, sets navigation options in onCreate, and offers a
 * helper that moves a view below the status bar through its top padding.
 */
package com.zaldario.app.workbench.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.app.workbench.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {
    override fun getVMFactory(): ViewModelFactory = ViewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both settings are made before super.onCreate runs.
        this.setNeedTransNavigation(false)
        this.window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
    }

    fun setStatusBarPaddingLayout(view: View?) {
        // 获取状态栏高度
        val statusBarHeight: Int = NavUtils.getStatusBarHeight(this)
        view?.let {
            // A zero height keeps the view's own padding; otherwise the status bar height replaces
            // it rather than adding to it, e.g. 10 becomes 63 when the bar is 63px.
            val paddingTop = if (statusBarHeight == 0) it.paddingTop else statusBarHeight
            // 给view设置paddingTop，让view显示在状态栏之下
            it.setPadding(
                it.paddingLeft, paddingTop, it.paddingRight, it.paddingBottom
            )
        }
    }
}
