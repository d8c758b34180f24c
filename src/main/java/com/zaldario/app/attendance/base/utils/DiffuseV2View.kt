package com.zaldario.app.attendance.base.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The round clock-in button: a filled core (flat or with a gradient) with rings that spread out
 * from it; showRing draws one still ring instead of the spreading ones.
 */
class DiffuseV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var coreColor = Color.parseColor("#3370FF")
    private var color = Color.parseColor("#1A3370FF")
    private var gradient = false
    private var gradientStart = coreColor
    private var gradientEnd = coreColor
    private var coreRadius = 0
    private var maxWidth = 0
    private var diffuseWidth = 0
    private var still = false
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setCoreColor(color: Int) { coreColor = color; invalidate() }

    fun setColor(color: Int) { this.color = color; invalidate() }

    fun isGradient(isGradient: Boolean?) { gradient = isGradient == true; invalidate() }

    fun setGradientColor(startColor: Int, endColor: Int) {
        gradientStart = startColor
        gradientEnd = endColor
        invalidate()
    }

    fun setCoreRadius(radius: Int) { coreRadius = radius; invalidate() }

    fun setMaxWidth(width: Int) { maxWidth = width; invalidate() }

    fun setDiffuseWidth(width: Int) { diffuseWidth = width; invalidate() }

    /** Starts the spreading rings. */
    fun start() {
        still = false
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    /** Stops the rings spreading and draws one ring around the core. */
    fun showRing() {
        still = true
        animator?.cancel()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val core = if (coreRadius > 0) coreRadius.toFloat() else minOf(cx, cy) * 0.8f
        paint.shader = null
        paint.color = color
        if (still) {
            canvas.drawCircle(cx, cy, core + diffuseWidth, paint)
        } else if (maxWidth > 0) {
            paint.alpha = ((1 - progress) * Color.alpha(color)).toInt()
            canvas.drawCircle(cx, cy, core + maxWidth * progress, paint)
        }
        paint.alpha = 255
        if (gradient) {
            paint.shader = LinearGradient(cx, cy - core, cx, cy + core, gradientStart, gradientEnd, Shader.TileMode.CLAMP)
        } else {
            paint.color = coreColor
        }
        canvas.drawCircle(cx, cy, core, paint)
    }
}
