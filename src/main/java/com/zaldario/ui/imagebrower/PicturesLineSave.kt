/*
 * Saves a bitmap into the shared image collection through MediaStore, using PNG when the bitmap
 * has alpha and JPEG otherwise, then asks the media scanner to index it. saveToPicDir inserts a
 * MediaStore row, writes the compressed bytes to the returned Uri and shows a success or failure
 * toast. On API 26 and above it passes the Uri to sendBroadcastToPic, which looks up a filesystem
 * path in the DATA column, falling back to the Uri path when the query gives no cursor, and scans
 * that path. The returned string is the Uri path, or empty when writing fails.
 */
package com.zaldario.ui.imagebrower

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.zaldario.ui.toast.JvtdToast
import java.io.OutputStream

/**
 * 将图片保存到系统相册公共目录
 */
object PicturesLineSave {
    /**
     * 保存到本地相册公共空间
     *
     * @param bitmap
     * @return 路径
     */
    fun saveToPicDir(context: Context, bitmap: Bitmap): String {
        var result = ""
        var format = "jpeg"
        var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        //默认情况下保存jpeg
        if (bitmap.hasAlpha()) {
            format = "png"
            compressFormat = Bitmap.CompressFormat.PNG
            //Bitmap带透明色 保存png
        }
        // The name is the current epoch milliseconds plus the extension, for example
        // 1700000000000.png.
        val imageName = "${System.currentTimeMillis()}.$format"
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, imageName)
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "描述文件")
        // RELATIVE_PATH is only put on API 29 and above; earlier versions insert the row without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/RMW")
        }
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/$format")
        val uri =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
        var outputStream: OutputStream? = null
        try {
            // If insert returned null, the !! throws inside the try, so the failure toast shows
            // and the method returns an empty string.
            outputStream = context.contentResolver.openOutputStream(uri!!)
            bitmap.compress(compressFormat, 100, outputStream)
            // This is the Uri's path component, not a filesystem path.
            result = uri.path ?: ""
            JvtdToast.show("保存成功！")
        } catch (e: Exception) {
            e.printStackTrace()
            JvtdToast.show("保存失败！")
        } finally {
            // This runs on both outcomes, and the safe calls skip it when openOutputStream never
            // produced a stream.
            outputStream?.flush()
            outputStream?.close()
        }
        // The scan depends only on a non-null Uri, so it also runs after a failed write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && uri != null) {
            sendBroadcastToPic(context, uri)
            //安卓8及以上扫描文件到相册
        }
        return result
        //返回生成文件地址
    }

    /**
     * 文件扫描到相册
     *
     * @param imageUri
     */
    private fun sendBroadcastToPic(context: Context, imageUri: Uri) {
        var imagePath: String
        val cursor = context.contentResolver.query(
            imageUri,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            null
        )
        imagePath = if (cursor == null) {
            imageUri.path!!
        } else {
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            cursor.getString(index).also { imagePath = it }
            cursor.close()
            imagePath
        }
        MediaScannerConnection.scanFile(context, arrayOf(imagePath), null, null)
    }

}
