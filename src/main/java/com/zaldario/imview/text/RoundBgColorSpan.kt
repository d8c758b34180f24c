package com.zaldario.imview.text

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue

import com.zaldario.imview.ext.dp2px

/**
 * 支持圆角和padding的Span
 */
class RoundBgColorSpan(val bgColor: Int = 0, val textColor: Int = 0) : ReplacementSpan() {
    private var textSize = 14F
    private var horizontalPadding = 8.dp2px
    val verticalPadding = 4.dp2px     //文本上下内间距

    /** The text size, in px, that the span measures and draws with. */
    private val textSizePx: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics) + 0.5f

    /**
     * Reserves room for padding on both sides, e.g. 40 px of text with 8 px padding measures 56
     * px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val size = paint.textSize
        paint.textSize = textSizePx
        val width = (paint.measureText(text, start, end) + 2 * horizontalPadding).toInt()
        paint.textSize = size
        return width
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        //文字背景
        val color = paint.color
        val size = paint.textSize
        paint.textSize = textSizePx
        paint.color = bgColor
        // The background spans text plus padding on both sides from x, matching the width
        // reported by getSize.
        val rect = RectF(x, top.toFloat(), paint.measureText(text, start, end) + 2 * horizontalPadding + x, bottom.toFloat())
        canvas.drawRoundRect(rect, 32F, 32F, paint)

        //文本
        paint.color = textColor
        // The text is drawn at 14sp, the same size getSize measured with.
        canvas.drawText("${text}", start, end, x + horizontalPadding, y.toFloat() - 2, paint)
        // The colour and text size are restored for later drawing with this paint.
        paint.color = color
        paint.textSize = size
    }
}
