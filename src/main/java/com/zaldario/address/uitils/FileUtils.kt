/*
 * Copies the content behind a Uri into a local file, resolving it through the shared context's
 * ContentResolver. The one-argument copy makes a cache-directory file named by the current
 * millisecond and the MIME subtype. It then hands that file to the two-argument copy, which
 * streams the bytes in 1 KB chunks and overwrites any existing content.
 */
package com.zaldario.address.uitils

import android.net.Uri

import com.zaldario.common.OriginalContext

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

object FileUtils {
    @Throws(IOException::class)
    fun copy(uri: Uri): File{
        val type = OriginalContext.INSTANCE.context!!.contentResolver.getType(uri)
        // For image/png the name becomes <millis>.png; a null type puts the text null in the
        // extension.
        var targetFile = File(OriginalContext.INSTANCE.context?.cacheDir, "${System.currentTimeMillis()}.${type?.run { this.substring(this.indexOf("/") + 1) }}")
        FileUtils.copy(uri, targetFile)
        return targetFile
    }
    /**
     * 复制文件
     */
    @Throws(IOException::class)
    fun copy(uri: Uri, targetFile: File) {
        val resolver = OriginalContext.INSTANCE.context!!.contentResolver
        val `in` = resolver.openInputStream(uri)
        Objects.requireNonNull(`in`, "源文件不存在")
        if (!targetFile.exists()) targetFile.createNewFile()
        val inTemp = BufferedInputStream(`in`)
        // The streams are closed whether the copy succeeds or fails.
        inTemp.use {
            val out = BufferedOutputStream(FileOutputStream(targetFile))
            out.use {
                val buffer = ByteArray(1024)
                var len: Int
                while (inTemp.read(buffer).also { len = it } > 0) {
                    out.write(buffer, 0, len)
                }
                out.flush()
            }
        }
    }
}
