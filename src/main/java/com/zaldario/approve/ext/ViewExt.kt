/*
 * Extension helpers for Android views: click throttling, soft keyboard, visibility and enabled
 * state, keyword highlighting, tab callbacks and fragment lookup. singleClick relies on
 * lastClickTime, which keeps its value in the view's own tag, so each view throttles on its own.
 * The others are independent wrappers over platform and Material calls.
 */
package com.zaldario.approve.ext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zaldario.common.JvtdRes
import com.zaldario.resource.R
import java.util.Locale

/**
 * Stored under a fixed tag key on the view; an unset tag reads as 0, so the first click always
 * passes.
 */
var <T : View> T.lastClickTime: Long
    get() = this.getTag(1766613352) as? Long ?: 0
    set(value) {
        this.setTag(1766613352, value)
    }

/**
 * 防抖
 * 利用 click 方法和 getTag,setTag 为view设置点击时间戳，来拦截快速点击
 * @param time 拦截间隔时间
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted clicks move the timestamp: with time 800, clicks at 1000, 1500 and
            // 1900 ms run, skip, run, since 1900 - 1000 = 900 > 800.
            if (currentTimeMillis - lastClickTime > time) {
                lastClickTime = currentTimeMillis
                block(this@singleClick)
            }
        }

    })
}

/**
 * 显示软件盘
 */
fun View.showSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
/**
 * 隐藏软件盘
 */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides only when the input method is active, using this view's window token.
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(windowToken, 0)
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

/**
 * Sets both flags so the view neither takes clicks nor shows as enabled; canClick restores both.
 */
fun View.unClick(){
    this.isEnabled = false
    this.isClickable = false
}
fun View.canClick(){
    this.isEnabled = true
    this.isClickable = true
}

/**
 * 关键字高亮
 * @param content 文本内容
 * @param keyword 关键词
 * @param keyWord2 第二个关键词
 */
fun TextView.heightLight(content: String, keyword: String, keyWord2: String) {
    // Both keywords must appear ignoring case; otherwise the plain content is shown with no spans.
    if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content)
        || !content.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
        || !content.lowercase(Locale.getDefault()).contains(keyWord2.lowercase(Locale.getDefault()))) {
        this.text = content
        return
    }

    // An exact-case match is preferred, falling back to the lowercase position; only the first
    // occurrence of each keyword is highlighted.
    val keywordIndex = if (content.contains(keyword)) content.indexOf(keyword) else
        content.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()))

    val keywordIndex2 = if (content.contains(keyWord2)) content.indexOf(keyWord2) else
        content.lowercase(Locale.getDefault()).indexOf(keyWord2.lowercase(Locale.getDefault()))

    val spannableString = SpannableStringBuilder(content)
    spannableString.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        keywordIndex,
        keywordIndex + keyword.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
        keywordIndex2,
        keywordIndex2 + keyWord2.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}


fun TabLayout.onTabSelected(onTabSelected: (TabLayout.Tab?) -> Unit, onTabUnSelected: ((TabLayout.Tab?) -> Unit)? = null) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Reselecting the current tab calls nothing.
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        // The unselect callback is optional and skipped when null.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onTabUnSelected?.invoke(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabSelected.invoke(tab)
        }
    })
}

/**
 * The fragment a FragmentContainerView holds: looked up by the container's id in the manager of
 * the fragment whose view holds the container, or else of its activity.
 */
@Suppress("UNCHECKED_CAST")
fun <F : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentContainerView.getFragment(): F {
    val manager = try {
        // findFragment throws IllegalStateException when this view is not inside a fragment, which
        // sends the lookup to the activity's manager.
        androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(this).childFragmentManager
    } catch (e: IllegalStateException) {
        var c = context
        // Unwraps ContextWrapper layers until a FragmentActivity is reached.
        while (c !is androidx.fragment.app.FragmentActivity && c is android.content.ContextWrapper) c = c.baseContext
        (c as androidx.fragment.app.FragmentActivity).supportFragmentManager
    }
    return manager.findFragmentById(id) as F
}
