/*
 * Shows the layout_loading view in a dialog created with its own loading theme. onStart runs on
 * each show: it blocks cancelling by outside touches, makes the window background transparent and
 * sets the dim amount to zero, so the screen behind is not darkened.
 */
package com.zaldario.devkit.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.WARNING, message = "包迁移入com.jvtd.ui:dialogbox，请更换")
open class JvtdLoading : AppCompatDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.zaldario.utils.net.libray.R.layout.layout_loading, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is passed directly here rather than through setStyle, and onCreateView's
        // layout becomes this dialog's content.
        return Dialog(requireContext(), com.zaldario.utils.net.libray.R.style.JvtdLoadingDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        //设置window背景
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val powerHelp = window.attributes
        powerHelp.dimAmount = 0f
        //设置生效
        window.attributes = powerHelp
    }
}
