package com.zaldario.login.base

import androidx.fragment.app.Fragment
import com.zaldario.ui.dialogbox.JvtdLoading

/**
 * Base of the login module's fragments: a reusable loading dialog, and resume/pause callbacks that
 * tell the first resume apart from later ones.
 */
abstract class BaseFragment : Fragment() {

    private val loadingDialog by lazy {
        JvtdLoading()
    }

    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        onFragmentResume(isFirstResume)
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    /**
     * Called on every resume; firstResume is true only for the first one.
     */
    open fun onFragmentResume(firstResume: Boolean) {}

    open fun onFragmentPause() {}

    fun showLoading() {
        // Skipped while the dialog is already added, so it is never added twice.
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
}
