/*
 * Extension helpers for views: a tag-stored click time that singleClick uses to drop repeated
 * taps, soft keyboard show and hide, visibility and enabled toggles, status bar padding, and
 * colouring two keywords in a TextView.
 */
package com.zaldario.ui.dialogbox.ext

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

/**
 * Tag key under which lastClickTime is stored on each view.
 */
private const val TIME_TAG = 1766613352
/**
 * Reads 0 when nothing has been stored yet, so a view's first click passes singleClick.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(TIME_TAG, value)
    get() = getTag(TIME_TAG) as? Long ?: 0

/**
 * Runs block only when more than time milliseconds have passed since the last accepted click, and
 * ignored clicks leave the stamp alone: after an accepted tap at 1000 ms, taps at 1500 and 1900 ms
 * give 500 and 900, so only the 1900 tap runs block.
 */
inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTime
        if (currentTime - lastTime > time) {
            lastClickTime = currentTime
            block.invoke(this)
        }
    }
}
fun View.showSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 1)

}
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
fun View.gone(){
    visibility = View.GONE
}
fun View.visible(){
    visibility = View.VISIBLE
}
fun View.inVisible(){
    visibility = View.INVISIBLE
}
fun View.unClick(){
    isEnabled = false
    isClickable = false
}
fun View.canClick(){
    isEnabled = true
    isClickable = true
}
/**
 * The view's context must be an Activity or the cast fails, and each call adds the height again on
 * top of the current padding.
 */
fun View.setStatusBarPaddingLayout() {
    //沉浸状态栏背景的尺寸与状态栏等高
    val statusHeight = DensityUtil.getStatusBarHeight(context as Activity)
    // When the height is 0 the current top padding is kept, otherwise the status bar height is
    // added to it.
    setPadding(paddingLeft, statusHeight + paddingTop, paddingRight, paddingBottom)
}


fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // Both keywords must occur in content, ignoring case, or content is shown unstyled.
    if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyWord2) && !TextUtils.isEmpty(content)
        && content.toLowerCase().contains(keyword.toLowerCase())
        && content.toLowerCase().contains(keyWord2.toLowerCase())
    ) {
        var start = 0
        var start2 = 0
        // An exact-case match wins, else the lowercase index is used: content "Hello World" with
        // keyword "world" gives start 6 and colours 6 until 11.
        start = if (content.contains(keyword)) {
            content.indexOf(keyword)
        } else {
            content.toLowerCase()
                .indexOf(keyword.toLowerCase())
        }
        start2 = if (content.contains(keyWord2)) {
            content.indexOf(keyWord2)
        } else {
            content.toLowerCase()
                .indexOf(keyWord2.toLowerCase())
        }
        // Only the first occurrence of each keyword is coloured.
        val span = SpannableStringBuilder(content)
        span.setSpan(
                ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
                ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
                start2,
                start2 + keyWord2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = span
    } else {
        text = content
    }
}
