/*
 * Uploads a file as a multipart form on a coroutine and reports to an optional UploadListener. The
 * body carries the file, fileType and a random msgId, and its progress listener forwards byte
 * counts. The body is then posted through the ApiUpload endpoint obtained from Net.
 */
package com.zaldario.service.ossfile.upload

import com.zaldario.common.net.Net
import com.zaldario.service.ossfile.UploadListener

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class JvtdUpload {
    companion object {
        val instance by lazy { JvtdUpload() }
    }

    /**
     * 上传文件
     */
    fun upload(
        file: File,
        fileType: String = "headImg",
        listener: UploadListener?
    ) {
        // upload() returns at once. The job belongs to no caller scope, so it cannot be cancelled
        // from here.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val body = ProgressMultipartRequestBody.Builder()
                    .setType(MultipartBody.FORM)
                   .addFormDataPart(
                        "file",
                        file.name,
                        file
                            .asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                    .addProgressListener(object : ProgressMultipartRequestBody.ProgressListener{
                        override fun onProgress(currentBytes: Long, contentLength: Long) {
                            listener?.onProgress(currentBytes, contentLength)
                        }
                    })
                    //这里添加参数
                    .addPart(MultipartBody.Part.createFormData("fileType", fileType))
                    .addPart(MultipartBody.Part.createFormData("msgId", UUID.randomUUID().toString()))
                    .build()
                val api = Net.of(ApiUpload::class.java)
                // A null parse() result yields onFail("Upload error"). A null fileName reaches
                // onSuccess as the text "null".
                api.upload(body).parse()?.let {
                    listener?.onSuccess(it.orgFileName, it.fileName.toString())
                }?:run {
                    listener?.onFail("Upload error")
                }
            } catch (e: Exception) {
                // Any exception from building or sending the request ends here with its message,
                // which may be null.
                listener?.onFail(e.message)
            }
        }
    }
}
