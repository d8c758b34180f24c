/*
 * Bottom sheet base whose onCreate sets the SheetDialog style before the dialog is built, so
 * subclasses inherit it.
 */
package com.zaldario.app.attendance.dialog

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldario.app.attendance.R

open class SheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

}
