package com.zaldario.jim.ui.chat.model

import android.view.View
import android.widget.ImageView
import com.zaldario.jim.data.bean.Elements
import com.zaldario.jim.ext.lastClickTime

/**
 * Drops repeat taps on a parent element's image and passes each accepted tap, with the view's
 * context, to model.onClick.
 */
class ParentElementSingleClickListener(
    private val singleClick: View,
    private val time: Long,
    private val model: MessageAppModel,
    private val item: Elements
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClick.lastClickTime > time) {
            // The time stamp is stored only on accepted taps, so ignored taps never extend the
            // wait.
            singleClick.lastClickTime = currentTime
            (singleClick as ImageView).apply {
                // The apply scope supplies the ImageView's context; singleClick must be an
                // ImageView or the cast throws.
                model.onClick(item, context)
            }
        }
    }
}
