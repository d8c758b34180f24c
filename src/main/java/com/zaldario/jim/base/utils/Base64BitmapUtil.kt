/*
 * Converts Bitmaps to Base64-encoded JPEG text and back. Before encoding, bitmapToBase64 shrinks
 * the image twice: compressMatrix scales it by 0.5 with a matrix, then compressScaleBitmap halves
 * it again, so each side ends up a quarter of the source. The result is written as JPEG at quality
 * 100 and Base64 encoded. base64ToBitmap reverses only the text and JPEG steps, so the decoded
 * image keeps the reduced size.
 */
package com.zaldario.jim.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

object Base64BitmapUtil {
    fun bitmapToBase64(bitmapBefore: Bitmap): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null

        val bitmap = compressMatrix(bitmapBefore)
        try {
            if (null != bitmap) {
                baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()

                // Still valid after close, because closing a ByteArrayOutputStream has no effect
                // on its buffer.
                val bitmapBytes = baos.toByteArray()
                // Base64.DEFAULT output contains line breaks, so the string is multi-line for
                // larger images.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (null != baos) {
                    baos.flush()
                    baos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return result
    }


    private fun compressMatrix(bitmapBefore: Bitmap): Bitmap {
        val matrix = Matrix().apply { setScale(0.5f, 0.5f) }
        // The filtered 0.5 matrix scale turns, for example, a 1000x800 bitmap into 500x400.
        val dstbmp = Bitmap.createBitmap(bitmapBefore, 0, 0, bitmapBefore.width, bitmapBefore.height, matrix, true)
        return compressScaleBitmap(dstbmp)
    }


    private fun compressScaleBitmap(bitmap: Bitmap): Bitmap { //计算压缩的比率
        // Integer halving, so 500x400 becomes 250x200 and an odd side such as 501 becomes 250.
        val halfWidth = (bitmap.width / 2).toDouble()
        val halfHeight = (bitmap.height / 2).toDouble()
        val scaledWidth = halfWidth.toInt()
        val scaledHeight = halfHeight.toInt()
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }


    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    fun base64ToBitmap(base64Data: String): Bitmap?{
        val bitmapArray : ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    }



    /**
     * 压缩图片(采样率压缩后再质量压缩)
     * @param bitMap
     */
    private fun compressScale(bitMap: Bitmap): Bitmap? {
        // The JPEG bytes in baos become the data source for the sampled decode below, so the
        // result comes from the re-encoded image rather than from bitMap directly.
        val baos = ByteArrayOutputStream()
        //压缩比例，0-100
        bitMap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        //把压缩后的数据baos存放到ByteArrayInputStream中
        //判断如果图片大于100KB,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
        if (baos.toByteArray().size / 1024 > 100) {
            //重置baos即清空baos
            baos.reset()
            //这里按80的质量压缩，把压缩后的数据存放到baos中
            bitMap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        val newOpts = BitmapFactory.Options()
        //设置成了true,不占用内存，只获取bitmap尺寸
        newOpts.inJustDecodeBounds = true
        newOpts.inJustDecodeBounds = false
        var bitmap: Bitmap? = null
        //实际宽高尺寸
        val w = newOpts.outWidth
        val h = newOpts.outHeight
        Log.i("compressBefore", "$w---------------$h")
        //根据设置的宽高进行压缩
        val hh = h / 5
        val ww = w / 5
        //缩放比，由于是固定比例缩放，只用高或者宽其中一个就可以
        var be = 1
        //比例压缩
        if (w > h && w > ww) { //如果宽度大的话根据大宽度填充
            be = newOpts.outWidth / ww
        } else if (w < h && h > hh) { //如果高度高的话根据宽度固定高度
            be = newOpts.outHeight / hh
        }
        // Keeps the sample size at least 1, which means no downsampling. For example, be = 3 would
        // decode every third pixel in each direction.
        if (be <= 0) be = 1
        //设置缩放比例
        newOpts.inSampleSize = be
        //重新读入图片,读取缩放后的bitmap
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts)
        Log.i("compressBefore", bitmap?.width.toString() + "---------------" + bitmap?.width)
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap)
    }

    /**
     * 图片质量压缩方法
     * @param image 需要压缩的图片
     * @return
     */
    private fun compressImage(image: Bitmap?): Bitmap? {
        if (image != null) image.byteCount
        val baos = ByteArrayOutputStream()
        // The first encode at quality 100 is only used to measure size; if it is already 10 KB or
        // less, it is decoded as is.
        image!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)

        //如果压缩后大于10kb，则循环压缩
        var options = 90 //第一次默认质量压缩90%
        while (baos.toByteArray().size / 1024 > 10) { //循环判断如果压缩后图片是否大于10kb,大于继续压缩
            // Each pass re-encodes from the original image rather than from the previous JPEG, so
            // losses do not compound. Quality goes 90, 80, 70 and so on.
            baos.reset() //重置baos即清空baos（上一次压缩的baos删去）
            //第一个参数ompressFormat：为图片的压缩格式
            //第二个参数quality： 图片的压缩率，如果是100就表示不缩小图片，范围只能是(0-100,100为不压缩)
            //第三个参数stream:为outputStream对象（输出定向的再sb里面了）
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) //压缩options%，把压缩后的数据存放到baos中
            options -= 10 //每次都减少10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray()) //创建数据源的输入流
        return BitmapFactory.decodeStream(isBm, null, null)
    }
}
