package com.zaldario.oa.android.orderingmanagement.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.common.util.DensityUtil
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.oa.android.orderingmanagement.data.repository.ViewModelFactory

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {

    /**
     * Each call builds a new factory, so view models in this activity never share factory state.
     */
    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    // Sets the view's top padding to the status bar height; keeps the existing padding when the height is unavailable
    fun setStatusBarPaddingLayout(view: View?) {
        var statusBarHeight = DensityUtil.getStatusBarHeight(this)
        if (view != null) {
            // A zero height means it could not be read; the view then keeps its current top
            // padding rather than losing it.
            val paddingTop = if (statusBarHeight == 0) view.getPaddingTop() else statusBarHeight
            // Only the top padding is replaced; the left, right and bottom padding are passed
            // through unchanged.
            view.setPadding(
                view.getPaddingLeft(), paddingTop,
                view.getPaddingRight(), view.getPaddingBottom()
            )
        }
    }
}
