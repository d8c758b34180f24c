/*
 * Static Android file helpers: decode a bitmap from a content Uri, write a bitmap as JPEG to a
 * path, copy a content Uri into a file, read a file's size, format byte counts, and test or build
 * URL strings. The methods do not call each other, except that byteToFormat formats through
 * getNoMoreThanTwoDigits. No mutable state is shared. copy takes its content resolver from
 * OriginalContext.INSTANCE.context, which must be set before it is called.
 */
package com.zaldario.gpt.base.utils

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
import java.io.OutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Objects
import java.util.regex.Pattern

object FileUtils {

    /**
     * 根据Uri读取图片，读取失败则返回null
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        // A null uri fails the !! check with NullPointerException, which is not caught here, so
        // only FileNotFoundException maps to null.
        try {
            // 读取uri所在的图片
            return context.contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            return null
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the given path. Errors are logged and the same
     * path is returned whether or not the write succeeded.
     */
    fun setPicToView(mBitmap: Bitmap, fileName: String): String {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(fileName)
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)// 把数据写入文件
            out.flush()
        } catch (e: Exception) {
            ZLog.e("Error setPicToView", e)
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
            }

        }
        return fileName
    }

    fun saveBitmapToFile(bmp: Bitmap, tempFile: String?, filename: String): Boolean {
        var stream: OutputStream? = null
        val format = Bitmap.CompressFormat.JPEG
        try {
            // A null tempFile is turned into the text "null" by the string concatenation, so the
            // path then starts with "null".
            val fPath = tempFile + File.separator + filename
            val file = File(fPath)
            // Any existing file is deleted and recreated, so the bitmap replaces earlier contents.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            stream = FileOutputStream(fPath)
        } catch (e: Exception) {
            ZLog.e("Error saveBitmapToFile", e)
            return false
        }

        // If creating the file or opening the stream failed, false is returned above; the stream
        // is closed after compress.
        val result = stream.use { bmp.compress(format, 100, it) }

        return result
    }

    /**
     * 获取文件大小
     *
     * @return 文件大小，异常或不存在则返回0
     */
    @JvmStatic
    fun getFileSize(file: File?): Long {
        // A null or missing file, or any error while opening it, gives 0.
        if(file==null) return 0L
        var fileSize = 0L
        if (file.exists()) {
            try {
                fileSize = FileInputStream(file).use { it.available().toLong() }
            } catch (e: Exception) {
                ZLog.e("Error getFileSize", e)
            }
        }
        return fileSize
    }

    fun isNetUrl(url: String?): Boolean {
        if (url == null) return false
        return url.startsWith("https://") || url.startsWith("http://")
    }


    /**
     * 拷贝文件
     *
     * @param uri        源文件
     * @param targetFile 目标文件
     * @throws IOException IO异常
     */
    @Throws(IOException::class)
    fun copy(
        uri: Uri,
        targetFile: File
    ) {
        // Throws if OriginalContext.INSTANCE.context is null.
        val sourceFile = OriginalContext.INSTANCE.context!!.contentResolver.openInputStream(uri)
        // A null stream from the resolver becomes a NullPointerException carrying this message.
        Objects.requireNonNull(sourceFile, "源文件不存在")
        if (!targetFile.exists()) {
            // An existing target is not appended to, because FileOutputStream truncates it when
            // opened.
            targetFile.createNewFile()
        }
        BufferedOutputStream(FileOutputStream(targetFile)).use { bufferedOutputStream ->
            BufferedInputStream(sourceFile).use { `in` ->
                val buffer = ByteArray(1024)
                var length = 0
                // Reads 1024-byte chunks until read returns -1 at end of stream.
                while ((`in`.read(buffer).also { length = it }) > 0) {
                    bufferedOutputStream.write(buffer, 0, length)
                }
                bufferedOutputStream.flush()
                // Both streams are closed by use, also when the copy throws.
            }
        }
    }


    /**
     * 根据云存URL地址，拼接得到后台GET请求访问地址
     */
    fun buildFilePath(url :String?) :String?{
        // Null or empty input gives "", not null.
        if (url.isNullOrEmpty()) return ""
        // Any text starting with "http" is returned as-is, and that test already covers "https".
        // Otherwise the text is appended to Net.HOST + "file", so "/a.png" becomes Net.HOST +
        // "file/a.png".
        return if (url.startsWith("http") || url.startsWith("https"))
            url
        else
            Net.HOST + "file" + url

    }


    /**
     * Byte转为合适单位
     */
    fun byteToFormat(fileSize: Long): String {
        // Uses 1024-based thresholds checked from largest down. For example, 1536 gives "1.5KB"
        // and 1048576 gives "1M".
        return when {
            fileSize >= 1024 * 1024 * 1024 -> "${getNoMoreThanTwoDigits((fileSize.toDouble() / (1024 * 1024 * 1024)))}G"
            fileSize >= 1024 * 1024 -> "${getNoMoreThanTwoDigits((fileSize.toDouble() / (1024 * 1024)))}M"
            fileSize >= 1024 -> "${getNoMoreThanTwoDigits((fileSize.toDouble() / 1024))}KB"
            else -> "${getNoMoreThanTwoDigits(fileSize.toDouble())}B"
        }
    }

    private fun getNoMoreThanTwoDigits(number: Double): String {
        // "0.##" keeps at most two decimals and drops trailing zeros, so 2.0 gives "2". The
        // separator follows the default locale.
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number)
    }


    enum class FileType {
        IMAGE,
        VIDEO,
        AUDIO,
        FILE,
    }

    private val imageTypes = arrayListOf(
        "jpeg", "jpg", "png", "gif", "webp"
    )

    private val audioTypes = arrayListOf(
        "mp3", "wave", "aiff", "cd", "mpeg-4", "wma", "midi", "realaudio", "vqf", "amr", "aac", "ape"
    )

    private val videoTypes = arrayListOf("mp4", "mpeg", "mpg", "avi", "mov", "asf", "wmv", "3gp", "mkv", "flv", "rmvb", "webm", "hddvd", "qsv", "ts", "m2ts", "tp", "vob", "rm", "flash")


    fun getOSSCompressSuffix(content: String):String{
        // Returns "?" plus the text after the last "?". For example, "a.jpg?x=1" gives "?x=1",
        // "a?b?c" gives "?c", and text without "?" gives "".
        return if(content.contains("?")){
            "?"+content.split("?").last()
        }else{
            ""
        }
    }


    fun isHttpUrl(urls: String): Boolean {
        // The scheme is optional. Path segments exclude whitespace, commas, semicolons and the CJK
        // range in the class.
        var reg =
            "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;一-龥]]+)+)?([.][a-z0-9]{0,}+|/?)"//设置正则表达式
        var pattern = Pattern.compile(reg.trim { it <= ' ' })
        var matcher = pattern.matcher(urls.trim { it <= ' ' })
        // matches() needs the whole trimmed input to fit, so a URL surrounded by other text
        // returns false.
        return matcher.matches()
    }


}
