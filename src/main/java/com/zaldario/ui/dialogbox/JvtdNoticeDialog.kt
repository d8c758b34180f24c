/*
 * Shows a notice dialog with one button. onCreate runs first and sets the button text color in
 * dialogData to white. onCreateView then fills the title, message and button label from the same
 * dialogData and hides the title or message when it is null or empty. A click on the button counts
 * at most once per 800 ms; it dismisses the dialog and then calls onOkListener with the button.
 */
package com.zaldario.ui.dialogbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldario.ui.dialogbox.databinding.JvtdNoticeDialogLayoutBinding
import com.zaldario.ui.dialogbox.ext.lastClickTime

class JvtdNoticeDialog : JvtdDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = dialogData
        data?.run {
            // This replaces any btnTxtColor already in dialogData before onCreateView reads it;
            // when dialogData is null the override is skipped.
            btnTxtColor = R.color.color_white
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = JvtdNoticeDialogLayoutBinding.inflate(inflater, container, false)
        val data = dialogData
        // A null or empty title sets the view to GONE, so it takes no space in the layout.
        if (data?.title == null || TextUtils.isEmpty(dialogData?.title)) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = dialogData?.title
        }
        if (data?.message == null || TextUtils.isEmpty(dialogData?.message)) {
            binding.dialogMessage.visibility = View.GONE
        } else {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = dialogData?.message
        }

        // Without a non-empty label, the button keeps the text from its layout.
        if (data?.btnTxtTitle != null && !TextUtils.isEmpty(dialogData?.btnTxtTitle)) {
            binding.dialogBtn.text = dialogData?.btnTxtTitle
        }
        data?.run {
            // btnTxtColor is resolved as a color resource id against the context.
            binding.dialogBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    btnTxtColor
                )
            )
        }

        binding.dialogBtn.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - binding.dialogBtn.lastClickTime > 800L) {
                binding.dialogBtn.lastClickTime = currentTime
                // Dismiss is requested before the listener runs, so the listener is called on a
                // dialog that is already closing.
                dismiss()
                onOkListener?.invoke(it as TextView)
            }
        }
        return binding.root
    }

}
