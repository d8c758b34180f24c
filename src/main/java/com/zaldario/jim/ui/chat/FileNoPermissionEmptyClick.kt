/*
 * No-op click handler for places that require a (View) -> Unit.
 */
package com.zaldario.jim.ui.chat

import android.view.View

object FileNoPermissionEmptyClick : (View) -> Unit {

    override fun invoke(view: View) {
        //do nothing
    }

}
