/*
 * Drops repeat taps on a TextView button and passes each accepted tap to model.clickButton with
 * the bound elements.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.widget.TextView
import com.zaldario.jim.data.bean.Elements
import com.zaldario.jim.ext.lastClickTime

class ButtonSingleClickListener(
    private val singleClick: View,
    private val time: Long,
    private val model: MessageAppModel,
    private val elements: Elements
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A tap counts only when strictly more than time ms have passed; with time 500, a tap
        // exactly 500 ms later is ignored.
        if (currentTime - singleClick.lastClickTime > time) {
            singleClick.lastClickTime = currentTime
            (singleClick as TextView).apply {
                model.clickButton(elements)
            }
        }
    }
}
