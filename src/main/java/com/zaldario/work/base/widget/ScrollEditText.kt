/*
 * Edit text that scrolls its own content inside a scrolling parent and limits its length through
 * InputFilter. Setting maxSize or listener replaces the whole filters array with a new InputFilter
 * built from both current values.
 */
package com.zaldario.work.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class ScrollEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var maxSize: Int = 350
        set(value) {
            field = value
            filters = arrayOf<android.text.InputFilter>(InputFilter(value, listener))
        }
    var listener: InputFilter.Listener? = null
        set(value) {
            field = value
            filters = arrayOf<android.text.InputFilter>(InputFilter(maxSize, value))
        }

    init {
        // While the text can still scroll down (MIDDLE, 1) or up (TOP, -1), the parent is told not
        // to intercept touches, and is released on ACTION_UP; returning false keeps the normal
        // EditText touch handling.
        setOnTouchListener { v, event ->
            if (canScrollVertically(TouchTarget.MIDDLE) || canScrollVertically(TouchTarget.TOP)) {
                v?.apply {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP) {
                        this.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
        // Property initializers do not call the setters, so the initial filter with 350 and no
        // listener is installed here.
        filters = arrayOf<android.text.InputFilter>(
            InputFilter(maxSize, listener)
        )
    }

    private object TouchTarget {
        const val MIDDLE = 1
        const val TOP = -1
    }
}
