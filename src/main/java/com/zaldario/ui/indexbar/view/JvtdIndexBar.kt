/*
 * Draws a vertical strip of index labels, highlights the touched one and reports it to a listener
 * while a centred popup shows the same label. Labels default to A–Z plus # and can be swapped with
 * setAssortTextList. onDraw and dispatchTouchEvent both split the height into max(27, label count)
 * equal rows and push a shorter list down by half the unused rows, so touch positions map onto the
 * drawn labels. mSelectIndex is set by touch and read by onDraw for the highlight, and
 * mPopupWindow is created on the first selection and dropped on release.
 */
package com.zaldario.ui.indexbar.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.zaldario.ui.indexbar.R
import kotlin.math.floor

class JvtdIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatButton(context, attrs, defStyle) {
    /**
     * 索引文本集合，默认为 DEFAULT_LIST（A 到 Z 以及 #），可通过 setAssortTextList 方法设置新的。
     */
    private val assortTextList: ArrayList<String> = ArrayList()
    var layoutView: View? = null
    var text: TextView? = null
    private val mPaint = Paint()
    var mPopupWindow: PopupWindow? = null
    /**
     * Null when no Activity is found in the context chain; showCharacter then shows no popup, but
     * the listener is still notified.
     */
    private val mAttachActivity: Activity?
    private var mSelectIndex = -1
    private var mListener: OnTouchAssortListener? = null
    /**
     * Pixel sizes converted from sp in init; the selected label uses the larger size.
     */
    private var defaultTextSize = 0f
    private var textSizeSelected = 0f
    
    /**
     * Replaces all labels; null leaves the list empty, so the bar draws nothing and ignores every
     * touch.
     */
    fun setAssortTextList(list: List<String>?) {
        assortTextList.clear()
        if (list != null) {
            assortTextList.addAll(list)
        }
        invalidate()
    }
    
    /**
     * The Activity is resolved and the default labels are loaded before the popup layout is
     * inflated.
     */
    init {
        mAttachActivity = getActivityFromView(context)
        assortTextList.addAll(DEFAULT_LIST)
        init(context)
    }
    
    /**
     * Follows baseContext through nested ContextWrappers until an Activity is found, returning
     * null if the chain ends without one.
     */
    private fun getActivityFromView(context: Context?): Activity? {
        var mContext = context
        return if (null != mContext) {
            if (mContext is Activity) {
                return mContext
            }
            var result: Activity? = null
            while (mContext is ContextWrapper) {
                if (mContext is Activity) {
                    result = mContext
                    break
                }
                mContext = mContext.baseContext
            }
            result
        } else {
            null
        }
    }
    
    private fun init(context: Context) {
        val displayMetrics = resources.displayMetrics
        val inflater = LayoutInflater.from(context)
        // Inflated once and reused by every popup this view creates.
        layoutView = inflater.inflate(R.layout.ui_slide_bar_selected_dialog_menu_layout, null)
        text = layoutView?.findViewById<View>(R.id.content) as TextView
        defaultTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SLIDE_VIEW_TEXT_SIZE_SP.toFloat(), displayMetrics)
        textSizeSelected =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                SLIDE_VIEW_TEXT_SIZE_SELECTED_SP.toFloat(),
                displayMetrics
            )
    }
    
    fun setOnTouchAssortListener(listener: OnTouchAssortListener?) {
        mListener = listener
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width
        val assortTextListSize = assortTextList.size
        // At least 27 rows, so a short list keeps letter-sized rows and a longer one gets thinner
        // rows.
        val listSpan = DEFAULT_LIST.size.coerceAtLeast(assortTextList.size)
        val singleHeight = height / listSpan
        val dif = listSpan - assortTextList.size
        // A shorter list is centred: with 9 entries, dif is 18, topRows is 9, so drawing starts 9
        // rows (180px at 20px rows) down.
        val topRows = if (dif == 0) 0 else dif / 2
        val initMargin: Int = topRows * singleHeight
        for (i in 0 until assortTextListSize) {
            mPaint.isAntiAlias = true
            mPaint.typeface = Typeface.DEFAULT
            mPaint.textSize = defaultTextSize
            mPaint.color = resources.getColor(com.zaldario.resource.R.color.color_neutral_N600)
            // Only the touched row is drawn bold, larger and in the highlight colour.
            if (i == mSelectIndex) {
                mPaint.color = resources.getColor(com.zaldario.resource.R.color.color_main_level6)
                mPaint.typeface = Typeface.DEFAULT_BOLD
                mPaint.textSize = textSizeSelected
            }
            // Centres each label horizontally by its measured width at the current text size.
            val xPos = width / 2 - mPaint.measureText(assortTextList[i]) / 2
            // The baseline sits at the bottom of its row: with 27 labels and 20px rows, label 0 is
            // drawn at y=20.
            val yPos = singleHeight * i + singleHeight + initMargin
            canvas.drawText(assortTextList[i], xPos, yPos.toFloat(), mPaint)
            // Clears the paint so the next label starts from the default style.
            mPaint.reset()
        }
    }
    
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val listSpan = DEFAULT_LIST.size.coerceAtLeast(assortTextList.size)
        val singleHeight = height / listSpan
        val dif = listSpan - assortTextList.size
        val topRows = if (dif == 0) 0 else dif / 2
        val initMargin: Int = topRows * singleHeight
        // With height 540, 9 labels and 20px rows, initMargin is 180, so a touch at y=250 gives
        // floor(70 / 540 * 27) = 3.
        val selectIndex = floor((event.y - initMargin) / height * listSpan).toInt()
        if (selectIndex >= 0 && selectIndex < assortTextList.size) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mSelectIndex = selectIndex
                    showCharacter(assortTextList[selectIndex])
                    mListener?.onTouchAssortListener(assortTextList[mSelectIndex])
                }
                // The listener fires only when the finger crosses into another row, not on every
                // move within one.
                MotionEvent.ACTION_MOVE -> if (mSelectIndex != selectIndex) {
                    mSelectIndex = selectIndex
                    showCharacter(assortTextList[selectIndex])
                    mListener?.onTouchAssortListener(assortTextList[mSelectIndex])
                }
                // Releasing clears the highlight but does not call the listener.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disShowCharacter()
                    mSelectIndex = -1
                }
                else -> {}
            }
        } else {
            // Touches above or below the labels drop the selection and close the popup.
            mSelectIndex = -1
            disShowCharacter()
        }
        invalidate()
        // Every event is consumed, and the redraw updates the highlight.
        return true
    }
    
    private fun disShowCharacter() {
        if (mPopupWindow != null) {
            mPopupWindow!!.dismiss()
            mPopupWindow = null
        }
    }
    
    /**
     * The popup is created once, not focusable and centred on the Activity's decor view, and later
     * calls only change its text.
     */
    private fun showCharacter(data: String) {
        if (mAttachActivity == null) {
            return
        }
        if (null != mPopupWindow) {
            text!!.text = data
        } else {
            mPopupWindow = PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            mPopupWindow!!.showAtLocation(mAttachActivity!!.window.decorView, Gravity.CENTER, 0, 0)
        }
        text!!.text = data
    }
    
    /**
     * Receives the label under the finger on press and whenever the touched row changes.
     */
    interface OnTouchAssortListener {
        fun onTouchAssortListener(assort: String?)
    }
    
    companion object {
        private const val SLIDE_VIEW_TEXT_SIZE_SELECTED_SP = 18
        private const val SLIDE_VIEW_TEXT_SIZE_SP = 12
        val DEFAULT_LIST = arrayListOf("A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    }
}
