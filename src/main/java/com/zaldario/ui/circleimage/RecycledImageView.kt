package com.zaldario.ui.circleimage

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that skips a frame instead of crashing when its bitmap was recycled while it was still
 * set (a list reusing the view draws again once the new image is set).
 */
class RecycledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: RuntimeException) {
            // "Canvas: trying to use a recycled bitmap"
            Log.w("RecycledImageView", "draw skipped: ${e.message}")
        }
    }
}
