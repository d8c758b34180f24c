/*
 * Downloads a URL into a local file and reports to a DownLoadListener. execute() blocks the
 * calling thread, and a new OkHttp client is built for each call. The private copyTo reports
 * progress per chunk, and onSuccess follows once the file is closed. HTTP errors and exceptions,
 * including a null body, end in onFail.
 */
package com.zaldario.service.ossfile.download

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import okhttp3.OkHttpClient
import okhttp3.Request

class JvtdDownload {
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            JvtdDownload()
        }
    }

    fun download(fileUrl: String, file: File, listener: DownLoadListener) {
        try {
            val request = Request.Builder()
                .url(fileUrl)
                .get()
                .build()
            val okHttpClient = OkHttpClient
                .Builder()
                .build()
            val call = okHttpClient.newCall(request)
            call.execute().use { response ->
                if (response.isSuccessful) {
                    val body = response.body!!
                    // OkHttp gives -1 when the length is unknown, and that value is passed on as
                    // the total.
                    val contentLength = body.contentLength()
                    FileOutputStream(file).use { output ->
                        body.byteStream().copyTo(output) { current ->
                            listener.onProgress(current, contentLength)
                        }
                    }
                    listener.onSuccess(file)
                } else {
                    listener.onFail(response.toString())
                }
            }
        } catch (e: Exception) {
            listener.onFail(e.message)
        }
    }

    private fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(bufferSize)
        var bytes = read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
            // Runs once per written chunk with the running total. With the default 8192-byte
            // buffer and full reads, a 10000-byte body reports 8192, then 10000.
            progress(bytesCopied)
        }
        return bytesCopied
    }
}
