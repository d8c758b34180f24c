/*
 * Helpers for files and images: decoding a bitmap from a content Uri, writing bitmaps as
 * full-quality JPEG, copying Uri content into a given file or a new cache file, and formatting
 * sizes and URL strings. The reading and writing methods other than the two copy methods catch
 * failures and return a fallback value. getBitmapFromUri catches only FileNotFoundException. Both
 * copy methods let IO errors reach the caller. They need OriginalContext to hold a context, and
 * the cache copy takes its file name from UUID.
 */
package com.zaldario.app.sign.outside.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.Net
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Objects
import java.util.regex.Pattern

@Suppress("unused")
object FileUtils {
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        return try {
            // A null uri gives no stream, so the result is null.
            val input: InputStream? = uri?.let { context.contentResolver.openInputStream(it) }
            // decodeStream returns null for data it cannot decode, and use closes the stream in
            // both cases.
            input?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        }
    }

    fun setPicToView(mBitmap: Bitmap, fileName: String): String {
        var stream: FileOutputStream? = null
        try {
            // Opening truncates an existing file. Failures are only logged, so the returned
            // fileName does not show that the file was written.
            stream = FileOutputStream(fileName)
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        } catch (e: Exception) {
            ZLog.e("Error setPicToView", e)
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
            }
        }
        return fileName
    }

    fun saveBitmapToFile(bmp: Bitmap, tempFile: String?, filename: String): Boolean {
        var stream: FileOutputStream? = null
        try {
            val strFileName = "$tempFile" + File.separator + filename
            val f = File(strFileName)
            // Any old file is deleted first so the new JPEG replaces it.
            if (f.exists()) {
                f.delete()
            }
            f.createNewFile()
            stream = FileOutputStream(strFileName)
        } catch (e: Exception) {
           ZLog.e("Error saveBitmapToFile", e)
           return false
        }
        // Compression runs outside the try; an exception while opening the file returns false
        // above.
        return stream?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }

    @JvmStatic
    fun getFileSize(file: File?): Long {
        if (file == null) {
            return 0
        }
        var size: Long = 0
        if (file.exists()) {
            try {
                // The size comes from available() on a new stream. A missing file or an exception
                // leaves it at 0.
                FileInputStream(file).use { fis ->
                    size = fis.available().toLong()
                }
            } catch (e: Exception) {
                ZLog.e("Error getFileSize", e)
            }
        }
        return size
    }

    fun isNetUrl(url: String?): Boolean {
        return url != null && (url.startsWith("https://") || url.startsWith("http://"))
    }

    fun copy(uri: Uri, targetFile: File) {
        val original = OriginalContext.INSTANCE.context!!
        // A null stream from the resolver throws NullPointerException with the given message.
        val inputStream = Objects.requireNonNull(original.contentResolver.openInputStream(uri), "源文件不存在")
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        // FileOutputStream truncates an existing target, so its old content is replaced.
        val os = BufferedOutputStream(FileOutputStream(targetFile))
        val bis = BufferedInputStream(inputStream)
        try {
            val buffer = ByteArray(1024)
            var len = bis.read(buffer)
            // read returns -1 at the end of the stream, which ends the loop.
            while (len > 0) {
                os.write(buffer, 0, len)
                len = bis.read(buffer)
            }
            // Streams are closed in finally, also when the copy throws.
            os.flush()
        } finally {
            bis.close()
            os.close()
        }
    }

    fun copy(uri: Uri): File {
        val context = OriginalContext.INSTANCE.context!!
        val ext = context.contentResolver.getType(uri)
        val cacheDir = OriginalContext.INSTANCE.context?.cacheDir
        // The extension is the MIME subtype, e.g. "image/jpeg" gives "<uuid>.jpeg"; an unknown
        // type gives no extension.
        val destFile = File(cacheDir, "${UUID.createUUID()}" + (ext?.let { "." + it.substring(it.indexOf("/") + 1) } ?: ""))
        // IO errors from the copy reach the caller, and the cache file may then be only partly
        // written.
        copy(uri, destFile)
        return destFile
    }

    fun buildFilePath(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        // Relative paths get the host and "file" in front, e.g. "/a.png" becomes Net.HOST +
        // "file/a.png". Anything starting with "http" is kept as it is.
        return if (!url.startsWith("http")) "${Net.HOST}file$url"
        else url
    }

    fun byteToFormat(fileSize: Long): String {
        val GB = 1024 * 1024 * 1024.toDouble() //定义GB的计算常量
        val MB = 1024 * 1024.toDouble() //定义MB的计算常量
        val KB = 1024.toDouble() //定义KB的计算常量
        // Checks run from the largest unit down. For example, 1536 is below MB but at least KB, so
        // it gives "1.5KB", and 1048576 gives "1M".
        return when {
            fileSize >= GB -> {
                getNoMoreThanTwoDigits(fileSize.toDouble() / GB) + "G"
            }
            fileSize >= MB -> {
                getNoMoreThanTwoDigits(fileSize.toDouble() / MB) + "M"
            }
            fileSize >= KB -> {
                getNoMoreThanTwoDigits(fileSize.toDouble() / KB) + "KB"
            }
            else -> {
                getNoMoreThanTwoDigits(fileSize.toDouble()) + "B"
            }
        }
    }

    private fun getNoMoreThanTwoDigits(number: Double): String {
        // The pattern keeps at most two decimals and drops trailing zeros, e.g. 1.234 gives "1.23"
        // and 2.0 gives "2".
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }

    /**
     * 获取文件后缀名
     */
    fun getFileType(fileName: String?): String? {
        return if (fileName != null) {
            // Without a dot lastIndexOf gives -1, so the whole name is returned. "a.tar.gz" gives
            // "gz".
            fileName.substring(fileName.lastIndexOf(".") + 1)
        } else null
    }

    /**
     * 获取 oss 压缩图片的后缀
     */
    fun getOSSCompressSuffix(content: String): String {
        // Only the text after the last question mark is kept, e.g. "a?b?c" gives "?c".
        return if (content.contains("?"))
            "?" + content.split("?").last()
        else ""
    }

    /**
     * 简单匹配一下链接的格式
     * @param urls 源字符串
     * @return 是否为链接
     */
    fun isHttpUrl(urls: String): Boolean {
        val regex =
            "(((https|http)?://)?([a-z0-9]+[.])|(www.))" // 协议及主机部分
                .toString() +
                    "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)" //域名
        // Both the pattern and the input are trimmed of spaces and control characters, and
        // matches() needs the whole input to fit, not just part of it.
        val pattern = Pattern.compile(regex.trim { it <= ' ' })
        val matcher = pattern.matcher(urls.trim { it <= ' ' })
        return matcher.matches()
    }
}
