package com.zaldario.jim.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaldario.jim.R
import java.util.LinkedList

/**
 * The level meter of a voice recording: vertical lines, newest on the right, whose heights follow
 * the levels handed to addWave (decibels, 0 to about 90), across a centre line.
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineSpace: Float
    private var lineWidth: Float
    private val levels = LinkedList<Float>()

    init {
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
        linePaint.color = array.getColor(R.styleable.WaveView_wvLineColor, Color.WHITE)
        lineWidth = array.getDimension(R.styleable.WaveView_wvLineWidth, 2 * density)
        lineSpace = array.getDimension(R.styleable.WaveView_wvLineSpace, 2 * density)
        centerPaint.color = array.getColor(R.styleable.WaveView_wvCenterLineColor, Color.TRANSPARENT)
        centerPaint.strokeWidth = array.getDimension(R.styleable.WaveView_wvCenterLineWidth, 1 * density)
        array.recycle()
        linePaint.strokeWidth = lineWidth
        linePaint.strokeCap = Paint.Cap.ROUND
    }

    fun addWave(value: Double) {
        levels.add((value / 90.0).coerceIn(0.05, 1.0).toFloat())
        val max = (width / (lineWidth + lineSpace)).toInt().coerceAtLeast(1)
        while (levels.size > max) levels.removeFirst()
        invalidate()
    }

    fun clear() {
        levels.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, centerPaint)
        var x = width - lineWidth / 2
        for (i in levels.indices.reversed()) {
            val half = levels[i] * height / 2f
            canvas.drawLine(x, centerY - half, x, centerY + half, linePaint)
            x -= lineWidth + lineSpace
            if (x < 0) break
        }
    }
}
