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

    /**
     * Reserves room for padding on both sides, e.g. 40 px of text with 8 px padding measures 56
     * px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (paint.measureText(text, start, end) + 2 * horizontalPadding).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        //文字背景
        val color = paint.color
        paint.color = bgColor
        // The background spans text plus one padding from x, narrower than the width reported by
        // getSize.
        val rect = RectF(x, top.toFloat(), paint.measureText(text, start, end) + horizontalPadding + x, bottom.toFloat())
        canvas.drawRoundRect(rect, 32F, 32F, paint)

        //文本
        paint.color = textColor
        // The text size is forced to 14sp here, whatever size the paint arrived with, and it is
        // not restored afterwards.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics) + 0.5f
        canvas.drawText("${text}", start, end, x + horizontalPadding, y.toFloat() - 2, paint)
        // Only the colour is restored, so later drawing with this paint keeps the changed text
        // size.
        paint.color = color
    }
}
