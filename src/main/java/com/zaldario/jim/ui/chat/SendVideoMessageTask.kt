/*
 * Sends a video message through the repository, then uploads the video and acknowledges the sent
 * message once that upload succeeds. The video bean is serialized to JSON for the send request.
 * Any error in the send flow is posted to the view model's toast LiveData, so no upload starts.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.service.ossfile.UploadListener
import kotlinx.coroutines.flow.catch

internal class SendVideoMessageTask(
    private val chatId: String,
    private val chatType: Int,
    private val messageVideo: MessageVideoBean,
    private val model: CusMessageViewModel,
    private val url: String,
    private val ossVideoUrl: String
) {
    suspend fun execute() {
        ImRepository.sendVideoMessage(
            chatId,
            chatType,
            GsonUtil.instance.toJson(messageVideo)
        )
            .catch { e ->
                model.toastShow.postValue(e.message)
            }
            .collect { message ->
                model.uploadVideo(url, ossVideoUrl, object : UploadListener {
                    // Only success acts: it updates the ack for the message emitted by the send
                    // flow, while the failure and progress callbacks do nothing.
                    override fun onSuccess(url: String?, objectKey: String) {
                        model.updateAck(message)
                    }

                    override fun onFail(error: String?) {
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }
                })
            }
    }
}
