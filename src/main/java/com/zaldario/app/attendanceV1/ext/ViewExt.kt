/*
 * View helpers for click throttling, the soft keyboard, visibility, enabled state, status-bar
 * padding and keyword coloring. Throttling keeps the last accepted click time in a view tag.
 * singleClick reads and writes that time through lastClickTime on each tap, so each view has its
 * own timer. The remaining helpers are independent one-step changes to a view or TextView.
 */
package com.zaldario.app.attendanceV1.ext

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.resource.R
import com.zaldario.ui.toast.JvtdToast

/**
 * Tag key under which lastClickTime is stored on each view.
 */
private const val TRIGGER_RUN_TAG: Int = 1766613352

/**
 * View的最后一次触发时间
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(TRIGGER_RUN_TAG, value)
    get() {
        // A view that has never been clicked has no tag, so this reads 0 and its first click
        // passes.
        val tag = getTag(TRIGGER_RUN_TAG)
        return if (tag is Long) tag // 如果标签存在且为Long类型，则返回标签的值
        else 0
    }


/**
 *
 * 防止快速点击已经被点击过的view，在规定时间内再次点击，默认时间1000ms
 */
fun <T : View> T.singleClick(time: Long = 1000, block: (T) -> Unit) {
    // This replaces any click listener already set on the view.
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val lastTriggerTime = lastClickTime
        val diff = currentTime - lastTriggerTime
        // With time 1000, a tap 800 ms after the last accepted one is refused with a toast, and it
        // does not reset the timer.
        if (diff > time) {
            lastClickTime = currentTime
            block(this)
        } else {
            JvtdToast.show((time / 1000).toString() + "秒内不能再次点击")
        }
    }
}
//输入框 获取焦点 弹出软键盘
fun View.showSoftInput() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

//输入框 失去焦点和界面销毁隐藏软键盘
fun View.hideSoftInput() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (inputManager.isActive) {
        // Flag 0 hides the keyboard whether it was shown implicitly or forced.
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
fun View.gone() {
    visibility = View.GONE
}
fun View.visible() {
    visibility = View.VISIBLE
}
fun View.inVisible() {
    visibility = View.INVISIBLE
}
fun View.unClick(){
    isEnabled = false
    isClickable = false
}
fun View.canClick() {
    isEnabled = true
    isClickable = true
}

fun View.setStatusBarPaddingLayout(){
    // The context must be an Activity, or the cast throws. The height is added to the existing top
    // padding, so a second call adds it again.
    val statusBarHeight = DensityUtil.getStatusBarHeight(context as Activity)
    this.setPadding(this.paddingLeft,  this.paddingTop + statusBarHeight, this.paddingRight, this.paddingBottom)
}
fun TextView.heightLight(content:String,keyword:String,keyWord2:String){
    // If any input is empty, or either keyword is absent ignoring case, the content is shown
    // uncolored.
    if(TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content)
        || !content.toLowerCase().contains(keyword.toLowerCase())
        || !content.toLowerCase().contains(keyWord2.toLowerCase())){
        this.setText(content)
        return
    }
    // An exact-case match is preferred, with a lowercase search as fallback. For example, content
    // "Tom Ann" with keyword "tom" gives start 0.
    val start = if(content.contains(keyword)){
        content.indexOf(keyword)
    }else{
        content.toLowerCase().indexOf(keyword.toLowerCase())
    }
    val end = if(content.contains(keyWord2)){
        content.indexOf(keyWord2)
    }else{
        content.toLowerCase().indexOf(keyWord2.toLowerCase())
    }
    val spannableStringBuilder = SpannableStringBuilder(content)
    // Each span runs for its keyword's length, and both keywords get the same color.
    spannableStringBuilder.setSpan(ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)), start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.setSpan(ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)), end, end + keyWord2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spannableStringBuilder
}
