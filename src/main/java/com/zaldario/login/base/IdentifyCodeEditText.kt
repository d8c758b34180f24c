package com.zaldario.login.base

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The hidden input behind a verification-code display: text, cursor and background are invisible,
 * only digits are accepted, and every change hands the whole text to the result listener.
 */
class IdentifyCodeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var onResultListener: OnResultListener? = null

    private var lastTime = 0L

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reports the whole text, then keeps the caret at the end so further digits append.
            override fun afterTextChanged(s: Editable?) {
                onResultListener?.onResult(text.toString())
                setSelection(text.toString().length)
            }
        })
        inputType = InputType.TYPE_CLASS_NUMBER
        isLongClickable = false
        setTextColor(Color.TRANSPARENT)
        textSize = .001F
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnKeyListener(listener: OnResultListener?) {
        onResultListener = listener
    }

    /**
     * Empties the input; the listener then receives the empty text.
     */
    fun cleanText() {
        setText("")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A touch-down within 500 ms of the previous one is swallowed.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val curTime = System.currentTimeMillis()
            if (curTime - lastTime < 500) {
                lastTime = curTime
                return true
            }
            lastTime = curTime
        }
        return super.onTouchEvent(event)
    }

    interface OnResultListener {
        fun onResult(text: String)
    }
}
