/*
 * Collects a non-empty message in a dialog and hands it to a caller-set callback. onCreateView
 * wires the cancel and send buttons, caps input length with an InputFilter at LIMIT_MAX_COUNT, and
 * refreshes a character counter after every edit. Both buttons go through close, which hides the
 * keyboard before dismissing.
 */
package com.zaldario.paystub.ui.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.widget.InputFilter
import com.zaldario.paystub.R
import com.zaldario.paystub.databinding.PaystubDetailSendBinding
import com.zaldario.ui.dialogbox.JvtdDialog

class SendDialog : JvtdDialog() {
    private lateinit var binding: PaystubDetailSendBinding
    /**
     * Set by the caller; if it is null, the send button only closes the dialog.
     */
    var listener: ((content: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PaystubDetailSendBinding.inflate(inflater, container, false)
        binding.dialogBtnCancel.setOnClickListener {
            close()
        }
        binding.dialogBtn.setOnClickListener {
            val s = binding.message.text.toString()
            // Empty text keeps the dialog open and shows the input hint instead.
            if (s.isNotEmpty()) {
                // Closing happens first, so the dialog is already dismissed when the callback
                // runs.
                close()
                listener?.invoke(s)
            } else {
                ToastHelper.show(JvtdRes.getString(R.string.paystub_question_input_hint))
            }
        }
        binding.message.filters =
            arrayOf(InputFilter(LIMIT_MAX_COUNT, object : InputFilter.Listener {
                override fun onMsg(tip: String) {
                    ToastHelper.show(tip)
                }
            }))
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, 37 typed characters show "37/100".
                binding.textView17.text = "${s?.length}/${LIMIT_MAX_COUNT}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        return binding.root
    }

    private fun close() {
        KeyboardHelper.hide(binding.message)
        dismiss()
    }
}
