package com.zaldario.paystub.base

import androidx.fragment.app.Fragment

import com.zaldario.ui.dialogbox.JvtdLoading

abstract class BaseFragment: Fragment() {


    private val loadingDialog by lazy { JvtdLoading() }


    /**
     * Each call shows the same lazily created dialog under the child fragment manager, unless it is
     * already added (a second show of it throws).
     */
    fun showLoading(){
        if (!loadingDialog.isAdded) loadingDialog.show(childFragmentManager, null)
    }

    fun closeLoading(){
        // Dismissing only when shown or still waiting to be shown avoids calling dismiss on a
        // dialog that is not showing.
        @Suppress("DEPRECATION")
        if(loadingDialog.isAdded || loadingDialog.fragmentManager != null) loadingDialog.dismiss()
    }
}
