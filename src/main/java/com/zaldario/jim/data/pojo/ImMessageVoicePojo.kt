/*
 * Holds a voice clip's duration and url plus a translation status and result, which default to 0
 * and empty, and serializes itself to JSON through GsonUtil.
 */
package com.zaldario.jim.data.pojo

import com.zaldario.common.util.GsonUtil

data class ImMessageVoicePojo(
    val duration: Int?,
    val url: String?,
    val translationStatus: Int? = 0,  // 翻译状态
    val translationContent: String? = ""  // 翻译结果
) {
    fun toJson(): String {
        return GsonUtil.getInstance().toJson(this)
    }
}
