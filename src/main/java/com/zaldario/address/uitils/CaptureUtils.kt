/*
 * Renders a view into a bitmap and saves bitmaps as PNG files in an images folder under the app's
 * private files directory. Saving names each file by the current millisecond and compresses on a
 * newly started thread, so saveBitmapPng returns before anything is written and reports no result;
 * failures are only printed.
 */
package com.zaldario.address.uitils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object CaptureUtils {

    fun createBitmap2(v: View): Bitmap {
        val w = v.width
        val h = v.height
        // The view must already be measured, because a zero width or height makes createBitmap
        // throw.
        val bmp: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // Painting white first makes the transparent areas of the view come out white.
        c.drawColor(Color.WHITE)
        v.draw(c)
        return bmp
    }

    fun saveBitmapPng(context: Context, bmp: Bitmap?) {
        val path = context.filesDir.absolutePath + "/images/"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File(path, "${System.currentTimeMillis()}.png")
        object : Thread() {
            override fun run() {
                saveBitmapPngInner(bmp, file)
            }
        }.start()
    }

    private fun saveBitmapPngInner(bmp: Bitmap?, file: File) {
        if (bmp == null) {
            return
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
