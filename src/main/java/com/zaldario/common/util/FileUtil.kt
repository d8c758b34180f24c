package com.zaldario.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /**
     * A local path for a picked file: file:// URIs give their path, content:// URIs the media
     * store's file path where the provider still exposes one, else a copy in the app's cache
     * (under the file's display name). Null when the URI cannot be read.
     */
    fun getFilePathByUri(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path
            ContentResolver.SCHEME_CONTENT -> queryDataColumn(context, uri) ?: try {
                copyToCache(context, uri)
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    private fun queryDataColumn(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && it.moveToFirst()) it.getString(index) else null
            }?.takeIf { File(it).canRead() }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        val name = (resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        } ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()).substringAfterLast('/')
        val dir = File(context.cacheDir, "uri_files").apply { mkdirs() }
        val file = File(dir, name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source ->
            FileOutputStream(file).use { target -> source.copyTo(target) }
        }
        return file.absolutePath
    }
}
