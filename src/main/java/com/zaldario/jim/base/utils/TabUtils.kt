/*
 * Replaces a TabLayout tab's text with a SpannableString of its trimmed text, styled bold or
 * normal over the whole length; a null tab, or one whose text is null or blank after trimming, is
 * left unchanged.
 */
package com.zaldario.jim.base.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.android.material.tabs.TabLayout

object TabUtils {

    /**
     * 用于设置Tab项加粗
     */
    fun setTabTextStyle(tab: TabLayout.Tab?, isBold: Boolean = true) {
        if (tab == null) return
        // A null tab text is treated as empty here, so it is left unstyled.
        val tabName = tab.text?.toString().orEmpty().trim()

        // 去掉首尾空白后不为空时才设置样式
        if (tabName.isNotEmpty()) {
            val ss = SpannableString(tabName)
            if (isBold) {
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, tabName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                ss.setSpan(StyleSpan(Typeface.NORMAL), 0, tabName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The new text is the trimmed copy, so any leading or trailing whitespace is removed
            // from the tab.
            tab.text = ss
        }
    }
}
