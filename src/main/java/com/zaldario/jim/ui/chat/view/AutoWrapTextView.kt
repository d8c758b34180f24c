package com.zaldario.jim.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view for "label:value" lines of work cards: long Latin words and numbers may break at any
 * character, so a line is filled instead of wrapping early at the first long word.
 */
class AutoWrapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setText2(text: String?) {
        // A zero-width space after every character lets the line break anywhere.
        this.text = text?.let { joinByCodePoint(it) } ?: ""
    }

    private fun joinByCodePoint(s: String): String {
        val sb = StringBuilder()
        var i = 0
        while (i < s.length) {
            if (i > 0) sb.append('\u200B')
            val n = Character.charCount(s.codePointAt(i))
            sb.append(s, i, i + n)
            i += n
        }
        return sb.toString()
    }
}
