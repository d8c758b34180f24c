package com.zaldario.devkit.dialog

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldario.utils.net.libray.R
import kotlin.DeprecationLevel

/**
 * Bottom sheet dialog base of the devkit dialogs.
 */
@Deprecated(level = DeprecationLevel.WARNING, message = "包迁移入com.jvtd.ui:dialogbox，请更换")
public open class JvtdSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before onCreateDialog reads the theme; subclasses may set another after calling super.
        setStyle(STYLE_NORMAL, R.style.JvtdSheetDialog)
    }
}
