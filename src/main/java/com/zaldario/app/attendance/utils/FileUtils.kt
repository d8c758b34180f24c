/*
 * Helpers that turn content URIs into bitmaps or local files, write bitmaps as JPEG, measure and
 * format file sizes, and classify or build file URLs. The methods share no state, but getPath
 * always writes to the same files/file.png, so each call overwrites the previous result. Most I/O
 * failures are logged or printed and reported through a null, false, 0 or "null" return, while
 * copy lets its exceptions reach the caller.
 */
package com.zaldario.app.attendance.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.Net
import com.zaldario.service.ossfile.JvtdOSS

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Objects
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object FileUtils {
    /**
     * 通过Uri取得bitmap对象
     *
     * @param context 上下文
     * @param uri 图片地址
     * @return 返回bitmap
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A null uri throws NullPointerException, which the FileNotFoundException catch does
            // not cover. A missing resource or an undecodable stream yields null.
            bitmap = context.contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
        }
        return bitmap
    }

    /**
     * 保存图片数据
     *
     * @param mBitmap 数据
     */
    fun setPicToView(mBitmap: Bitmap, fileName: String): String {
        var path: FileOutputStream? = null
        try {
            path = FileOutputStream(fileName)
            // Quality 100 is the highest JPEG setting. Failures are only logged and fileName is
            // still returned, so the return value does not show success.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, path)
            path.flush()
        } catch (e: Exception) {
            ZLog.e("Error setPicToView", e)
        } finally {
            try {
                if (path != null) {
                    path.close()
                }
            } catch (e: IOException) {
            }
        }
        return fileName
    }

    /**
     * 保存图片
     *
     * @param bmp
     * @param tempFile
     * @param filename
     */
    fun saveBitmapToFile(bmp: Bitmap, tempFile: String?, filename: String): Boolean {
        var out: OutputStream? = null
        try {
            // A null tempFile makes the path begin with the text "null", by Kotlin string
            // templating.
            val path = "$tempFile${File.separator}$filename"
            val file = File(path)
            // Any file already at this path is replaced.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            out = FileOutputStream(path)
        } catch (e: Exception) {
            ZLog.e("Error saveBitmapToFile", e)
        }
        // 无法创建输出流时直接返回失败
        return out?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }

    @JvmStatic
    fun getFileSize(file: File?): Long {
        //如果文件不存在，大小为0
        if (file == null) return 0
        var size: Long = 0
        if (file.exists()) {
            try {
                // available() counts bytes readable without blocking and is used here as the size;
                // a missing file or a read error gives 0.
                FileInputStream(file).use { fis -> size = fis.available().toLong() }
            } catch (e: Exception) {
                ZLog.e("Error getFileSize", e)
            }
        }
        return size
    }

    fun isNetUrl(url: String?): Boolean{
        return ((url?.startsWith("https://") == true) || (url?.startsWith("http://") == true))
    }

    fun copy(uri: Uri, targetFile: File){
        // Needs OriginalContext to hold a context. A null stream makes requireNonNull throw
        // NullPointerException with this message before any target file is created.
        val fromStream = OriginalContext.INSTANCE.context!!.contentResolver.openInputStream(uri)
        Objects.requireNonNull(fromStream, "源文件不存在")
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        BufferedInputStream(fromStream).use { ois ->
            BufferedOutputStream(FileOutputStream(targetFile)).use { os ->
                val stk = ByteArray(1024)
                var len: Int
                // Copies in 1 KB chunks until read returns -1; streams are closed even if a write throws.
                while (ois.read(stk).also { len = it } > 0) {
                    os.write(stk, 0, len)
                }
                os.flush()
            }
        }
    }

    /**
     * The checks run in order, so any URL starting with http, https included, is returned
     * unchanged before "oss" is tested anywhere in the text. For example "/a/b.png" becomes
     * Net.HOST + "file/a/b.png".
     */
    fun buildFilePath(url: String?): String {
        return when {
            url.isNullOrEmpty() -> ""
            url.startsWith("http") -> url
            url.contains("oss") -> JvtdOSS.instance.getOssUrl(objectKey = url)
            else -> Net.HOST + "file" + url
        }
    }

    /**
     * 计算文件大小
     * @param fileSize 文件字节大小,单位字节
     * @return kb/mb/g
     */
    fun byteToFormat(fileSize : Long): String {
        // The thresholds are powers of 1024: 1536 bytes gives 1536/1024 = 1.5, shown as "1.5KB";
        // 1023 gives "1023B"; 1073741824 gives "1G".
        return if (fileSize >= 1024 * 1024 * 1024){
            getNoMoreThanTwoDigits(fileSize.toDouble() / (1024 * 1024 * 1024)) + "G"
        }else if (fileSize >= 1024 * 1024){
            getNoMoreThanTwoDigits(fileSize.toDouble()/(1024 * 1024)) + "M"
        }else if (fileSize >= 1024){
            getNoMoreThanTwoDigits(fileSize.toDouble()/1024) + "KB"
        }else {
            getNoMoreThanTwoDigits(fileSize.toDouble()) + "B"
        }
    }

    /**
     * @return 文件大小保留两位小数
     */
    private fun getNoMoreThanTwoDigits(number:Double): String{
        // The pattern "0.##" keeps at most two decimals, rounds half up and drops trailing zeros:
        // 1.125 becomes "1.13", 1.5 becomes "1.5" and 2.0 becomes "2".
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number)
    }

    fun getFileType(fileName: String?): String? {
        // Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole
        // name comes back: "a.tar.gz" gives "gz", "readme" gives "readme", and null gives null.
        return fileName?.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * 获取oss文件压缩信息后缀
     */
    fun getOSSCompressSuffix(content: String): String {
        // Keeps a leading '?' plus only the part after the last '?', so "k.jpg?w=1" gives "?w=1".
        // Text without '?' gives "".
        return if (content.contains("?")) {
            "?" + content.split("?").last()
        } else ""
    }

    /**
     * 判断字符串是否为网址
     *
     * @param urls
     *            传进来的文本内容
     */
    fun isHttpUrl(urls: String): Boolean {
        var isurl = false
        val regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
            .toString() + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)" // 设置正则表达式
        // matches() requires the whole trimmed text to fit the pattern, not just to contain a URL
        // somewhere.
        val pat = Pattern.compile(regex.trim { it <= ' ' }) // 比对
        val mat = pat.matcher(urls.trim { it <= ' ' })
        isurl = mat.matches() //判断是否匹配
        return isurl
    }

    /**
     * 将Uri内容复制到应用目录下的文件
     *
     * @param context 上下文对象
     * @param srcUri  Uri
     * @return 正确获取返回文件路径，错误返回 "null"
     */
    fun getPath(context: Context, srcUri: Uri?): String {
        var path = "null"
        // The fixed name means every call writes the same files/file.png whatever the source type,
        // and returns the same path on success.
        val file = File(context.filesDir.toString() + "/file.png")
        try {
            // A null srcUri throws inside the try and is caught, so it ends as "null" like the
            // other failures.
            val inputStream = context.contentResolver.openInputStream(srcUri!!)
                ?: return "null"
            inputStream.use { FileOutputStream(file).use { fos -> copyStream(inputStream, fos) } }
            // path is set only after the copy completes without an exception.
            path = context.filesDir.toString() + "/file.png"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    // 复制流
    private fun copyStream(input: InputStream, output: OutputStream) {
        val BUFFER_SIZE = 2048
        val buffer = ByteArray(BUFFER_SIZE)
        val `in` = BufferedInputStream(input, BUFFER_SIZE)
        val out = BufferedOutputStream(output, BUFFER_SIZE)
        var n = 0
        try {
            // Exceptions are printed and rethrown, so a partial copy makes getPath return "null".
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
            }
            out.flush()
            // The buffered wrappers, and with them the passed streams, are closed here only when
            // the copy succeeds; on failure, the caller's use blocks close them.
            out.close()
            `in`.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }
}
