/*
 * Holds shared settings for a name-based head image: a label text and a background color, each
 * made by a replaceable function. Each getter installs its default on first use when no function
 * was set, and a later setter call replaces it. The default text keeps the last two characters, so
 * "Alice" gives "ce".
 */
package com.zaldario.widget.dialoglibrary.widget.head

import android.graphics.Color
import android.graphics.drawable.Drawable
import kotlin.math.abs

object HeadConfig {

    var drawable: Drawable? = null

    private fun takeLastTwo(s: String) = if (s.length > 2) s.takeLast(2) else s

    private var fontBackgroundColorFn: ((String) -> Int)? = null
    private var fontTextFn: ((String) -> String)? = null

    private fun pickColor(s: String): Int {
        val colors = intArrayOf(Color.parseColor("#0183FF"))
        // abs keeps the index non-negative when non-ASCII bytes make the sum negative, and with
        // one color every name maps to index 0.
        return colors[abs(s.toByteArray().sum()) % colors.size]
    }

    @JvmStatic
    fun setFontBackgroundColor(obtainImageFontBackgroundColorInt: (String) -> Int) {
        fontBackgroundColorFn = obtainImageFontBackgroundColorInt
    }

    @JvmStatic
    fun getFontBackgroundColor(name: String): Int {
        if (fontBackgroundColorFn == null) {
            setFontBackgroundColor(::pickColor)
        }
        return fontBackgroundColorFn!!.invoke(name)
    }

    @JvmStatic
    fun setFontText(obtainImageFontText: (String) -> String) {
        fontTextFn = obtainImageFontText
    }

    @JvmStatic
    fun getFontText(name: String): String {
        if (fontTextFn == null) {
            setFontText(::takeLastTwo)
        }
        return fontTextFn!!.invoke(name)
    }

    /**
     * 显示延时
     * 默认250毫秒
     */
    var delayMillis: Long = 250

    /**
     * 是否显示
     */
    var visible: Boolean = true

}
