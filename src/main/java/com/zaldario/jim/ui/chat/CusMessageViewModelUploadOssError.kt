/*
 * Reports a failed image-message flow from uploadOss by posting the error's message to toastShow,
 * which shows it as a toast.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.sender.ISenderMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传 oss collect error
 */

internal suspend fun CusMessageViewModel.uploadOssError(
        collector: FlowCollector<ISenderMessage<*>>,
        e: Throwable,
) {
    toastShow.postValue(e.message)
}
