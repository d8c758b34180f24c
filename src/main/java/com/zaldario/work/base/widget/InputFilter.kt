/*
 * Input filter that caps the total text length at maxCount, trimming inserted text so it fits and
 * sending a message that includes the limit to Listener.
 */
package com.zaldario.work.base.widget

import android.text.Spanned

class InputFilter(private val maxCount: Int, private val listener: Listener?) : android.text.InputFilter {
    override fun filter(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned,
        dstart: Int,
        dEnd: Int
    ): CharSequence {
        var i = dstart
        val dEndI = dEnd
        // Length after the edit is the old length minus the replaced span plus the new text; e.g.
        // maxCount 10, 8 chars present, nothing replaced, typing 4 gives 12, so i becomes 10 - 8 =
        // 2 and only "ab" of "abcd" is kept.
        if (spanned.length - (dEndI - dstart) + charSequence.length > maxCount) {
            listener?.onMsg(String.format("不能超出%d个字!", maxCount))
            i = maxCount - (spanned.length - (dEndI - i))
            if (i <= 0) {
                return ""
            }
            // Drops a trailing high surrogate so that a surrogate pair is not cut in half; if
            // nothing would be left, nothing is inserted.
            if (i > 0 && Character.isHighSurrogate(charSequence[i - 1])) {
                i--
                if (i == start) {
                    return ""
                }
            }
            return charSequence.subSequence(start, i)
        }
        return charSequence
    }

    interface Listener {
        fun onMsg(tip: String)
    }
}
