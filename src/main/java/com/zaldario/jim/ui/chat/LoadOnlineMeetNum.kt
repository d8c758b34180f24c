/*
 * Fetches a meeting's online count from ImRepository and hands the string value to the caller's
 * callback.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository

/**
 * 加载在线会议人数，结果通过回调返回
 */
suspend fun CusMessageViewModel.loadOnlineMeetNum(
    meetId: String?,
    callback: (String) -> Unit
) {
    ImRepository.getOnlineMeetNum(meetId) { value ->
        callback(value)
    }
}
