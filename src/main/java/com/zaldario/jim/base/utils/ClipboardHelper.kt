/*
 * Copies text to the system clipboard as plain text labelled "im_message_copy", shows a toast and
 * returns true. Any exception, including the cast failing when the app context is null, returns
 * false without a toast.
 */
package com.zaldario.jim.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zaldario.jim.Hchat
import com.zaldario.ui.toast.JvtdToast

object ClipboardHelper {
    /**
     * 复制消息
     */
    fun copyStr(copyStr: String): Boolean {
        return try {
            val manager: ClipboardManager = Hchat.appContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData: ClipData = ClipData.newPlainText("im_message_copy", copyStr)
            manager.setPrimaryClip(mClipData)
            JvtdToast.show("复制成功")
            true
        } catch (e: Exception) {
            false
        }
    }
}
