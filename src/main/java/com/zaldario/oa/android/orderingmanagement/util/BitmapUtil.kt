/*
 * Turns a view into a bitmap and writes a bitmap as a JPEG into the shared Pictures folder.
 * saveMediaToStorage picks how to write by API level. From Android Q on, it inserts a MediaStore
 * entry and opens a stream on the returned URI. Before Q, it creates a plain file in the public
 * Pictures directory. Both ways feed one output stream, which is then compressed into.
 */
package com.zaldario.oa.android.orderingmanagement.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.zaldario.common.util.ToastHelper
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object BitmapUtil {
    /**
     * 创建bitmap
     */
    fun createBitmap(view: View): Bitmap? {
        // The cache is built first, so drawingCache below has content to return.
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * 保存图片 Android Q以上和以下版本
     */
    fun saveMediaToStorage(context: Context, bitmap: Bitmap, message: String) {
        //生成文件名
        val fileName = "${System.currentTimeMillis()}.jpg"
        //输出流
        var fos: OutputStream? = null
        //当系统大于等于Q的时候，使用MediaStore进行写入，小于Q的版本，仍然使用Environment.getExternalStoragePublicDirectory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                //设置文件参数到ContentValues中
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // If insert returns null, no stream is opened and fos stays null, so nothing is
                // written below and no toast appears.
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //将内容URI作为文件打开
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            //获取外部存储目录
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            //创建一个文件
            val image = File(imagesDir, fileName)
            fos = FileOutputStream(image)
        }
        // use closes the stream after writing. The toast follows the compress call whatever it
        // returns, and only runs when a stream was opened. 100 is the highest JPEG quality.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            ToastHelper.show(message)
        }
    }
}
