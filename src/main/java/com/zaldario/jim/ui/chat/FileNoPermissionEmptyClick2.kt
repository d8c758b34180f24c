/*
 * A second no-op click handler with the same empty behaviour.
 */
package com.zaldario.jim.ui.chat

import android.view.View

object FileNoPermissionEmptyClick2 : (View) -> Unit {

    override fun invoke(view: View) {
        //do nothing
    }

}
