/*
 * Numeric code input whose own text is made invisible: transparent color, near-zero size, no
 * cursor and no background. After every edit, it passes the full text to onKeyListener and moves
 * the caret to the end. Touches are throttled, so a touch-down that comes within 500 ms of the one
 * before it is consumed.
 */
package com.zaldario.paystub.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

class IdentifyCodeEditText: AppCompatEditText {

    var onKeyListener: OnResultListener?=null

    constructor(context: Context,  attrs: AttributeSet?): super(context, attrs){
        addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onKeyListener?.onResult(text.toString())
                // Keeping the caret at the end makes new digits append and backspace delete the
                // last digit.
                setSelection(text.toString().length)
            }
        })

        this.inputType = InputType.TYPE_CLASS_NUMBER

        isLongClickable = false
        setTextColor(Color.TRANSPARENT)
        setTextSize(.001F)
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Swallow a touch-down that follows the previous one within 500 ms
        if(event != null && event.action==MotionEvent.ACTION_DOWN) {
            val curTime = System.currentTimeMillis()
            if (curTime - lastTime < 500) {
                // The time is also refreshed when a touch is swallowed, so steady taps less than
                // 500 ms apart keep being swallowed.
                this.lastTime = curTime
                return true
            }
            this.lastTime = curTime
        }
        return super.onTouchEvent(event)
    }


    /**
     * Starting at 0 means the first touch-down always passes the 500 ms check.
     */
    private var lastTime = 0L


    interface OnResultListener{
        fun onResult(text: String)
    }
}
