/*
 * Changes a chat's background either by uploading a picked image and sending its object key, or by
 * sending a drawable id as text. The current setting is read back from the local database. Both
 * change flows are cold, so nothing runs until they are collected.
 */
package com.zaldario.jim.data.repository

import android.net.Uri
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatExtConfigEntity
import com.zaldario.jim.data.repository.sender.SenderUpdateChatBackImg
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.service.ossfile.upload.JvtdUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ImChatBgRepository {

    fun changeBg(chatId: String?, uri: Uri?): Flow<Any> {
        return flow<Any> {
            if (uri != null) {
                // The picked content is copied to a file first, and that file is what gets
                // uploaded.
                val file = FileUtils.copy(uri)
                JvtdUpload.instance.upload(file, listener = object : UploadListener {
                    override fun onSuccess(url: String?, objectKey: String) {
                        // The callback runs outside the flow's coroutine, so sending starts its
                        // own IO coroutine that outlives the collection.
                        GlobalScope.launch(Dispatchers.IO) {
                            ImSendCenter.sendMessageAuto(SenderUpdateChatBackImg(chatId, objectKey))
                        }
                    }

                    override fun onFail(error: String?) {

                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {

                    }

                })
            }
        }
    }

    suspend fun changeBgLocal(chatId: String?, drawableId: Int?): Flow<Any> {
        return flow<Any> {
            // A null drawableId is sent as the text "null".
            ImSendCenter.sendMessageAuto(SenderUpdateChatBackImg(chatId, drawableId.toString()))
        }
    }

    fun getReadyBg(chatId: String?): Flow<ImChatExtConfigEntity?> {
        return IMDatabase.get().imChatExtConfigDao().queryFlow(chatId, "back_img")
    }
}
