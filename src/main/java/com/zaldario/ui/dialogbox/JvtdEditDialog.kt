/*
 * Shows a dialog with a text field and a single OK button, reusing JvtdDialog's bean loading from
 * the arguments but inflating its own layout. A click dismisses the dialog, hands the field text
 * to editListener, then calls onOkListener.
 */
package com.zaldario.ui.dialogbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zaldario.ui.dialogbox.databinding.JvtdEditDialogLayoutBinding
import com.zaldario.ui.dialogbox.ext.singleClick

open class JvtdEditDialog : JvtdDialog() {
    var editListener: ((String) -> Unit)? = null

    interface OnEditListener {
        fun onText(text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the parent has loaded the bean, so any OK color from the builder is replaced
        // with white; without arguments dialogData is null and nothing changes.
        dialogData?.btnTxtColor = R.color.color_white
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = JvtdEditDialogLayoutBinding.inflate(inflater, container, false)

        if (dialogData?.title != null && !TextUtils.isEmpty(dialogData?.title)) {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = dialogData?.title
        } else {
            binding.dialogTitle.visibility = View.GONE
        }

        if (dialogData?.message != null && !TextUtils.isEmpty(dialogData?.message)) {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = dialogData?.message
        } else {
            binding.dialogMessage.visibility = View.GONE
        }

        // When the title is null or empty the button keeps the text set in the layout.
        if ((dialogData?.btnTxtTitle != null) && !TextUtils.isEmpty(dialogData?.btnTxtTitle)) {
            binding.dialogBtn.text = dialogData?.btnTxtTitle
        }

        dialogData?.let {
            // Unlike the parent, the color is resolved through ContextCompat with
            // requireContext(), which throws if the fragment is not attached.
            binding.dialogBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(), it.btnTxtColor
                )
            )
        }

        // The bean defaults editText to an empty string, so the field starts blank unless a value
        // was set.
        binding.editText.setText(dialogData?.editText ?: null)
        // editListener gets the field text read at click time, before onOkListener runs; either
        // may be null and is then skipped.
        binding.dialogBtn.singleClick {
            dismiss()
            editListener?.invoke(binding.editText.text.toString())
            onOkListener?.invoke(it)
        }

        return binding.root
    }
}
