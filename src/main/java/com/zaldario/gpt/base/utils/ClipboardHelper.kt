/*
 * Copies text to the system clipboard as plain text with a fixed label and shows a success toast.
 * It returns true only when both steps finish without an exception.
 */
package com.zaldario.gpt.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zaldario.ui.toast.JvtdToast

object ClipboardHelper {
    fun copyStr(copyStr: String, context: Context): Boolean {
        try {
            val systemService =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            systemService.setPrimaryClip(
                ClipData.newPlainText(
                    "im_message_copy",
                    copyStr
                )
            )
            JvtdToast.show("复制成功")
            // Any exception from the service lookup, the cast, setting the clip or the toast skips
            // this line, and the method returns false with no message.
            return true
        } catch (e: Exception) {
        }

        return false
    }
}
