/*
 * Builds server file URLs and extracts file extensions.
 */
package com.zaldario.app.attendanceV1.base.utils

import com.zaldario.common.net.Net

object FileUtils {
    fun buildFilePath(url: String?): String {
        if (url.isNullOrEmpty())
            return ""
        // The parts are joined as they are, with no separator between "file" and url.
        return Net.HOST + "file" + url
    }

    fun getFileType(fileName: String?): String? {
        // Takes the text after the last dot, so "a.tar.gz" gives "gz"; with no dot, -1 + 1 = 0
        // returns the whole name.
        return fileName?.substring(fileName.lastIndexOf(".") + 1)
    }
}
