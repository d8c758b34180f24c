package com.zaldario.approve.utils

import android.view.View
import android.view.ViewGroup

/**
 * 表单控件的可编辑状态
 */
object ApproveViewUtils {

    /**
     * A read-only form control takes no focus and no input: the view and everything under it are
     * made (un)focusable and (dis)abled together.
     */
    @JvmStatic
    fun setFocusable(view: View?, focusable: Boolean) {
        view ?: return
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
        view.isEnabled = focusable
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setFocusable(view.getChildAt(i), focusable)
            }
        }
    }
}
