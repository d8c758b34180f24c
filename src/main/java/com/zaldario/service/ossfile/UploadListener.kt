package com.zaldario.service.ossfile

/**
 * Result of an upload: onSuccess gets the file's URL and its key in the store.
 */
interface UploadListener {
    fun onSuccess(url: String?, objectKey: String)

    fun onFail(error: String?)

    fun onProgress(currentSize: Long, totalSize: Long)
}
