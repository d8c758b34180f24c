package com.zaldario.service.ossfile.upload

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * A multipart body that reports how many of its bytes have been written to the connection.
 */
class ProgressMultipartRequestBody private constructor(
    private val body: MultipartBody,
    private val listener: ProgressListener?
) : RequestBody() {

    interface ProgressListener {
        fun onProgress(currentBytes: Long, contentLength: Long)
    }

    override fun contentType(): MediaType = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            private var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener?.onProgress(written, contentLength)
            }
        }.buffer()
        body.writeTo(countingSink)
        countingSink.flush()
    }

    class Builder {
        private val builder = MultipartBody.Builder()
        private var listener: ProgressListener? = null

        fun setType(type: MediaType): Builder {
            builder.setType(type)
            return this
        }

        fun addFormDataPart(name: String, filename: String?, body: RequestBody): Builder {
            builder.addFormDataPart(name, filename, body)
            return this
        }

        fun addPart(part: MultipartBody.Part): Builder {
            builder.addPart(part)
            return this
        }

        fun addProgressListener(listener: ProgressListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): ProgressMultipartRequestBody {
            return ProgressMultipartRequestBody(builder.build(), listener)
        }
    }
}
