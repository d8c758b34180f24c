/*
 * Turns the inherited sheet dialog into a bottom sheet for editing. onCreate sets the style that
 * onCreateDialog later reads through theme. Every dismiss hides the keyboard and calls
 * onDialogDismiss before closing. onStart gives the window an opaque white navigation bar.
 */
package com.zaldario.devkit.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.utils.net.libray.R
import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.WARNING, message = "包迁移入com.jvtd.ui:dialogbox，请更换")
public open class JvtdEditSheetDialog : JvtdSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.JvtdEditShellDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dialog has no view property, so view here is the fragment's view and is null when none
        // was created.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun dismiss() {
                view?.let { KeyboardHelper.hide(it) }
                this@JvtdEditSheetDialog.onDialogDismiss()
                super.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // With a translucent navigation flag set, navigationBarColor is ignored, so both flags are
        // cleared before the color below is set.
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        dialog!!.window!!.navigationBarColor = Color.parseColor("#FFFFFF")
    }

    /**
     * A hook that runs on every dismiss, before the dialog closes; it does nothing by default.
     */
    open fun onDialogDismiss() {}

}
