package com.zaldario.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object KeyboardHelper {

    /**
     * Delay of hideTimer, long enough for a dialog closing on the same tap to release the focus.
     */
    private const val HIDE_DELAY = 200L

    /**
     * The view takes the focus first, since the keyboard only opens for a focused editor.
     */
    fun show(view: View) {
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hide(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard once the current touch and focus changes have been handled.
     */
    fun hideTimer(view: View) {
        view.postDelayed({ hide(view) }, HIDE_DELAY)
    }

    private fun inputMethodManager(view: View): InputMethodManager {
        return view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
