/*
 * View extensions for the web view screens: a click listener that ignores repeat taps inside a
 * time window, keyboard show and hide through InputMethodManager, visibility and enabled
 * shortcuts, and a TextView helper that colours two keywords. The throttle keeps its last accepted
 * time in a view tag, so each view has its own window.
 */
package com.zaldario.ui.webview.ext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import java.util.Locale

import com.zaldario.common.JvtdRes
import com.zaldario.resource.R

/**
 * 带有有双击效果验证的扩展方法
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0L
/**
 * Compares against the time stored on the view, not in the listener. With the default 800 ms, taps
 * at 0 ms and 500 ms run block once, and the stored time moves only when block runs.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) = setOnClickListener(object : View.OnClickListener {
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - this@singleClick.lastClickTime > time) {
            this@singleClick.lastClickTime = currentClickTime
            block(this@singleClick)
        }
    }
})

/**
 * 显示键盘
 * */
fun View.showSoftInput() {
    val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏键盘
 * */
fun View.hideSoftInput() {
    val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides only while the input method is active, using this view's window token.
    if (inputManager.isActive) inputManager.hideSoftInputFromWindow(windowToken, 0)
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

fun View.unClick() {
    isEnabled = false
    isClickable = false
}

fun View.canClick() {
    isEnabled = true
    isClickable = true
}

fun android.widget.TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // Shows plain text when any argument is empty or when either keyword is missing, compared
    // case-insensitively in the default locale.
    if (TextUtils.isEmpty(keyword)||TextUtils.isEmpty(keyWord2)||TextUtils.isEmpty(content)||
        !content.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))||!content.lowercase(Locale.getDefault()).contains(keyWord2.lowercase(Locale.getDefault()))
    ) {
        setText(content)
        return
    }
     // Prefers an exact-case match and otherwise takes the index from the lowercased copies, so
     // "Hello" in "say hello" gives 4.
     val index1: Int = if (content.contains(keyword))
         content.indexOf(keyword)
     else
         content.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()))
    val index2: Int = if (content.contains(keyWord2))
        content.indexOf(keyWord2)
    else
        content.lowercase(Locale.getDefault()).indexOf(keyWord2.lowercase(Locale.getDefault()))

    val span = SpannableStringBuilder(content)
    val colorSpan1 = ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF))
    span.setSpan(colorSpan1, index1, index1 + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val colorSpan2 = ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF))
    span.setSpan(colorSpan2, index2, index2 + keyWord2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
}
