package com.zaldario.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

class BitmapHelper {

    //把bitmap转换成String
    fun bitmaptoString(bitmap: Bitmap): String {

        //将Bitmap转换成字符串
        val bStream = ByteArrayOutputStream()
        // The quality value 100 is ignored for lossless PNG, so the output is PNG bytes encoded
        // with Base64.DEFAULT, which inserts line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream)
        val bytes = bStream.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)

    }

    companion object {

        //把String转换成bitmap
        fun stringToBitmap(string: String): Bitmap? {
            //将字符串转换成Bitmap类型
            var bitmap: Bitmap? = null
            try {
                // Accepts an optional data-URI style prefix before a comma; the part after the
                // last comma is decoded.
                val base64String = string.split(",").toTypedArray()
                val array = Base64.decode(base64String.last(), Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(array, 0, array.size)
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap = null
            }

            return bitmap
        }

        /***
         * 保存图片Base64编码数据为文件
         *
         * @param base64Code base64编码数据
         * @param savePath  保存路径
         */
        @Throws(Exception::class)
        fun saveBitmapOfBase64(base64Code: String, savePath: String?) {
            // A decode failure yields null, which makes saveBitmap throw a NullPointerException.
            saveBitmap(BitmapHelper.stringToBitmap(base64Code), savePath)
        }

        /**
         * Bitmap实例输出至文件
         *
         * @param bitmap 图片实例
         * @param savePath   输出路径
         * @throws IOException
         */
        @Throws(Exception::class)
        fun saveBitmap(bitmap: Bitmap?, savePath: String?) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

            val bytes = byteArrayOutputStream.toByteArray()
            // The stream is closed even if the write throws.
            FileOutputStream(savePath).use { fos ->
                fos.write(bytes)
            }
        }

        /**
         * 解码Base64文件数据
         *
         * @param base64Code  文件编码
         * @param savePath 保存路径
         * @throws IOException
         */
        @Throws(Exception::class)
        fun decoderBase64File(base64Code: String?, savePath: String?) {
            // Writes the raw decoded bytes without checking that they form an image.
            val bytes = Base64.decode(base64Code, Base64.DEFAULT)

            FileOutputStream(savePath).use { fos ->
                fos.write(bytes)
            }
        }
    }

}
