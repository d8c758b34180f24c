/*
 * Passes OSS video upload events on to the wrapped callback unchanged, except that every failure
 * reaches it as one fixed message in place of the original error text.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.service.ossfile.UploadListener

/**
 * 上传视频的监听器
 * 主要是回调一下
 */

internal class UploadVideoListener(
        private val ossCallBack: UploadListener?,
) : UploadListener {


    override fun onFail(error: String?) {
        ossCallBack?.onFail("上传失败！")
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {
        ossCallBack?.onProgress(currentSize, totalSize)
    }

    override fun onSuccess(url: String?, objectKey: String) {
        ossCallBack?.onSuccess(url, objectKey)
    }

}
