package com.zaldario.approve.utils

import com.zaldario.approve.R
import java.util.Locale

/**
 * 附件类型: pictures are shown, other files by an icon of their type.
 */
object ApproveImageSplitUtil {

    private val IMAGES = setOf("png", "jpg", "jpeg", "gif", "bmp", "webp")

    private fun suffix(path: String?): String =
        path?.substringBefore('?')?.substringAfterLast('.', "")?.lowercase(Locale.ROOT) ?: ""

    @JvmStatic
    fun isImage(path: String?): Boolean = suffix(path) in IMAGES

    /** The icon of the file's type and its small one. */
    private fun icons(path: String?): Pair<Int, Int> = when (suffix(path)) {
        in IMAGES -> R.mipmap.oa_approve_common_png to R.mipmap.oa_approve_common_png_half
        "pdf" -> R.mipmap.oa_approve_common_pdf to R.mipmap.oa_approve_common_pdf_half
        "doc", "docx" -> R.mipmap.oa_approve_common_doc to R.mipmap.oa_approve_common_doc_half
        "xls", "xlsx" -> R.mipmap.oa_approve_common_xls to R.mipmap.oa_approve_common_xls_half
        "ppt", "pptx" -> R.mipmap.oa_approve_common_ppt to R.mipmap.oa_approve_common_ppt_half
        "txt" -> R.mipmap.oa_approve_common_txt to R.mipmap.oa_approve_common_txt_half
        "zip", "rar", "7z" -> R.mipmap.oa_approve_common_zip to R.mipmap.oa_approve_common_zip_half
        else -> R.mipmap.oa_approve_common_unknown to R.mipmap.oa_approve_common_unknown_half
    }

    /** The icon of the file's type. */
    @JvmStatic
    fun imageSplit(path: String?): Int = icons(path).first

    /** The small icon of the file's type. */
    @JvmStatic
    fun imageSplitHalf(path: String?): Int = icons(path).second
}
