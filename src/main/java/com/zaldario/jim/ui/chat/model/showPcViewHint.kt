/*
 * Shows one fixed toast text; takes no input and returns nothing.
 */
package com.zaldario.jim.ui.chat.model

import com.zaldario.ui.toast.JvtdToast

/**
 * 提示到PC端查看的toast
 */
internal fun showPcViewHint() {
    JvtdToast.show("请到PC端查看")
}
