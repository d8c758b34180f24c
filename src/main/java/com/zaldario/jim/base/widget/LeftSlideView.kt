package com.zaldario.jim.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.ext.dp2px

/**
 * A list row that slides left to show its menu. It holds one horizontal container: the first child
 * is the content, stretched to the width of this view, the rest is the menu (setMenuWidth dp wide).
 * A release past half the menu opens it, otherwise it closes; only one row of a list is open at a
 * time, and scrolling the list closes it.
 */
class LeftSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var menuWidth = 100.dp2px
    private var recyclerView: RecyclerView? = null

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView === recyclerView) return
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    reset()
                }
            }
        })
    }

    /**
     * @param width the menu width in dp
     */
    fun setMenuWidth(width: Int) {
        menuWidth = width.dp2px
        requestLayout()
    }

    /** Closes the menu with a scroll. */
    fun reset() {
        smoothScrollTo(0, 0)
        if (openView === this) openView = null
    }

    /** Closes the menu at once. */
    fun resetNow() {
        scrollTo(0, 0)
        if (openView === this) openView = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val container = if (childCount > 0) getChildAt(0) as? ViewGroup else null
        if (container != null && container.childCount > 0 && width > 0) {
            container.getChildAt(0).layoutParams.width = width
            for (i in 1 until container.childCount) {
                container.getChildAt(i).layoutParams.width = menuWidth / (container.childCount - 1)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (openView != null && openView !== this) {
                    openView?.reset()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scrollX > menuWidth / 2) {
                    smoothScrollTo(menuWidth, 0)
                    openView = this
                } else {
                    reset()
                }
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        if (openView === this) openView = null
        super.onDetachedFromWindow()
    }

    companion object {
        private var openView: LeftSlideView? = null
    }
}
