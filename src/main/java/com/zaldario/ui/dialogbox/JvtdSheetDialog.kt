package com.zaldario.ui.dialogbox

import android.os.Bundle
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 描述: 底部弹出对话框，各选择对话框的基类
 */
open class JvtdSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog reads the theme; subclasses may set another one
        // after calling super.
        setStyle(STYLE_NORMAL, R.style.JvtdSheetDialog)
    }

    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }
}
