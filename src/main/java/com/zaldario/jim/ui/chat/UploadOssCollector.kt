/*
 * Collects each sender emitted when uploadOss sends an image message. For each one, the local file
 * is uploaded with its width and height; on success the view model's current image job is
 * cancelled and the sender is acked through updateAck. Upload failures are only logged, and
 * progress events are ignored.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.sender.ISenderMessage
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传oss 的 collect
 */

internal class UploadOssCollector(
        private val newFile: File,
        private val width: Int,
        private val height: Int,
        private val viewModel: CusMessageViewModel,
        private val objectKey: String,
) : FlowCollector<ISenderMessage<*>> {

    override suspend fun emit(value: ISenderMessage<*>) {
        // uploaded under the key the message names
        ImRepository.uploadFile(newFile, width, height, objectKey = objectKey, listener = object : ImRepository.SaveListener {

            override fun onSuccess(
                    url: String?,
                    objectKey: String,
                    width: Int,
                    height: Int,
            ) {
                uploadOssSuccess(value, url, objectKey, width, height)
            }

            override fun onFail(error: String?) {
                uploadOssFail(error)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }
        })
    }

    /**
     * 上传 oss 成功
     */
    private fun uploadOssSuccess(
            value: ISenderMessage<*>,
            url: String?,
            objectKey: String,
            imageWidth: Int,
            imageHeight: Int,
    ) {
        // Cancelling the image job does not stop this callback or the ack, because updateAck
        // launches its own coroutine on viewModelScope.
        viewModel.sendImageScope?.cancel()
        viewModel.updateAck(value)
    }

    /**
     * 上传oss 失败
     */
    private fun uploadOssFail(errorMessage: String?) {

        ZLog.e("上传图片失败")
    }


}
