/*
 * Builds a full file URL from a stored path.
 */
package com.zaldario.app.workbench.base.utils

import com.zaldario.common.net.Net

object FileUtils {
    fun buildFilePath(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        } else {
            // Other paths get Net.HOST plus "file" in front, so "/a.png" becomes Net.HOST +
            // "file/a.png"; null or empty input gives "".
            return if (url.startsWith("http") || url.startsWith("https")) {
                url
            } else {
                "${Net.HOST}file$url"
            }
        }
    }
}
