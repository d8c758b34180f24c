package com.zaldario.bop.base

import android.view.View
import androidx.fragment.app.Fragment
import com.zaldario.common.util.DensityUtil
import com.zaldario.ui.dialogbox.JvtdLoading

abstract class BaseFragment: Fragment() {

    /**
     * One dialog instance is created on first use and reused for every show/close pair.
     */
    private val loadingDialog by lazy {
        JvtdLoading()
    }

    //手动添加padding值避免侵入式状态栏占按钮的问题
    fun setStatusBarPaddingLayout(view: View?) {
        // requireActivity throws if the fragment is not attached, so call this only between attach
        // and detach.
        val statusBarHeight = DensityUtil.getStatusBarHeight(requireActivity())
        view?.setPadding(
            view.paddingLeft,
            if(statusBarHeight==0) view.paddingTop else statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }

    fun showLoading() {
        loadingDialog.show(childFragmentManager, null)
    }

    fun closeLoading() {
        // Dismiss only runs while the dialog is added or its show is still pending, so a close
        // without a prior show does nothing.
        @Suppress("DEPRECATION")
        if (loadingDialog.isAdded || loadingDialog.fragmentManager != null)
            loadingDialog.dismiss()
    }
}
