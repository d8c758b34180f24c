package com.zaldario.login.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.common.util.DensityUtil
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.repository.ViewModelFactory

/**
 * Base of the login module's screens: the view model comes from the module's ViewModelFactory and
 * the view binding is created by JActivity.
 */
open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {

    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    //手动添加padding值避免侵入式状态栏占按钮的问题
    fun setStatusBarPaddingLayout(view: View?) {
        // A status bar height of 0 keeps the view's own top padding.
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        view?.setPadding(
            view.paddingLeft,
            if (statusBarHeight == 0) view.paddingTop else statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }
}
