/*
 * Captures a view as a bitmap and saves bitmaps in one of two ways, toasting the outcome. One
 * writes a PNG to the app's external files directory on a background thread. The other inserts a
 * row into the shared image MediaStore collection, writes through the returned URI, and then on
 * API 26+ asks the media scanner to index the file.
 */
package com.zaldario.app.oldapprove.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

import com.zaldario.ui.toast.JvtdToast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**保存截屏图片等操作*/
object CaptureUtils {

    /**
     * The view must already be laid out, because a width or height of 0 makes createBitmap throw.
     * The white fill keeps transparent areas of the view from staying transparent.
     */
    fun createBitmap2(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        v.draw(c)
        return bmp
    }

    /**
     * The directory check and file name are handled on the caller's thread. Only the PNG write
     * runs on a new thread, so this returns before the file exists.
     */
    fun saveBitmapPng(context: Context, bmp: Bitmap?) {
        //本地保存路径
        val sdCardPath = context.getExternalFilesDir(null)?.absolutePath
        val file = File(sdCardPath.toString())
        if (!file.exists()) file.mkdir()
        val file1 = File(sdCardPath, "${System.currentTimeMillis()}.png")
        Thread({
            saveBitmapPngInner(context, bmp, file1)
        }).start()
    }

    private fun saveBitmapPngInner(context: Context, bmp: Bitmap?, file1: File) {
        if (bmp == null) return
        var out: FileOutputStream? = null
        var ok = false
        try {
            out = FileOutputStream(file1)
            // PNG is lossless, so the quality value 80 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, out)
            ok = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            JvtdToast.show("保存失败")
        } finally {
            try {
                out?.flush()
                out?.close()
                // This success toast shows only after the write completed. The
                // toasts are also called from a background thread.
                if (ok) JvtdToast.show("保存成功")
            } catch (e: IOException) {
                e.printStackTrace()
                JvtdToast.show("保存失败")
            }
        }
    }

    /**
     * 保存截图到本地相册
     *
     * @param bitmap
     */
    fun saveToPicDir(context: Context, bitmap: Bitmap): String {
        // Bitmaps with an alpha channel are saved as PNG to keep transparency, and others as JPEG
        // at quality 100. The MIME type and file extension follow the same choice.
        val hasAlpha = bitmap.hasAlpha() // 检测是否有透明通道
        // 1.确定文件类型和文件名
        val type = if (hasAlpha) "png" else "jpeg"
        val format = when (hasAlpha) {
            true -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
        }

        val fileName = "${System.currentTimeMillis()}.$type"
        //2.利用图片插入系统媒体库的方式，得到系统给定的文件路径
        var external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues()
        // 2.1 配置插入配置信息：文件夹和文件名
        values.put(MediaStore.Images.Media.TITLE, fileName) // 文件名
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName) // 文件名
        values.put(MediaStore.Images.Media.DESCRIPTION, "描述文件") // 文件描述
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Use MediaColumns in API 29+
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/RMW")
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/$type") // 文件格式
        val uri = context.contentResolver.insert(external, values) // 2.2 插入

        // 3.获取文件的实际路径，并返回
        var stream: OutputStream? = null
        var toPath = ""
        var saved = false
        try {
            // If insert returned null, this throws and the exception is caught below. Only the
            // failure toast shows, and an empty path is returned.
            stream = context.contentResolver.openOutputStream(uri!!)
            bitmap.compress(format, 100, stream)
            // The returned string is the path part of the content URI, not a filesystem path, and
            // it stays empty when the write fails.
            toPath = uri.path ?: ""
            saved = true
        } catch (e: Exception) {
            e.printStackTrace()
            JvtdToast.show("保存失败！")
        } finally {
            stream?.flush()
            stream?.close()
            if (saved) JvtdToast.show("保存成功！")
        }

        // 通知媒体库扫描，刷新图库
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uri?.let { sendBroadcastToPic(context, it) }
        }
        return toPath
    }

    // 扫描图片文件，使其显示在图库中
    private fun sendBroadcastToPic(context: Context, imageUri: Uri) {
        val url =
            context.contentResolver.query(imageUri, arrayOf(MediaStore.Images.ImageColumns.DATA),
                null, null, null)
        // Resolves the DATA column of the inserted row to give the scanner a file path. It falls
        // back to the URI's own path when the query returns no cursor.
        val path: String = if (url == null) {
            imageUri.path!!
        } else {
            url.moveToFirst()
            url.getString(url.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
        }
        url?.close()
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
