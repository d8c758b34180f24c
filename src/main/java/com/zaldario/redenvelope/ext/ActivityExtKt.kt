/*
 * Hides the soft keyboard for an Activity.
 */
package com.zaldario.redenvelope.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftInput() {
    val inputMethod = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // peekDecorView returns null before the window's decor exists, and in that case nothing is
    // hidden.
    window.peekDecorView()?.let { inputMethod.hideSoftInputFromWindow(it.windowToken, 0) }
}
