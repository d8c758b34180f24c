/*
 * Downloads an image into a folder, naming the file by the MD5 of its URL, and returns the string
 * the viewer should show. URLs carrying an "x-oss-process=image" query return the processed URL
 * unchanged, except when the original is requested or already cached; then the URL is returned
 * without that query. Any other URL returns the absolute path of the cached file and is downloaded
 * first if missing. fileOutPut makes a blocking OkHttp call, so down is called on the IO
 * dispatcher.
 */
package com.zaldario.ui.imagebrower

import com.zaldario.common.sec.MD5
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageBrowserRepository {
    private val client = OkHttpClient()

    /**
     * 下载方法,isLook=true下载原图，否则下载固定尺寸图（原图尺寸过大）
     */
    fun down(url: String, newFile: File, isLook: Boolean): String {
        // The same URL always maps to the same file name, so a repeat call finds the file and
        // skips the network.
        val fileName = MD5.md5(url).toString()
        val downloadFile = File(newFile, fileName)
        if (!downloadFile.exists()) {
            return if (url.contains("x-oss-process=image")) {
                if (isLook) {
                    fileOutPut(downloadFile, url)
                    // Keeps the part before the query, e.g. "a.jpg?x-oss-process=image/resize"
                    // gives "a.jpg".
                    url.split("?x-oss-process=image")[0]
                } else {
                    url
                }
            } else {
                fileOutPut(downloadFile, url)
                downloadFile.absolutePath
            }
        } else {
            return if (url.contains("x-oss-process=image")) {
                url.split("?x-oss-process=image")[0]
            } else {
                downloadFile.absolutePath
            }
        }
    }

    private fun fileOutPut(downloadFile: File, url: String) {
        if (!downloadFile.exists()) {
            // On any failure the file created here is deleted, so down's exists check never treats
            // a failed download as cached.
            downloadFile.createNewFile()
        }
        try {
            val request = Request.Builder().url(url).build()
            val call = client.newCall(request)
            val response = call.execute()
            // An error response is not cached as the image.
            if (!response.isSuccessful) {
                response.close()
                downloadFile.delete()
                return
            }
            val body = response.body
            val outputStream = FileOutputStream(downloadFile)
            try {
                // bytes() reads the whole body into memory before writing it.
                outputStream.write(body!!.bytes())
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } catch (e: Exception) {
            downloadFile.delete()
            // Rethrowing lets the failure propagate out of down to the caller's coroutine.
            throw e
        }

    }

}
