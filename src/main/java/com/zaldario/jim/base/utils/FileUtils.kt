/*
 * Collects stateless helpers for bitmaps, file copying, file sizes, URL checks and file
 * classification by extension. Bitmaps come in through a content resolver and are saved as
 * full-quality JPEG files. copy(uri) names a file in the cache directory and hands it to copy(uri,
 * targetFile), which moves the bytes. getFileType is the shared extension parser: getFileTypeIcon
 * and getCloudFileType both map its result, and byteToFormat relies on getNoMoreThanTwoDigits for
 * its text. The only state is the three read-only extension lists that getCloudFileType checks.
 */
package com.zaldario.jim.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.Net
import com.zaldario.jim.R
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
import java.util.regex.Pattern

object FileUtils {

    /**
     * 根据Uri获取Bitmap
     * @param uri
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        // Only FileNotFoundException is caught; a null uri throws from !! and other IO errors
        // propagate. The opened stream is closed after decoding.
        return try {
            // If the resolver hands back a null stream, the safe call below makes the result null
            // without decoding anything.
            val parcelFileDescriptor = context.contentResolver.openInputStream(uri!!)
            //将输入流转化为Bitmap对象
            parcelFileDescriptor?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /**

     * 将Bitmap以JPEG格式保存到指定文件，返回文件路径

     */

    fun setPicToView(mBitmap: Bitmap, fileName: String): String {

        // The given path is returned whether or not writing succeeded; a failure is only logged,
        // so callers cannot tell it from the result.
        var outStream: FileOutputStream? = null

        try {

            outStream = FileOutputStream(fileName)

            // Quality 100 is the highest JPEG quality, and the Boolean that compress returns is
            // ignored here.
            mBitmap.compress(
                Bitmap.CompressFormat.JPEG, 100,
                outStream
            )

            // (0认识100嘴大)

            outStream.flush()

        } catch (e: Exception) {

            ZLog.e("Error setPicToView", e)

        } finally {

            try {

                // Errors while closing are swallowed so that the path is still returned.
                outStream?.close()

            } catch (e: IOException) {

            }

        }

        return fileName

    }

    /**
     * If opening the file fails, the exception is logged and false is returned without
     * compressing. The file is recreated each time so old bytes never remain.
     */
    fun saveBitmapToFile(bmp: Bitmap, tempFile: String?, filename: String): Boolean {

        var stream: OutputStream? = null

        try {

            // The directory and name are joined with the platform separator, e.g. "/cache" and
            // "a.jpg" give "/cache/a.jpg"; a null tempFile becomes the text "null".
            val s = tempFile + File.separator + filename

            val file = File(s)

            if (file.exists()) {

                file.delete()

            }

            file.createNewFile()

            stream = FileOutputStream(s)

        } catch (e: Exception) {

            ZLog.e("Error saveBitmapToFile", e)

            return false

        }

        //格式为 JPEG

        val result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)

        stream?.close()

        // The result is compress's own success flag, so false can also mean the encoder failed
        // after the file was created.
        return result

    }


    /**
     * Returns 0 for a null file, a missing file or a read error; otherwise the size is the
     * stream's Int available() count widened to Long.
     */
    @JvmStatic
    fun getFileSize(file: File?): Long {
        var result: Long = 0
        if (file == null) {
            return result;
        }
        if (file.exists()) {
            try {
                FileInputStream(file).use { fis ->
                    result = fis.available().toLong()
                }
            } catch (e: Exception) {
                ZLog.e("Error getFileSize", e)
            }
        }
        return result
    }

    fun isNetUrl(url: String?): Boolean {
        return url != null && (url.startsWith("https://") || url.startsWith("http://"))
    }

    /**
     * 拷贝文件
     */
    fun copy(uri: Uri, targetFile: File) {
        // Reads 1 KB at a time until read returns -1; streams are closed on both the normal path
        // and when an exception occurs during copying.
        val resolver = OriginalContext.INSTANCE.context!!.contentResolver
        // A null stream from the resolver becomes an exception, so the caller sees a failure
        // instead of an empty target.
        val fis = resolver.openInputStream(uri) ?: throw NullPointerException("源文件不存在")
        if (!targetFile.exists()) {
            // An existing target is not deleted; the FileOutputStream below truncates it before
            // writing.
            targetFile.createNewFile()
        }
        BufferedInputStream(fis).use { bis ->
            BufferedOutputStream(FileOutputStream(targetFile)).use { out: OutputStream ->
                //把输入流缓存到内存中
                val buffer = ByteArray(1024)
                var length: Int
                while (bis.read(buffer).also { length = it } > 0) {
                    out.write(buffer, 0, length)
                }
                out.flush()
            }
        }
    }

    /**
     * 拷贝文件
     */
    fun copy(uri: Uri): File {
        val resolver = OriginalContext.INSTANCE.context!!.contentResolver
        val fileType = resolver.getType(uri)
        // The extension is the MIME subtype, e.g. "image/png" gives ".png"; when the resolver
        // reports no type, the name ends in ".null".
        val toFile = File(
            OriginalContext.INSTANCE.context?.cacheDir,
            UUID.createUUID() + "." + fileType?.substring(fileType.indexOf("/") + 1)
        )
        // Exceptions from the byte copy propagate to the caller.
        copy(uri, toFile)
        return toFile
    }

    /**
     * 构建文件路径
     */
    fun buildFilePath(url: String?): String {
        // Null or empty gives "". Anything starting with "http", which includes "https", is
        // returned as is. Other values are prefixed, e.g. "/a.png" becomes Net.HOST +
        // "file/a.png".
        return if (url.isNullOrEmpty()) {
            ""
        } else if (!url.startsWith("http") && !url.startsWith("https")) {
            Net.HOST + "file" + url
        } else url
    }

    fun byteToFormat(fileSize: Long): String {

        // Thresholds use powers of 1024, e.g. 1234 bytes is 1.205 KB and prints as "1.21KB", while
        // 1048576 prints as "1M"; negative sizes fall through to the byte branch.
        return if (fileSize.toDouble() >= 1024 * 1024 * 1024) {

            getNoMoreThanTwoDigits(fileSize / 1024.0 / 1024.0 / 1024.0) + "G"

        } else if (fileSize.toDouble() >= 1024 * 1024) {

            getNoMoreThanTwoDigits(fileSize / 1024.0 / 1024.0) + "M"

        } else if (fileSize.toDouble() >= 1024) {

            getNoMoreThanTwoDigits(fileSize / 1024.0) + "KB"

        } else {

            getNoMoreThanTwoDigits(fileSize.toDouble()) + "B"

        }

    }

    //传入double,保留两位小数

    private fun getNoMoreThanTwoDigits(number: Double): String {

        // The "#" digits drop trailing zeros, so 3.0 prints "3" and 1.5 prints "1.5".
        val decimalFormat = DecimalFormat("0.##")

        // HALF_UP rounds ties away from zero, replacing DecimalFormat's default HALF_EVEN.
        decimalFormat.roundingMode = RoundingMode.HALF_UP

        return decimalFormat.format(number)

    }

    /**
     * Matching is case-sensitive on the text after the last dot, so "A.PDF" gets the unknown icon;
     * names without a dot get the folder icon through getFileType.
     */
    fun getFileTypeIcon(fileName: String): Int {
        return when (getFileType(fileName)) {
            "keynote", "key" -> R.drawable.icon_file_keynote
            "pages" -> R.drawable.icon_file_pages
            "numbers" -> R.drawable.icon_file_sheet
            "sketch" -> R.drawable.icon_file_sketch

            "aep", "aepx" -> R.drawable.icon_file_ae
            "potx", "potm", "pps", "ppt", "pptx", "ppsx", "ppsm", "pptm" -> R.drawable.icon_file_ppt
            "xlsx", "xlsm", "xlt", "xls", "xlt", "xltx", "xltm" -> R.drawable.icon_file_excel
            "doc", "dot", "wps", "wpt", "docx", "dotx", "dotm", "docm" -> R.drawable.icon_file_word
            "txt" -> R.drawable.icon_file_txt
            "et", "dps", "dpt" -> R.drawable.icon_file_unknow
            "pdf" -> R.drawable.icon_file_pdf
            "rtf" -> R.drawable.icon_file_unknow
            "csv" -> R.drawable.icon_file_csv
            "ai" -> R.drawable.icon_file_ai
            "psd" -> R.drawable.icon_file_ps
            "md" -> R.drawable.icon_file_md
            "html", "htm", "xml" -> R.drawable.icon_file_html

            "deb", "ipa", "pxl" -> R.drawable.icon_file_ipa
            "apk" -> R.drawable.icon_file_apk

            "zip", "rar", "7z", "iso", "arj", "cab" -> R.drawable.icon_file_zip

            "mp4", "mov", "navi", "avi", "mlv", "qt", "flv", "asf", "mkv", "3gp", "rm", "mpg", "mpeg" -> R.drawable.icon_file_video

            "heic", "jpeg", "jpg", "png", "bmp", "gif", "webp" -> R.drawable.icon_file_image
            "mp3", "aiff", "wav", "m4a" -> R.drawable.icon_file_audio


            "folder" -> R.drawable.icon_file_folder

            "xmind" -> R.drawable.icon_file_xmind
            else -> R.drawable.icon_file_unknow
        }
    }

    fun getFileType(fileName: String?): String {
        // Only the last dot counts, e.g. "a.tar.gz" gives "gz" and "a." gives an empty string; a
        // name with no dot is reported as "folder".
        return if (fileName?.contains(".")!!) {
            fileName.substring(fileName.lastIndexOf(".") + 1)
        } else {
            "folder"
        }
    }

    /**
     * Everything after the last "?" is kept, e.g. "x.jpg?a=1" gives "?a=1" and "x?y?z" gives "?z";
     * a string with no "?" gives "".
     */
    fun getOSSCompressSuffix(content: String): String {
        //图片压缩后缀
        return if (content.contains("?")) {
            "?" + content.split("?").last()
        } else ""
    }

    /**
     * Both the pattern text and the input are trimmed of leading and trailing spaces and control
     * characters, and matches() requires the whole input to fit the pattern, not just a part of
     * it.
     */
    fun isHttpUrl(urls: String): Boolean {
        val pattern = Pattern.compile(
            ("(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                    + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)").trim { it <= ' ' } //设置正则表达式
        )
        val url = pattern.matcher(urls.trim { it <= ' ' })
        return url.matches()
    }

    enum class FileType {
        IMAGE, VIDEO, AUDIO, FILE
    }

    private val imageTypes =
        arrayListOf("jpeg", "jpg", "png", "gif", "webp")

    private val audioTypes = arrayListOf(
        "mp3", "wave", "aiff", "cd", "mpeg-4", "wma",
        "midi", "realaudio", "vqf", "amr", "aac", "ape"
    )

    private val videoTypes = arrayListOf(
        "mp4", "mpeg", "mpg", "avi", "mov", "asf", "wmv", "3gp",
        "mkv", "flv", "rmvb", "webm", "hddvd", "qsv",
        "ts", "m2ts", "tp", "vob", "rm", "flash"
    )

    /**
     * The lists are checked image first, then video, then audio, with exact lowercase matches.
     * Anything else, including dotless names reported as "folder", is FILE.
     */
    fun getCloudFileType(fileName: String?): FileType {
        val fileTypeString = getFileType(fileName)
        return when {
            imageTypes.contains(fileTypeString) -> FileType.IMAGE
            videoTypes.contains(fileTypeString) -> FileType.VIDEO
            audioTypes.contains(fileTypeString) -> FileType.AUDIO
            else -> FileType.FILE
        }
    }
}
