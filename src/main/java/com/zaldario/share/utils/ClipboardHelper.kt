/*
 * Copies plain text to the system clipboard under the label "im_message_copy", then shows a
 * success toast, and returns whether both steps finished.
 */
package com.zaldario.share.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zaldario.common.OriginalContext
import com.zaldario.ui.toast.JvtdToast

object ClipboardHelper {
    fun copyStr(copyStr: String): Boolean {
        var copied = false
        try {
            var cm: ClipboardManager =
                OriginalContext.INSTANCE.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("im_message_copy", copyStr))
            JvtdToast.show("复制成功")
            // Reached only when the clipboard write and the toast succeed; any exception,
            // including a failed cast when the context is null, leaves copied false.
            copied = true
        } catch (ex: Exception) {
        }


        return copied
    }
}
