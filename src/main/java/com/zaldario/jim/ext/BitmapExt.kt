/*
 * Re-encodes the bitmap as JPEG. It lowers the quality in steps of 10 until the bytes fit within
 * 200 KB or the quality is used up, then decodes those bytes into a new bitmap.
 */
package com.zaldario.jim.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Bitmap.compress(): Bitmap? {
    //分配个字节数组输出流
    val stream = ByteArrayOutputStream()
    //压缩图片的方法（CompressFormat压缩格式，质量，压缩输出流。质量是0～100）
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    var options = 100
    while (stream.toByteArray().size / 1024 > 200 && options >= 0) { //图片压缩到200k以内
        stream.reset()
        compress(Bitmap.CompressFormat.JPEG, options, stream)
        options -= 10
    }
    //decodeStream 输出流输出
    return BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()), null, null)
}
