package com.zaldario.bop.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.zaldario.bop.data.bean.AppVersionBean
import com.zaldario.bop.data.const_.OAConfig
import com.zaldario.ui.toast.JvtdToast
import java.io.File

/**
 * 新版本安装包的下载与安装
 */
object VersionHelper {

    private fun apkFile(context: Context): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), OAConfig.APK_FILE)
    }

    /**
     * 用系统下载管理器下载安装包，返回下载 id；没有下载地址时返回 null
     */
    fun downApk(context: Context, info: AppVersionBean): Long? {
        val link = info.downloadLink
        if (link.isNullOrEmpty()) {
            JvtdToast.show("下载地址为空")
            return null
        }
        val file = apkFile(context)
        if (file.exists()) {
            file.delete()
        }
        val request = DownloadManager.Request(Uri.parse(link))
        request.setTitle(info.latestVersionNumber ?: OAConfig.APK_FILE)
        request.setDescription(info.updateContent)
        request.setMimeType("application/vnd.android.package-archive")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, OAConfig.APK_FILE)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager.enqueue(request)
    }

    /**
     * 安装已下载的安装包
     */
    fun startInstall(context: Context) {
        val file = apkFile(context)
        if (!file.exists()) {
            JvtdToast.show("安装包不存在，请重新下载")
            return
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
