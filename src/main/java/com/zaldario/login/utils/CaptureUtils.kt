/*
 * Turns a View into a bitmap and writes bitmaps to storage in one of two ways: as a
 * timestamp-named PNG in the app's external files directory, or as an image entry in the shared
 * MediaStore picture collection. saveBitmapPng prepares the target file on the caller's thread and
 * hands the write to a new Thread. saveToPicDir writes synchronously, then has sendBroadcastToPic
 * resolve the stored file path and start a media scan on it. Both save paths report the outcome
 * through JvtdToast success or failure messages.
 */
package com.zaldario.login.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import com.zaldario.resource.R
import com.zaldario.ui.toast.JvtdToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object CaptureUtils {

    /**
     * 生成bitmap的方法2
     */
    fun createBitmap2(v: View): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first gives any transparent areas of the view a white background in
        // the result.
        canvas.drawColor(Color.WHITE)
        // 把 view 中的内容绘制在 canvas 上
        v.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片到默认目录
     * @param context 上下文
     * @param bmp 需要保存的图片
     */
    fun saveBitmapPng(context: Context, bmp: Bitmap?) {
        val mSavePath = context.getExternalFilesDir(null)?.absolutePath
        val path = File(mSavePath.toString())

        if (!path.exists()) {
            path.mkdir()
        }
        // The file is named with the current time in milliseconds plus .png, inside the
        // app-specific external files directory.
        val file = File(mSavePath, "${System.currentTimeMillis()}.png")

        // The compress and file write run on a new thread, so this method returns before the file
        // exists and reports the outcome only through the toasts.
        object : Thread() {
            override fun run() {
                saveBitmapPngInner(context, bmp, file)
            }
        }.start()
    }

    //保存bitmap 为图片到手机 注意：该方法需要在子线程中调用
    private fun saveBitmapPngInner(context: Context, bmp: Bitmap?, file: File) {
        if (null == bmp) return
        var fos: FileOutputStream? = null
        var written = false
        try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value 80 has no effect here.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fos)
            written = true
        } catch (e: Exception) {
            e.printStackTrace()
            JvtdToast.showImage("保存失败", R.drawable.ic_toast_fail)
        } finally {
            try {
                fos?.flush()
                fos?.close()
                // This success toast is shown only when the write completed and closing did not throw.
                if (written) JvtdToast.showImage("保存成功", R.drawable.ic_toast_success)
            } catch (e: IOException) {
                e.printStackTrace()
                JvtdToast.showImage("保存失败", R.drawable.ic_toast_fail)
            }
        }
    }

    /**
     * 保存图片到图库中，返回Uri路径
     *
     * @param context 上下文
     * @param bitmap  位图
     */
    fun saveToPicDir(context: Context, bitmap: Bitmap): String {
        var filePath = ""
        // 文件后缀名
        val suffix = if (bitmap.hasAlpha()) "png" else "jpeg"
        // 文件格式
        val format: Bitmap.CompressFormat =
            if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

        // 文件名设置为时间
        val fileName: String = System.currentTimeMillis().toString() + "." + suffix
        // Title and display name both use the millisecond-timestamp name, and the MIME type
        // repeats the chosen suffix. For example, an opaque bitmap becomes <millis>.jpeg with
        // image/jpeg, while one with alpha becomes <millis>.png so its transparency is kept.
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "描述文件")
        // RELATIVE_PATH exists only from Android 10 on, so older versions let MediaStore pick the
        // default picture location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //保存到自定义目录
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/RMW")
        }
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/$suffix")
        var outStream: OutputStream? = null
        var written = false
        // insert creates the row and returns its content Uri, or null; the !! below turns a null
        // into an exception, which the catch reports as a failure.
        val uri = context.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            outStream = context.contentResolver.openOutputStream(uri!!)
            bitmap.compress(format, 100, outStream)
            written = true
            // The returned string is the path part of the content Uri, not a file-system path, and
            // it stays empty when any earlier step in the try failed.
            uri.path?.let { filePath = it }
        } catch (e: Exception) {
            e.printStackTrace()
            JvtdToast.showImage("保存失败", R.drawable.ic_toast_fail)
        } finally {
            outStream?.flush()
            outStream?.close()
            // Shown from finally only when the write completed.
            if (written) JvtdToast.showImage("保存成功", R.drawable.ic_toast_success)
        }
        // 安卓8.0及以上通知媒体库扫描图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && uri != null) {
            sendBroadcastToPic(context, uri)
        }
        return filePath
    }

    /**
     * 保存图片后通知媒体库扫描该图片
     * @param context 上下文
     * @param imageUri 图片Uri
     */
    private fun sendBroadcastToPic(context: Context, imageUri: Uri) {
        val cursor: Cursor? =
            context.contentResolver.query(imageUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        val imagePath: String = if (cursor == null) {
            // Without a cursor, the Uri's own path is scanned as a fallback.
            imageUri.path!!
        } else {
            // Only the first row is read; its DATA column holds the file-system path of the stored
            // image.
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val imagePath = cursor.getString(columnIndex)
            cursor.close()
            imagePath
        }
        // No MIME type and no completion callback are passed, so the scan's result is not
        // observed.
        MediaScannerConnection.scanFile(context, arrayOf(imagePath), null, null)
    }
}
