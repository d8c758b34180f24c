/*
 * Uploads the voice file at filePath, then has the view model send the voice message using its
 * file id, its duration and the uploaded object key. An upload failure is only logged, so no
 * message is sent.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.repository.ImRepository
import java.io.File

internal class SendVoiceTask(
    private val filePath: String,
    private val model: CusMessageViewModel,
    private val fileId: String,
    private val duration: Int
) {
    fun execute() {
        // Width and height are passed as 0 for the audio upload.
        ImRepository.uploadFile(File(filePath), 0, 0, object : ImRepository.SaveListener {
            override fun onSuccess(url: String?, objectKey: String, width: Int, height: Int) {
                model.sendVoiceService(fileId, duration, objectKey)
            }

            override fun onFail(error: String?) {
                ZLog.e("上传语音失败")
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }
        })
    }
}
