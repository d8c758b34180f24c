/*
 * Copies a picked image into the cache directory, decodes it to read its pixel size, then passes
 * the file and size to uploadOss.
 */
package com.zaldario.jim.ui.chat

import android.graphics.BitmapFactory
import android.net.Uri

import com.zaldario.common.OriginalContext
import com.zaldario.jim.base.utils.FileUtils

import java.io.File

internal suspend fun CusMessageViewModel.sendImage(uri: Uri?) {
    if (uri != null) {
        val type = OriginalContext.INSTANCE.context!!.contentResolver.getType(uri)
        val file: File =
            File(
                OriginalContext.INSTANCE.context?.cacheDir,
                "${System.currentTimeMillis()}.${type?.substring(type.indexOf("/") + 1)}"
            )
        FileUtils.copy(uri, file)
        // If the stream cannot be opened or decoding fails, the function returns after the copy
        // without uploading.
        val options = OriginalContext.INSTANCE.context!!.contentResolver.openInputStream(uri)
            ?.use { BitmapFactory.decodeStream(it) } ?: return
        val width = options.width
        val height = options.height
        // The bitmap is needed only for its size, so it is recycled before the upload.
        options.recycle()
        uploadOss(file, width, height)
    }
}
