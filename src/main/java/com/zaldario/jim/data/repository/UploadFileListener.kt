/*
 * Adapts an upload listener to ImRepository.SaveListener, passing success with the stored width
 * and height, failures and progress straight through.
 */
package com.zaldario.jim.data.repository

import com.zaldario.service.ossfile.UploadListener

import java.io.File

internal class UploadFileListener(
    private val listener: ImRepository.SaveListener,
    private val width: Int,
    private val height: Int,
    private val newFile: File
) : UploadListener {
    override fun onSuccess(
        url: String?,
        objectKey: String
    ) {
        listener.onSuccess(url, objectKey, width, height)
        // The local file is deleted only after a success and after the listener has run; after a
        // failure it stays.
        if (newFile.exists()) {
            newFile.delete()
        }
    }

    override fun onFail(error: String?) {
        listener.onFail(error)
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {
        listener.onProgress(currentSize, totalSize)
    }
}
