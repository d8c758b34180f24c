package com.zaldario.jim.ui.wps.webview.open

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.zaldario.jim.base.utils.HChatProvider
import com.zaldario.ui.toast.JvtdToast
import java.io.File

/**
 * Opens a downloaded file with an app that can show it, chosen by the file's extension.
 */
object FileOpenManager {

    fun openFile(context: Context, filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            JvtdToast.show("文件不存在")
            return
        }
        val extension = file.extension.lowercase()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(HChatProvider.getProvider(file), mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(Intent.createChooser(intent, "打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            JvtdToast.show("没有可以打开此文件的应用")
        }
    }
}
