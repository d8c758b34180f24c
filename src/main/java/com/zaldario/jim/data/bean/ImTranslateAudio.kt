/*
 * Groups a nullable message id, url and content as one immutable value.
 */
package com.zaldario.jim.data.bean

data class ImTranslateAudio(
    val msgId: String?,
    val url: String?,
    val content: String?
)
