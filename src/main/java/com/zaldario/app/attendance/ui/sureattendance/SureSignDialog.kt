/*
 * Bottom-sheet dialog holding a handwriting panel. The clear button resets the panel, and the
 * commit button passes the panel's bitmap to the listener when one exists, then dismisses either
 * way. onStart stops the sheet from being hidden by dragging, so it closes only through commit or
 * its own dismissal.
 */
package com.zaldario.app.attendance.ui.sureattendance

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaldario.app.attendance.databinding.DialogSureSignBinding
import com.zaldario.app.attendance.dialog.SheetDialog
import java.io.ByteArrayOutputStream

/**
 * 确认签名
 */
class SureSignDialog(val listener: ((Bitmap) -> Unit)? = null) : SheetDialog() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: DialogSureSignBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSureSignBinding.inflate(inflater, container, false)
        // A re-created instance has lost its listener and closes itself.
        if (listener == null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        binding.tvDialogHwClear.setOnClickListener {
            binding.llHwSignPanel.redo()
        }
        binding.tvDialogHwCommit.setOnClickListener {
            // With no bitmap the listener is skipped, but the dialog still closes below.
            if (binding.llHwSignPanel.bitmap != null) {
                val bitmap = binding.llHwSignPanel.bitmap
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                listener.invoke(bitmap)
            }
            close()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 阻止滑动关闭
        dialog?.let {
            // design_bottom_sheet is the Material library's sheet container, which is why R is
            // imported from that library.
            BottomSheetBehavior.from(it.findViewById<View>(R.id.design_bottom_sheet)).apply {
                isHideable = false
            }
        }
    }

    /**
     * 关闭 dialog
     */
    private fun close() {
        dismiss()
    }

}
