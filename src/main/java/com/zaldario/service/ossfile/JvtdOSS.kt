package com.zaldario.service.ossfile

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Aliyun OSS storage of chat and attendance files: keys for new files, their URLs, and uploads.
 * The bucket defaults to DataBusAppInfo.ossBucket; endpoint and credentials come from init.
 */
class JvtdOSS private constructor() {

    private var endpoint: String = DEFAULT_ENDPOINT
    private var credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider("", "", "")
    private var client: OSS? = null

    /**
     * Points the client at an endpoint with the given credentials; the next call builds a new
     * client with them.
     */
    @Synchronized
    fun init(endpoint: String, credentialProvider: OSSCredentialProvider) {
        this.endpoint = endpoint
        this.credentialProvider = credentialProvider
        client = null
    }

    @Synchronized
    private fun oss(): OSS {
        return client ?: OSSClient(context, endpoint, credentialProvider, ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }).also { client = it }
    }

    private val defaultBucket: String
        get() = (DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value)?.ossBucket
            ?: DEFAULT_BUCKET

    /**
     * A key no other upload uses: "oss/<userId>/<yyyyMMdd>/<uuid>_<fileName>". The "oss" part is
     * what the modules look for to tell stored keys from server paths.
     */
    fun getNewObjectKey(userId: String, fileName: String): String {
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val unique = UUID.randomUUID().toString().replace("-", "")
        return "$KEY_PREFIX/$userId/$day/${unique}_$fileName"
    }

    /**
     * The public URL of a stored object. The key is URL-encoded in it, so a key carrying
     * "?x-oss-process=..." has to be decoded before use.
     */
    fun getOssUrl(bucket: String = defaultBucket, objectKey: String): String {
        return oss().presignPublicObjectURL(bucket, objectKey)
    }

    /**
     * Uploads in the background; the listener is called on the SDK's threads, with the object's
     * URL and key on success.
     */
    fun upload(bucket: String = defaultBucket, objectKey: String, filePath: String, listener: UploadListener?) {
        val put = PutObjectRequest(bucket, objectKey, filePath)
        put.setProgressCallback { _, currentSize, totalSize ->
            listener?.onProgress(currentSize, totalSize)
        }
        val oss = oss()
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                listener?.onSuccess(oss.presignPublicObjectURL(bucket, objectKey), objectKey)
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                ZLog.e("JvtdOSS upload $objectKey failed", clientException ?: serviceException)
                listener?.onFail(clientException?.message ?: serviceException?.rawMessage ?: "上传失败")
            }
        })
    }

    companion object {
        private const val DEFAULT_ENDPOINT = "http://oss-cn-beijing.aliyuncs.com"
        private const val DEFAULT_BUCKET = "oaim"
        private const val KEY_PREFIX = "oss"

        // Callers read it both as the property and by its getter name.
        @get:JvmName("instance")
        val instance: JvtdOSS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JvtdOSS() }

        fun getInstance(): JvtdOSS = instance

        val context: Context?
            get() = OriginalContext.INSTANCE.context
    }
}
