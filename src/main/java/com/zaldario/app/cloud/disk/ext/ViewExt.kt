/*
 * View helpers for debounced clicks, keyboard show and hide, visibility and clickability toggles,
 * status-bar padding, and colouring two keywords in a TextView. The debounce keeps its last
 * accepted click time in a tag on the view itself, so each view has its own timer. Keyword
 * colouring uses the main colour from the shared resource module.
 */
package com.zaldario.app.cloud.disk.ext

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
 * The time lives in the view's tag under a fixed key, so nothing else may use that key on the same
 * view; it reads 0 until a click is accepted.
 */
var <T : View> T.lastClickTime: Long
    set(value) {
        setTag(1766613352, value)
    }
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 点击事件扩展方法
 * time 默认为 800毫秒
 * block 回调
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {

    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // A click is accepted only if strictly more than time ms have passed since the last
            // accepted one. With 800: a click at 1000 is accepted, one at 1500 is dropped, and one
            // at 1900 is accepted.
            if (currentTimeMillis - lastClickTime > time) {
                lastClickTime = currentTimeMillis
                block(this@singleClick)
            }
        }

    })
}

fun View.showSoftInput() {
    val imm: InputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        // Hiding is skipped when the input method manager is not active.
        if (isActive) {
            hideSoftInputFromWindow(this@hideSoftInput.windowToken, 0)
        }
    }
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.unClick() {
    this.isEnabled = false
    this.isClickable = false
}

fun View.canClick() {
    this.isEnabled = true
    this.isClickable = true
}

/**
 * 设置状态栏布局
 */
fun View.setStatusBarPaddingLayout() {
    // The view's context must be an Activity, or this cast throws.
    val statusBarHeight = DensityUtil.getStatusBarHeight(context as Activity)
    // The status bar height is added to the existing top padding, so each call adds it again.
    this.setPadding(
        this.paddingLeft,
        this.paddingTop + statusBarHeight,
        this.paddingRight,
        this.paddingBottom
    )
}

fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // When either keyword is empty, the plain text is shown without colour.
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2)) {
        this.text = content
        return
    }
    // Both keywords must appear in the content, ignoring case, before anything is coloured.
    if (TextUtils.isEmpty(content) || !content.toLowerCase()
            .contains(keyword.toLowerCase()) || !content.toLowerCase()
            .contains(keyWord2.toLowerCase())
    ) {
        this.text = content
        return
    }
    // An exact-case match is used first; otherwise the lower-cased index is used. Only the first
    // occurrence of each keyword is coloured.
    val index =
        if (content.contains(keyword)) content.indexOf(keyword) else content.toLowerCase()
            .indexOf(keyword.toLowerCase())
    val index2 =
        if (content.contains(keyWord2)) content.indexOf(keyWord2) else content.toLowerCase()
            .indexOf(keyWord2.toLowerCase())

    val builder = SpannableStringBuilder(content)
    builder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        index,
        index + keyword.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        index2,
        index2 + keyWord2.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = builder
}
