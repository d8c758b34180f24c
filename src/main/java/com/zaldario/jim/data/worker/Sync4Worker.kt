/*
 * WorkManager job that succeeds only when the chat table has at least one row; otherwise it waits
 * one second and returns retry, so WorkManager runs it again later.
 */
package com.zaldario.jim.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.delay

/**
 *  聊天列表加载完成消息
 *  聊天列表为空时延迟1s后重试
 */
class Sync4Worker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {

        return if (IMDatabase.get().imChatDao().queryAll().isNotEmpty()) {
            Result.success()
        } else {
            delay(1000)
            Result.retry()
        }

    }

}
