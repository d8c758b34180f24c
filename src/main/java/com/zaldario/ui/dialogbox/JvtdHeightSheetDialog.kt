/*
 * Lets a subclass give the bottom sheet a fixed height by overriding getDialogHeight. On start,
 * the sheet container is resized to that height, given it as the peek height and expanded.
 */
package com.zaldario.ui.dialogbox

import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

open class JvtdHeightSheetDialog : JvtdSheetDialog() {
    override fun onStart() {
        super.onStart()
        if (getDialogHeight() != -1) {
            //只有当返回的高度不为默认 -1 时才设置弹窗高度
            setDialogHeight()
        }
    }

    /**
     * 设置 弹窗高度
     */
    private fun setDialogHeight() {
        // Needs the dialog to be a BottomSheetDialog, because the cast to FrameLayout fails if the
        // material sheet container is not found.
        val bottomSheetInternal = dialog?.window
            ?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        var layoutParams: ViewGroup.LayoutParams? = null
        layoutParams = bottomSheetInternal.layoutParams
        layoutParams!!.height = getDialogHeight()
        bottomSheetInternal.layoutParams = layoutParams
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.peekHeight = getDialogHeight()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    open fun getDialogHeight(): Int {
        return -1
    }
}
