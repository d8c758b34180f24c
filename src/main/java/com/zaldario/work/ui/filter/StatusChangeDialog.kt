/*
 * Shows a two-choice dialog whose choice goes to the listener passed to the constructor.
 * onCreateView uses defaultStatus to pick which of two image views is visible. It then wires each
 * tap area to one listener callback followed by dismiss, and onStart styles the window once it
 * exists. Both click handlers use the same 800 ms throttle, each keyed on its own view's
 * lastClickTime.
 */
package com.zaldario.work.ui.filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.common.util.DensityUtil
import com.zaldario.work.databinding.WorkChangeStatusLayoutBinding
import com.zaldario.devkit.ext.lastClickTime

class StatusChangeDialog(private val defaultStatus: Int? = null, private val listener: OnListener? = null) :
    AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WorkChangeStatusLayoutBinding.inflate(inflater, container, false)
        // A re-created instance has lost its listener and closes itself.
        if (listener == null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        // Only a defaultStatus of exactly 10 shows imageView21. Null or any other value, such as
        // 3, shows imageView22.
        if (null == defaultStatus || defaultStatus != 10) {
            binding.imageView22.visibility = View.VISIBLE
            binding.imageView21.visibility = View.GONE
        } else {
            binding.imageView21.visibility = View.VISIBLE
            binding.imageView22.visibility = View.GONE
        }
        // Taps within 800 ms of the previous accepted tap are ignored
        binding.view22.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - binding.view22.lastClickTime <= 800L) return@setOnClickListener
            binding.view22.lastClickTime = current
            // view22 maps to onChangeFinish and view23 to onChangeStart. Each accepted tap fires
            // one callback before the dialog closes.
            listener.onChangeFinish()
            dismiss()
        }
        binding.view23.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - binding.view23.lastClickTime <= 800L) return@setOnClickListener
            binding.view23.lastClickTime = current
            listener.onChangeStart()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog and its window are only available here. A
        // touch outside the window no longer closes it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.apply {
            // With a transparent background, a full-width window and 36F of relative padding on
            // each side, the content appears inset from the screen edges.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            decorView.setPaddingRelative(
                DensityUtil.dip2px(context, 36F),
                0,
                DensityUtil.dip2px(context, 36F),
                0,
            )
        }
    }

    interface OnListener {
        fun onChangeStart()
        fun onChangeFinish()
    }

    fun show(manager: FragmentManager) {
        // The dialog is shown with a null tag, so a lookup by tag will not find it.
        super.show(manager, null)
    }
}
