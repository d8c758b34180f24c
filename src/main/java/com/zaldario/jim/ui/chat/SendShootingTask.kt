/*
 * Passes a local file to the view model's upload; a null path skips the upload entirely.
 */
package com.zaldario.jim.ui.chat

import java.io.File

internal class SendShootingTask(
    private val url: String?,
    private val model: CusMessageViewModel,
    private val width: Int?,
    private val height: Int?
) {
    suspend fun execute() {
        url?.let {
            // A null width or height is sent as 0.
            model.uploadOss(File(url), width ?: 0, height ?: 0)
        }
    }
}
