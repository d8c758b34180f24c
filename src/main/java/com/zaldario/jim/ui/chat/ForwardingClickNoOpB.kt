/*
 * Supplies a view click callback whose invoke has an empty body, so clicks are ignored.
 */
package com.zaldario.jim.ui.chat

import android.view.View

object ForwardingClickNoOpB : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
