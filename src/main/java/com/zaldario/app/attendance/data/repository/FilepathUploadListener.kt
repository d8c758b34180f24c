/*
 * Passes every upload callback straight to the wrapped listener and adds nothing, so, unlike
 * CacheFileUploadListener, it deletes no local file after a successful upload.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.service.ossfile.UploadListener

/**
 *  文件上传回调，全部转发给 listener
 *
 * @property listener UploadListener
 */
class FilepathUploadListener(private val listener: UploadListener) : UploadListener{
    override fun onSuccess(url: String?, objectKey: String) {
        listener.onSuccess(url, objectKey)
    }

    override fun onFail(error: String?) {
        listener.onFail(error)
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {
        listener.onProgress(currentSize, totalSize)
    }
}
