package com.zaldario.devkit.widget

import android.text.InputFilter.LengthFilter
import android.text.Spanned
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.R

/**
 * Limits the text to max characters like LengthFilter, and tells the listener when input was cut.
 */
class InputFilter(private val max: Int, private val listener: Listener?) : LengthFilter(max) {

    interface Listener {
        fun onMsg(tip: String)
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val result = super.filter(source, start, end, dest, dstart, dend)
        // null keeps the input as typed; anything else means it was shortened or refused.
        if (result != null) {
            listener?.onMsg(JvtdRes.getString(R.string.devkit_input_max_tip, max))
        }
        return result
    }
}
