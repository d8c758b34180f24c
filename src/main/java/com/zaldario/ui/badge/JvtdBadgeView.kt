package com.zaldario.ui.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描述: 角标/标签文字，圆角背景由 mv_* 属性给出（背景色、圆角、描边，圆角可取高度一半，宽高可相等）
 */
class JvtdBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val gradientDrawable = GradientDrawable()
    private var backgroundColor: Int
    private var cornerRadius: Int
    private var strokeWidth: Int
    private var strokeColor: Int
    private var isRadiusHalfHeight: Boolean
    private var isWidthHeightEqual: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.JvtdBadgeView)
        backgroundColor = ta.getColor(R.styleable.JvtdBadgeView_mv_backgroundColor, Color.TRANSPARENT)
        cornerRadius = ta.getDimensionPixelSize(R.styleable.JvtdBadgeView_mv_cornerRadius, 0)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.JvtdBadgeView_mv_strokeWidth, 0)
        strokeColor = ta.getColor(R.styleable.JvtdBadgeView_mv_strokeColor, Color.TRANSPARENT)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.JvtdBadgeView_mv_isRadiusHalfHeight, false)
        isWidthHeightEqual = ta.getBoolean(R.styleable.JvtdBadgeView_mv_isWidthHeightEqual, false)
        ta.recycle()
        updateBackground()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With mv_isWidthHeightEqual the badge is a square (a circle with half-height radius)
        // as long as it has text and its size is not fixed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isWidthHeightEqual && measuredWidth > 0 && measuredHeight > 0
            && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
            && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val max = Math.max(measuredWidth, measuredHeight)
            val spec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
            super.onMeasure(spec, spec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isRadiusHalfHeight) {
            cornerRadius = height / 2
            updateBackground()
        }
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }

    private fun updateBackground() {
        gradientDrawable.setColor(backgroundColor)
        gradientDrawable.cornerRadius = cornerRadius.toFloat()
        gradientDrawable.setStroke(strokeWidth, strokeColor)
        background = gradientDrawable
    }
}
