/*
 * Models a file download's states as one sealed type: progress with byte counts, completion or
 * cancellation carrying a File, and failure carrying a Throwable.
 */
package com.zaldario.jim.data.bean

import java.io.File

/**
 * Being sealed, a when over its four subclasses needs no else branch.
 */
sealed class WpsFileDownloadStatusBean {
    // 进度
    data class Progress(
        var progress: Int = 0,
        var currentSize: Long,
        var totalSize: Long
    ) : WpsFileDownloadStatusBean()

    // 完成
    data class Done(
            var file: File
    ) : WpsFileDownloadStatusBean()

    // 取消的状态
    data class Cancel(
            var file: File
    ) : WpsFileDownloadStatusBean()

    // 失败
    data class Err(
        val t: Throwable
    ) : WpsFileDownloadStatusBean()
}
