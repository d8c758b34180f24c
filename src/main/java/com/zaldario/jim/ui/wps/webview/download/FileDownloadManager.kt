package com.zaldario.jim.ui.wps.webview.download

import com.zaldario.jim.data.bean.WpsFileDownloadStatusBean
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads a file to a given place, reporting progress; a download can be cancelled by its url and
 * place, which stops it and removes what was written.
 */
object FileDownloadManager {

    private val client: OkHttpClient by lazy { OkHttpClient() }

    private val calls = ConcurrentHashMap<String, Call>()

    private fun key(url: String, file: File) = url + "|" + file.absolutePath

    /**
     * Emits Progress while the file comes in, then Done with the file, or Err with the failure.
     */
    fun fileDownload(url: String, file: File): Flow<WpsFileDownloadStatusBean> = flow {
        val call = client.newCall(Request.Builder().url(url).build())
        calls[key(url, file)] = call
        var emitting = false
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IllegalStateException("下载失败：" + response.code)
                }
                val body = response.body ?: throw IllegalStateException("下载失败")
                val total = body.contentLength()
                file.parentFile?.mkdirs()
                var current = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            currentCoroutineContext().ensureActive()
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            current += read
                            val progress = if (total > 0) (current * 100 / total).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                emitting = true
                                emit(WpsFileDownloadStatusBean.Progress(progress, current, total))
                                emitting = false
                            }
                        }
                    }
                }
            }
            emitting = true
            emit(WpsFileDownloadStatusBean.Done(file))
        } catch (e: Exception) {
            if (emitting) throw e
            if (!call.isCanceled()) {
                emit(WpsFileDownloadStatusBean.Err(e))
            }
        } finally {
            calls.remove(key(url, file))
        }
    }

    /**
     * Stops the download of url to file and deletes the part written; emits Cancel.
     */
    fun cancelFileDownload(url: String, file: File): Flow<WpsFileDownloadStatusBean> = flow {
        calls.remove(key(url, file))?.cancel()
        if (file.exists()) {
            file.delete()
        }
        emit(WpsFileDownloadStatusBean.Cancel(file))
    }
}
