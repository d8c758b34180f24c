/*
 * Draws a time title above each list item whose adapter returns a non-empty title for its layout
 * position, as text on a white rounded pill. getItemOffsets reserves totalLayoutHeight pixels
 * above such items, and onDraw paints into that gap. Adapters that are not TimeLineAble get zero
 * offsets and nothing drawn. Each measurement overwrites the shared textBounds, so
 * drawRoundedBackground must run before drawText for the same title.
 */
package com.zaldario.gpt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil

class TimeLineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val topMargin = DensityUtil.dip2px(context, 16f)

    //内边距
    private val horizontalPadding = DensityUtil.dip2px(context, 12f)
    private val verticalPadding = DensityUtil.dip2px(context, 4f)

    private val radius = DensityUtil.dip2px(context, 18f)

    //圆角背景画笔
    private val roundedBgPaint = Paint().apply {
        color = JvtdRes.getColor(com.zaldario.resource.R.color.color_FFFFFF)
        isAntiAlias = true
    }

    //文字画笔
    private val textPaint = Paint().apply {
        color = JvtdRes.getColor(R.color.color_C3C3C3)
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics
        )
        textAlign = Paint.Align.LEFT
        isAntiAlias = true
    }

    //文字轮廓
    var textBounds = Rect().apply {
        // This is measured once here so totalLayoutHeight has a text height before any title
        // exists. Later draws overwrite it with each title's bounds.
        textPaint.getTextBounds("00:00", 0, 5, this)
    }

    /**
     * For example, with a text height of 9, topMargin 16 and verticalPadding 4, the gap is 9 + 16
     * + 8 + 16 = 49 px. The gap is fixed from "00:00", not from each title.
     */
    private val totalLayoutHeight =
        textBounds.height() + topMargin + verticalPadding * 2 + topMargin

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        //可见子项数量
        val childCount = parent.childCount
        //适配器
        val adapter = parent.adapter
        adapter?.apply {
            if (this is TimeLineAble) {
                //遍历可见子项
                for (i in 0 until childCount) {
                    //子项视图
                    val childView = parent.getChildAt(i)
                    //子项的布局位置
                    val childAdapterPosition = parent.getChildLayoutPosition(childView)
                    // This uses the same layout-position lookup as getItemOffsets, so each title
                    // is drawn into the gap reserved for that view.
                    this.getTimeLineTitle(childAdapterPosition).apply {
                        // Null and empty titles both skip drawing, and the !! below relies on this
                        // check.
                        if (!TextUtils.isEmpty(this)) {
                            //绘制圆角背景
                            drawRoundedBackground(c, childView, this!!)
                            //绘制标题
                            drawText(c, childView, this!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * 偏移
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        //适配器
        val adapter = parent.adapter
        //子项diy偏移
        adapter?.apply {
            if (this is TimeLineAble) {
                //当前item的布局位置
                val position = parent.getChildLayoutPosition(view)
                if (!TextUtils.isEmpty(getTimeLineTitle(position))) {
                    // Only the top edge is offset, which pushes the item down to make room for the
                    // pill above it.
                    outRect.set(0, totalLayoutHeight, 0, 0)
                    return
                }
            }
        }
        //默认
        outRect.set(0, 0, 0, 0)
    }

    /**
     * 绘制item上的时间标题
     */
    private fun drawText(c: Canvas, child: View, title: String) {
        //绘制文字的Y坐标
        val y = (child.top - textBounds.height() - topMargin).toFloat()
        // y is computed before this measurement, so it uses the height left by
        // drawRoundedBackground for the same title.
        textPaint.getTextBounds(title, 0, title.length, textBounds)

        c.save()
        //平移到要绘制的地方
        c.translate(((child.left + child.right - textBounds.width()) / 2).toFloat(), y)
        //绘制文字
        val x = (textBounds.width() / 2f - textBounds.width() / 2).toFloat()
        // drawText treats this y as the baseline, so shifting by about the text height keeps the
        // glyphs below the translated origin.
        val top = (textBounds.height() / 2f + textBounds.height() / 2).toFloat()
        c.drawText(title, x, top, textPaint)
        c.restore()
    }

    /**
     * 绘制item上的时间标题圆角矩形
     */
    private fun drawRoundedBackground(c: Canvas, child: View, title: String) {
        //测量文字轮廓
        textPaint.getTextBounds(title, 0, title.length, textBounds)

        // For example, child.top 200, topMargin 16, text height 12 and padding 4 give a pill top
        // of 200 − 16 − 12 − 8 = 164.
        val y =
            (child.top - topMargin - textBounds.height() - verticalPadding * 2).toFloat()

        // Centres on the child's horizontal extent, the same way as drawText.
        val x =
            (child.left + child.right - textBounds.width()) / 2 - horizontalPadding

        //定义圆角矩形的位置和大小
        val roundedRect = RectF(
            x.toFloat(),
            y,
            (x + textBounds.width() + horizontalPadding * 2 + 2).toFloat(),
            (y + textBounds.height() + verticalPadding * 4 + 2)
        )
        //绘制圆角矩形
        c.drawRoundRect(roundedRect, radius.toFloat(), radius.toFloat(), roundedBgPaint)
    }


    /**
     * The adapter implements this, and it is queried for every visible item on each offset and
     * draw pass.
     */
    interface TimeLineAble {
        fun getTimeLineTitle(position: Int): String?
    }
}
