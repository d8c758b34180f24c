/*
 * Provides a toolbar search field that reports each text edit and a cancel tap through OnListener.
 * The showCancelButton flag is stored in a field, so it can be set before the view exists and is
 * reapplied on creation. The same flag decides whether the inline clear icon may appear. Clearing
 * is done with setText(""), so the text watcher fires and the listener sees an empty-string
 * change.
 */
package com.zaldario.ui.toolbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.view.ActionProvider

import com.zaldario.ui.toolbar.databinding.JvtdMenuSearchLayoutBinding

class JvtdSearchActionProvider(context: Context) : ActionProvider(context) {

    private var binding: JvtdMenuSearchLayoutBinding? = null
    private var showCancelButton: Boolean = false
    var listener: OnListener? = null

    override fun onCreateActionView(): View {
        binding = JvtdMenuSearchLayoutBinding.inflate(LayoutInflater.from(context))
        binding!!.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only when there is text and the cancel button is hidden;
                // with the cancel button on, it stays gone even while typing.
                binding!!.imageView4.visibility = if (s.toString().isNotEmpty() && !showCancelButton) View.VISIBLE else View.GONE
                listener?.onTextChange(s.toString())
            }
        })
        binding!!.imageView4.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which hides this icon and reports
            // onTextChange("").
            binding!!.editSearch.setText("")
        }
        // Order matters: clearing first makes onTextChange("") fire before onCancel.
        binding!!.textView2.setOnClickListener {
            binding!!.editSearch.setText("")
            hideKeyboard()
            listener?.onCancel()
        }
        showCancelButton(showCancelButton)
        return binding?.root ?: View(context)
    }

    fun showCancelButton(show: Boolean?) {
        // A null argument counts as false, both for the stored flag and for the visibility below.
        showCancelButton = show ?: false
        binding?.textView2?.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard() {
        val manager: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager?.hideSoftInputFromWindow(binding?.root?.windowToken, 0)
    }

    interface OnListener {
        fun onTextChange(text: String)
        fun onCancel()
    }

}
