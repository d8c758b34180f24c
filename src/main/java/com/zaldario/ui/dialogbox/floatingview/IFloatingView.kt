/*
 * Contract for a floating view: set its content, then show or hide it.
 */
package com.zaldario.ui.dialogbox.floatingview

import android.view.View

interface IFloatingView {
    fun setContentView(view: View?)
    fun show()
    fun hide()
}
