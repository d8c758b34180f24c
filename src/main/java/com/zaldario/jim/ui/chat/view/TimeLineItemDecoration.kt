package com.zaldario.jim.ui.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.ext.dp2px

/**
 * Draws the time above each message that starts a new period of the chat: the adapter
 * (TimeLineAble) says which positions get a time and what it reads.
 */
class TimeLineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    interface TimeLineAble {
        /**
         * The time to show above position, or null for none.
         */
        fun getTimeLineTitle(position: Int): String?
    }

    private val lineHeight = 32.dp2px

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8F959E")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }

    private fun titleOf(parent: RecyclerView, view: View): String? {
        val adapter = parent.adapter as? TimeLineAble ?: return null
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        return adapter.getTimeLineTitle(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (titleOf(parent, view) != null) {
            outRect.top = lineHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val title = titleOf(parent, child) ?: continue
            val centerY = child.top - lineHeight / 2f
            val baseline = centerY - (paint.descent() + paint.ascent()) / 2f
            c.drawText(title, parent.width / 2f, baseline, paint)
        }
    }
}
