/*
 * Callbacks a download uses to report progress, the written file, or failure.
 */
package com.zaldario.service.ossfile.download

import java.io.File

interface DownLoadListener {
    fun onProgress(currentSize: Long, totalSize: Long)

    fun onSuccess(file: File)

    fun onFail(error: String?)
}
