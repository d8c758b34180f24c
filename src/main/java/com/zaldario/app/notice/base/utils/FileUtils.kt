/*
 * Helpers for file attachments: build a download address from a server-relative path, cut the
 * extension from a file name, and map that extension to a drawable icon. getFileTypeIcon calls
 * getFileType, so its matching follows from how the extension is cut.
 */
package com.zaldario.app.notice.base.utils

import com.zaldario.app.notice.R
import com.zaldario.common.net.Net

object FileUtils {

    //创建文件路径
    fun buildFilePath(url: String?): String {
        // A null or empty path gives an empty string. Otherwise the path is joined straight after
        // HOST and "file" with no separator added, so "/a.pdf" gives HOST + "file/a.pdf".
        return if (url.isNullOrEmpty()) {
            ""
        } else Net.Companion.HOST + "file" + url
    }

    //获取文件类型
    fun getFileType(fileName: String?): String? {
        // Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the cut
        // starts at 0, so "a.tar.gz" gives "gz" and "readme" gives "readme".
        return fileName?.substring(fileName.lastIndexOf(".") + 1)
    }

    //获取文件类型图标
    fun getFileTypeIcon(fileName: String): Int {
        // Matching is exact and case-sensitive, so "PDF", or a dotless name that is not listed,
        // gets the unknown icon.
        return when (getFileType(fileName)) {
            "folder" -> R.drawable.icon_file_folder
            "pages" -> R.drawable.icon_file_pages
            "numbers" -> R.drawable.icon_file_sheet
            "sketch" -> R.drawable.icon_file_sketch
            "keynote" -> R.drawable.icon_file_keynote
            "xmind" -> R.drawable.icon_file_xmind
            "xlsx", "xlsm", "xltx", "xltm", "xlt", "xls" -> R.drawable.icon_file_excel
            "pptx", "potx", "potm", "pptm", "ppt", "ppsx", "ppsm", "pps" -> R.drawable.icon_file_ppt
            "docx", "dotx", "dotm", "docm", "dot", "doc", "wps", "wpt" -> R.drawable.icon_file_word
            "pdf" -> R.drawable.icon_file_pdf
            "txt" -> R.drawable.icon_file_txt
            "key" -> R.drawable.icon_file_keynote
            "xml", "htm", "html" -> R.drawable.icon_file_html
            "gif", "png", "jpg", "bmp", "jpeg", "heic", "webp" -> R.drawable.icon_file_image
            "ai" -> R.drawable.icon_file_ai
            "psd" -> R.drawable.icon_file_ps
            "mkv", "avi", "rm", "flv", "mp4", "mov", "mpeg", "3gp", "mpg" -> R.drawable.icon_file_video
            "navi", "mlv", "asf", "qt" -> R.drawable.icon_file_video
            "md" -> R.drawable.icon_file_md
            "csv" -> R.drawable.icon_file_csv
            "rar", "zip", "7z", "cab", "arj", "iso" -> R.drawable.icon_file_zip
            "mp3", "wav", "aiff", "m4a" -> R.drawable.icon_file_audio
            "pxl", "ipa", "deb" -> R.drawable.icon_file_ipa
            "apk" -> R.drawable.icon_file_apk
            "aep", "aepx" -> R.drawable.icon_file_ae
            "dps", "rtf", "et", "dpt" -> R.drawable.icon_file_unknow
            else -> R.drawable.icon_file_unknow
        }
    }
}
