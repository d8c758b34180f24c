package com.zaldario.redenvelope.base

import androidx.fragment.app.Fragment
import com.zaldario.ui.dialogbox.JvtdLoading

abstract class BaseFragment : Fragment() {

    private val loadingDialog by lazy { JvtdLoading() }

    fun showLoading(show: Boolean) {
        if (show) {
            if (!loadingDialog.isAdded) loadingDialog.show(childFragmentManager, null)
        } else if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
    }
}
