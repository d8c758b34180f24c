/*
 * View helpers: a throttled click listener that keeps its last click time in the view's tag,
 * showing and hiding the soft keyboard through InputMethodManager, visibility and enabled toggles,
 * status-bar top padding, and coloring two keywords in a TextView.
 */
package com.zaldario.app.daily.record.ext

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

//扩展属性没有幕后字段，借助 View 的 tag 保存上次点击时间
var <T : View> T.lastClickTime: Long
    set(value) = setTag(R.id.layout_single_click, value)
    get() = getTag(R.id.layout_single_click) as? Long ?: 0

/**
 * 扩展方法，给任意 View 设置点击事件，增加了点击时间限制，在该时间内重复点击该 View ，该 View 的点击事件只会被执行一次
 */
inline fun <T : View> T.singleClick(
    time: Long = 800,
    crossinline block: T.() -> Unit
) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        //每次点击都能获取到当前的时间，一减便能获取到两次点击的点击事件差值，再和便已设置好的等待时间对比，
        //两次点击时间差值大于点击等待时间，就执行
        if (currentTimeMillis - lastClickTime > time) {
            // The time is stored before block runs, so with the default 800 a second click 500 ms
            // later is ignored, while one 900 ms later runs.
            lastClickTime = currentTimeMillis
            this.block()
        }
    }
}


/**
 * 简化 显示隐藏键盘 调用代码
 */
fun View.showSoftInput() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard without forcing it; the view usually needs focus for it
    // to appear.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
fun View.hideSoftInput() {
    val inputMethodManager =  context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Skipped when the input method is not active; otherwise the keyboard is hidden for this
    // view's window.
    if (inputMethodManager.isActive) {
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

/** 隐藏 */
fun View.gone() {
    visibility = View.GONE
}

/** 显示 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**占位隐藏*/
fun View.inVisible() {
    visibility = View.INVISIBLE
}

/*不可点击*/
fun View.unClick() {
    isEnabled = false
    isClickable = false
}
//可点击
fun View.canClick() {
    isEnabled = true
    isClickable = true
}

/*设置状态栏占位  用于布局根目录*/
fun View.setStatusBarPaddingLayout(){
    // The view's context must be an Activity, or this cast throws.
    val statusBarHeight=DensityUtil.getStatusBarHeight(context as Activity)
    // The height is added on top of the existing top padding.
    setPadding(this.paddingLeft,statusBarHeight+ this.paddingTop,this.paddingRight,this.paddingBottom)
}
/*设置关键字高亮*/
fun TextView.heightLight(content:String, keyword: String, keyWord2: String) {
    if(TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyWord2) || TextUtils.isEmpty(content)){
        this.text = content
        return
    }
    // Both keywords must appear, ignoring case; otherwise the plain text is shown without any
    // span.
    if(!content.lowercase().contains(keyword.lowercase()) || !content.lowercase().contains(keyWord2.lowercase())){
        this.text = content
        return
    }
    // An exact-case match is preferred and the lowercase search is the fallback, e.g. keyword
    // "abc" in "xABC" starts at index 1.
    var startIndex1 = if(content.contains(keyword)){
        content.indexOf(keyword)
    }else{
        content.lowercase().indexOf(keyword.lowercase())
    }
    var startIndex2 = if(content.contains(keyWord2)){
        content.indexOf(keyWord2)
    }else{
        content.lowercase().indexOf(keyWord2.lowercase())
    }
    val ssb = SpannableStringBuilder(content)
    // Only the first occurrence of each keyword is colored, and the two spans may overlap if the
    // keywords do.
    ssb.setSpan(ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)), startIndex1, startIndex1 + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ssb.setSpan(ForegroundColorSpan(JvtdRes.getColor(R.color.color_0183FF)), startIndex2, startIndex2 + keyWord2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = ssb
}
