/*
 * Shows the inherited sheet dialog as a bottom sheet for editing: dismissing hides the soft
 * keyboard and then calls an overridable hook, and on start the navigation bar is made opaque and
 * white.
 */
package com.zaldario.ui.dialogbox

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.google.android.material.bottomsheet.BottomSheetDialog

open class JvtdEditSheetDialog : JvtdSheetDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before onCreateDialog passes theme to the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.JvtdEditShellDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun dismiss() {
                view?.let { hide(it) }
                // Subclass hook, run after the keyboard is hidden and before the dialog actually
                // closes; empty by default.
                onDialogDismiss()
                super.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        dialog!!.window!!.navigationBarColor = Color.parseColor("#FFFFFF")
    }

    fun hide(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun onDialogDismiss(){

    }

}
