/*
 * Rejects an edit when the text it would produce parses to a Long above mMax.
 */
package com.zaldario.redenvelope.uitils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class InputFilterValue(private val mMax : Long) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Rebuilds the text as it would read after the edit, e.g. dest "12" with "5" typed at 2
        // gives "125".
        val newValue = dest?.toString().orEmpty().replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
        if (TextUtils.isEmpty(newValue)) {
            return null
        }
        try {
            val current = newValue.toLong()
            if (current > mMax)
                // Returning "" drops the inserted text, while null, also returned for text that
                // does not parse, keeps it as typed.
                return ""
        }catch (ex: NumberFormatException){}
        return null
    }

}
