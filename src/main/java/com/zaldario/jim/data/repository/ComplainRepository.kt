/*
 * Copies an image picked by URI into the cache directory, reads its pixel size and uploads the
 * copy through JvtdOSS. Progress and the final result go to an ImRepository.SaveListener, and the
 * cached copy is deleted once the upload ends. The other methods wrap ApiFeedBack calls for saving
 * feedback and reading feedback records, each in a cold flow that emits one response.
 */
package com.zaldario.jim.data.repository

import android.graphics.BitmapFactory
import android.net.Uri

import com.zaldario.common.OriginalContext
import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.ApiFeedBack
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestFeedDetail
import com.zaldario.jim.data.api.request.RequestParams
import com.zaldario.jim.data.api.request.RequestSaveFeedBack
import com.zaldario.jim.data.bean.FeedRecordBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.service.ossfile.UploadListener

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ComplainRepository {

    /**
     * 复制uri下的文件到缓存目录，并上传新文件
     */
    @Throws(FileNotFoundException::class)
    fun getCacheFile(uri: Uri, listener: ImRepository.SaveListener) {
        // The MIME type from the content resolver supplies the extension of the cached copy.
        val contentType = OriginalContext.INSTANCE.context!!.contentResolver.getType(uri)
        // The name is the current time in milliseconds plus the MIME subtype, so "image/jpeg"
        // gives a name like "1700000000000.jpeg".
        val newFile =
            File(OriginalContext.INSTANCE.context?.cacheDir, System.currentTimeMillis().toString() + '.' + contentType?.substring(contentType.indexOf("/") + 1))
        // The stream is decoded only to learn the image size, and `use` closes it afterwards; a
        // stream that does not decode leaves the bitmap null.
        val bitmap = OriginalContext.INSTANCE.context!!.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        // Width and height fall back to 0 when decoding failed, and these values are passed on to
        // the listener.
        val imageWidth = bitmap?.width ?: 0
        val imageHeight = bitmap?.height ?: 0
        // The bitmap is recycled right away because only its dimensions are kept.
        bitmap?.recycle()
        // The bytes are copied into the cache file so the upload reads a local path instead of the
        // URI.
        FileUtils.copy(uri, newFile)

        uploadFile(newFile, imageWidth, imageHeight, listener)
    }

    private fun uploadFile(
        newFile: File,
        imageWidth: Int,
        imageHeight: Int,
        listener: ImRepository.SaveListener
    ) {
        // The object key is built from the logged-in user's id and the cache file name.
        JvtdOSS.getInstance().upload(
            objectKey = JvtdOSS.getInstance().getNewObjectKey(ImConst.loginUserInfo?.userId.toString(), newFile.name),
            filePath = newFile.absolutePath,
            listener = object : UploadListener {
                override fun onSuccess(url: String?, objectKey: String) {
                    // The listener gets the image size measured before the upload along with the
                    // URL and key.
                    listener.onSuccess(url, objectKey, imageWidth, imageHeight)
                    //文件上传成功后删除
                    if (newFile.exists()) newFile.delete()
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                    listener.onProgress(currentSize, totalSize)
                }

                // On failure the cached copy is removed as well, so no temporary file remains
                // after either outcome.
                override fun onFail(error: String?) {
                    listener.onFail(error)
                    if (newFile.exists()) newFile.delete()
                }
            })
    }

    /**
     * The request runs only when the returned flow is collected, and each collection sends it
     * again.
     */
    suspend fun saveFeedBack(feedback: String, mobile: String, imageUrls: List<String>, type: Int): Flow<RootBean<Any>> = flow {
        val report = Net.of(ApiFeedBack::class.java).saveFeedBack(RequestData(RequestSaveFeedBack(feedback, mobile, imageUrls, type)))
        emit(report)
    }

    suspend fun getFeedRecord(): Flow<RootBean<List<FeedRecordBean>>> = flow {
        val report = Net.of(ApiFeedBack::class.java).getFeedRecord(RequestParams())
        emit(report)
    }

    suspend fun getFeedDetail(id: String) : Flow<FeedRecordBean> = flow {
        // Unlike the two methods above, this one emits the result of `parse()` on the response
        // instead of the RootBean wrapper.
        emit(Net.of(ApiFeedBack::class.java).getRecordDetail(RequestData(RequestFeedDetail(id))).parse())
    }
}
