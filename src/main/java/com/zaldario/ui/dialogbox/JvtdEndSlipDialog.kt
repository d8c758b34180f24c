/*
 * Shows a dialog fragment as a panel docked to the end edge of the screen, full height and as wide
 * as its content, closing on an outside tap. The view binding is made in onCreateView, and the
 * window is shaped in onStart, once the dialog window exists.
 */
package com.zaldario.ui.dialogbox

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.zaldario.ui.dialogbox.databinding.JvtdEndSlipDialogLayoutBinding

open class JvtdEndSlipDialog : AppCompatDialogFragment() {

    private var binding: JvtdEndSlipDialogLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JvtdEndSlipDialogLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(true)

        //靠右侧显示，宽度自适应、高度铺满
        val window: Window? = dialog!!.window
        window?.setGravity(Gravity.END)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.verticalMargin = 0f
        window?.attributes = lp

        // Adds 85dp of start padding to the decor view; e.g. at density 3.0, 85 * 3 + 0.5 = 255.5,
        // truncated to 255 px.
        window?.decorView?.setPaddingRelative(dip2px(context, 85f),0,0,0)
    }

    private fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = context?.resources?.displayMetrics?.density
        // Adding 0.5 before toInt rounds positive values to the nearest pixel.
        return (dpValue * scale!! + 0.5f).toInt()
    }

    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }
}
