package com.zaldario.app.sign.outside.base

import android.view.View
import androidx.fragment.app.Fragment
import com.zaldario.jim.base.utils.NavUtils

/** The outside sign-in tabs' base. */
abstract class BaseFragment : Fragment() {

    /** Pads the view's top by the status bar's height (its own top padding when that reads 0). */
    fun setStatusBarPaddingLayout(view: View?) {
        val statusHeight = NavUtils.getStatusBarHeight(requireActivity())
        view?.run {
            setPadding(paddingLeft, if (statusHeight == 0) paddingTop else statusHeight, paddingRight, paddingBottom)
        }
    }
}
