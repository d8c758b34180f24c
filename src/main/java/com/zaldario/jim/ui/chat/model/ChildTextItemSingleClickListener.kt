/*
 * Drops repeat taps on a child text item and passes each accepted tap, with the view's context, to
 * model.onClick.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.widget.TextView
import com.zaldario.jim.data.bean.Elements
import com.zaldario.jim.ext.lastClickTime

class ChildTextItemSingleClickListener(
    private val singleClick: View,
    private val time: Long,
    private val model: MessageAppModel,
    private val childItem: Elements
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Strictly greater: with time 500, taps 300 ms apart leave lastClickTime unchanged and do
        // nothing.
        if (currentTime - singleClick.lastClickTime > time) {
            singleClick.lastClickTime = currentTime
            (singleClick as TextView).apply {
                // The apply scope supplies the TextView's context; singleClick must be a TextView
                // or the cast throws.
                model.onClick(childItem, context)
            }
        }
    }
}
