/*
 * Hides the soft keyboard for an activity by asking the input method service to close it for the
 * window's decor view token.
 */
package com.zaldario.address.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideSoftInput() {
    val manager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = this.window.peekDecorView()
    if (view != null) {
        manager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }
}
