/*
 * Forwards each upload callback to the wrapped listener, and only after success deletes the two
 * local files it was given; after a failure both files stay on disk.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.service.ossfile.UploadListener
import java.io.File

/**
 * 文件上传回调，上传成功后删除新文件和压缩文件
 */
class CacheFileUploadListener(
    private val listener: UploadListener,
    private val newFile: File,
    private val compressFile: File) : UploadListener {
    override fun onSuccess(url: String?, objectKey: String) {
        // Notifies first, so the wrapped listener can still read both files before they are
        // deleted.
        listener.onSuccess(url, objectKey)
        if(newFile.exists()){
            newFile.delete()
        }
        if(compressFile.exists()){
            compressFile.delete()
        }
    }

    override fun onFail(error: String?) {
        listener.onFail(error)
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {
        listener.onProgress(currentSize, totalSize)
    }
}
