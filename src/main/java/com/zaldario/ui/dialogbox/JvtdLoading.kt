/*
 * Shows a loading layout in a plain Dialog styled with the loading theme, with a transparent
 * window background, no dimming and no closing on outside taps.
 */
package com.zaldario.ui.dialogbox

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

open class JvtdLoading : AppCompatDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_loading_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.JvtdLoadingDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)

        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layout = window.attributes
        // Zero dim keeps the content behind fully visible; the attributes are set back so the
        // change is applied.
        layout.dimAmount = 0f
        window.attributes = layout
    }

}
