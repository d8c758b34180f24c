package com.zaldario.ui.dialogbox.floatingview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A floating view that tells its [MagnetViewListener] when it is tapped and when it is taken off
 * the screen.
 */
open class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var magnetViewListener: MagnetViewListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            magnetViewListener?.onClick(event)
        }
        return true
    }

    /** Takes the view off its parent and reports it. */
    fun remove() {
        (parent as? android.view.ViewGroup)?.removeView(this)
        magnetViewListener?.onRemove(this)
    }
}
