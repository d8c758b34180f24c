/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. A down over a
 * span selects that span's text and records the time. An up over a span within CLICK_DELAY of that
 * down fires the first span's onClick. Touches over spans are consumed and mark a JimTextView as
 * hit, while touches elsewhere clear the selection and fall back to LinkMovementMethod.
 */
package com.zaldario.imview.text

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 可消耗点击事件的LinkMovementMethod
 */
class LinkMovementClickMethod : LinkMovementMethod() {
    private var lastClickTime: Long = 0
    override fun onTouchEvent(
        widget: TextView?,
        buffer: Spannable?,
        event: MotionEvent?
    ): Boolean {
        val action = event?.action
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_DOWN) {
            // The touch point is moved into layout coordinates by subtracting padding and adding
            // scroll, e.g. x 100 with left padding 20 and scrollX 0 gives 80.
            var x: Float = event.x
            var y: Float = event.y
            x -= widget?.totalPaddingLeft ?: 0
            y -= widget?.totalPaddingTop ?: 0
            x += widget?.scrollX ?: 0
            y += widget?.scrollY ?: 0
            val layout= widget?.layout
            val line = layout?.getLineForVertical(y.toInt()) ?: 0
            val off = layout?.getOffsetForHorizontal(line, x) ?: 0
            // 获取到该位置上的spans
            val links: Array<ClickableSpan>? = buffer?.getSpans(off, off, ClickableSpan::class.java)
            // Events that return true from this branch never reach the superclass, so the TextView
            // does no default handling for them.
            if (links?.isEmpty() != true) {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        // 按下后在间隔时间内抬起才触发click事件
                        val currentTime = System.currentTimeMillis()
                        // lastClickTime comes from the last down over a span: a down at 1000 ms
                        // and an up at 1400 ms clicks, an up at 1600 ms does not, but the up is
                        // consumed either way.
                        if (currentTime - lastClickTime < CLICK_DELAY && widget != null && links != null) {
                            links[0]?.onClick(widget)
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // 进入此处将东⻄消耗掉不让widget 和 android 源码处理
                        if (buffer != null && links != null && links[0] != null) {
                            Selection.setSelection(
                                buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0])
                            )
                            lastClickTime = System.currentTimeMillis()
                        }
                    }
                }
                // 让处理交由JimTextView
                if (widget is JimTextView) {
                    widget.setMLinkHitFlag(true)
                }
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
