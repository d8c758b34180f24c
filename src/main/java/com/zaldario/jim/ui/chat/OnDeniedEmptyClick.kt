/*
 * No-op click handler, shared as a single object instance.
 */
package com.zaldario.jim.ui.chat

import android.view.View

object OnDeniedEmptyClick : (View) -> Unit {

    override fun invoke(view: View) {
        //do nothing
    }

}
