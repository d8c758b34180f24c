/*
 * Lazy-loading fragment base that owns one loading dialog and one cached empty-state view, each
 * created on first use. showLoading and closeLoading check the dialog's state before acting, so a
 * second show is skipped, and getEmptyLayout hands out the same view every time.
 */
package com.zaldario.app.workbench.base

import android.view.ViewGroup
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.ui.dialogbox.JvtdLoading

abstract class BaseFragment : BaseLazyLoadFragment() {
    private val loadingDialog: JvtdLoading by lazy { JvtdLoading() }

    /**
     * setEmptyContent is read only once, on the first access; later changes to its result are not
     * applied to the title.
     */
    private val emptyViewBinding: FragmentEmptyBinding by lazy {
        FragmentEmptyBinding.inflate(layoutInflater).apply {
            emptyTitle.text = setEmptyContent()
        }
    }

    /**
     * Subclasses override this to set the empty view's title; the default leaves it blank.
     */
    open fun setEmptyContent(): String {
        return ""
    }

    fun showLoading() {
        if (!loadingDialog.isAdded && !loadingDialog.isVisible && !loadingDialog.isRemoving) {
            loadingDialog.show(childFragmentManager, null)
        }
    }

    fun closeLoading() {
        // A dialog still waiting to be shown is dismissed too.
        @Suppress("DEPRECATION")
        if (loadingDialog.isAdded || loadingDialog.fragmentManager != null) {
            loadingDialog.dismiss()
        }
    }

    // Detaches the cached empty view from any previous parent before handing it out
    val getEmptyLayout: FragmentEmptyBinding
        get() {
            emptyViewBinding.let {
                if (it.root.parent != null) {
                    (it.root.parent as ViewGroup).removeView(it.root)
                }
            }
            return emptyViewBinding
        }
}
