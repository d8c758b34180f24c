/*
 * Copies content referenced by a Uri into a local File through the ContentResolver of the shared
 * OriginalContext. The target is either a new file in the cache directory or a file the caller
 * passes in; a missing source stream raises a NullPointerException with a message.
 */
package com.zaldario.login.utils

import android.net.Uri
import com.zaldario.common.OriginalContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

internal object FileUtils {
    fun copy(uri: Uri): File {
        val type = OriginalContext.INSTANCE.context!!.contentResolver.getType(uri)
        // The extension is the MIME subtype after the slash, so image/png gives <millis>.png.
        val targetFile = File(
            OriginalContext.INSTANCE.context?.cacheDir,
            "${System.currentTimeMillis()}.${type?.substring(type.indexOf("/") + 1)}"
        )
        copy(uri, targetFile)
        return targetFile
    }

    fun copy(uri: Uri, targetFile: File) {
        val inputStream = OriginalContext.INSTANCE.context!!.contentResolver.openInputStream(uri)
            ?: throw NullPointerException("源文件不存在")
        if (!targetFile.exists()) {
            targetFile.createNewFile()
        }
        val bis = BufferedInputStream(inputStream)
        bis.use {
            // FileOutputStream truncates an existing target, so its old content is replaced rather
            // than appended to.
            val fos = BufferedOutputStream(FileOutputStream(targetFile))
            fos.use {
                // Data moves through a 1024-byte buffer, one chunk per read.
                val bytes = ByteArray(1024)
                var len = bis.read(bytes)
                // Reading stops when read returns -1 at end of stream; the streams are closed even if
                // write throws.
                while (len > 0) {
                    fos.write(bytes, 0, len)
                    len = bis.read(bytes)
                }
                fos.flush()
            }
        }
    }
}
