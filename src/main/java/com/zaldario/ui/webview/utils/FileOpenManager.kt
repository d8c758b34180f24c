package com.zaldario.ui.webview.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.zaldario.ui.webview.WebViewProvider
import com.zaldario.ui.webview.ext.getFileType
import java.io.File

/**
 * 描述：用系统中能打开该类型文件的应用打开本地文件（经 WebViewProvider 授予读取权限）
 */
object FileOpenManager {

    fun openFile(activity: Activity, path: String) {
        val file = File(path)
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(path.getFileType().lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(WebViewProvider.getProvider(file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
