/*
 * Sets a view's background to fully transparent, from a suspend function.
 */
package com.zaldario.jim.ui.chat.model

import android.graphics.Color
import android.view.View

/**
 * Call this on the main thread because it changes a view.
 */
suspend fun clearBackground(view: View) {
    view.setBackgroundColor(Color.TRANSPARENT)
}
