package com.zaldario.app.sign.outside.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.app.sign.outside.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.NavUtils

/** The outside sign-in screens' base: their view models come from this module's ViewModelFactory. */
open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {
    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    /** Pads the view's top by the status bar's height (its own top padding when that reads 0). */
    fun setStatusBarPaddingLayout(view: View?) {
        val statusHeight = NavUtils.getStatusBarHeight(this)
        view?.run {
            setPadding(paddingLeft, if (statusHeight == 0) paddingTop else statusHeight, paddingRight, paddingBottom)
        }
    }
}
