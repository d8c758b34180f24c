package com.zaldario.approve.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 搜索结果高亮
 */
object BopHighlightedTextUtil {

    /**
     * The text with every occurrence of the keyword (ignoring case) drawn in the color.
     */
    @JvmStatic
    fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
        val source = text ?: ""
        val spannable = SpannableString(source)
        if (keyword.isNullOrEmpty()) return spannable
        var start = source.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = source.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return spannable
    }
}
