/*
 * Base activity that supplies the project's ViewModelFactory and turns off the translucent
 * navigation bar in favour of a white one. It can also pad a view down by the status bar height.
 */
package com.zaldario.app.oldapprove.base

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.app.oldapprove.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel

/**
 * 项目Activity基类
 */
open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {

    override fun getVMFactory(): ViewModelFactory = ViewModelFactory()

    /**
     * Both values are set before super.onCreate, so they are already in place when the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //关闭沉浸导航栏，并设置导航栏颜色
        isNeedTransNavigation = false
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
    }

    /**设置非沉浸式界面原状态栏高度*/
    fun setStatusBarPaddingLayout(v: View?) {
        // The status bar height replaces the top padding rather than adding to it, so a height of
        // 63 gives a top padding of 63. A height of 0 keeps the old top padding, and a null view
        // is ignored.
        val statusBarH: Int = NavUtils.getStatusBarHeight(this)
        if (v != null) {
            v.setPadding(
                v.paddingLeft, if (statusBarH == 0)
                    v.paddingTop
                else
                    statusBarH, v.paddingRight, v.paddingBottom
            )
        }
    }
}
