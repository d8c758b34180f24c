/*
 * Helpers that pull a department id out of a comma-separated string, take a file extension from a
 * name, and test whether an extension is one of the listed image types.
 */
package com.zaldario.app.cloud.disk.ext

// 图片格式
val imagesTypes = arrayListOf("jpeg", "jpg", "png", "gif", "webp")

/**
 * 获取部门id
 */
fun String.getDeptId(): Int {
    // Only the element after the first comma is parsed, so "7,12,30" gives 12; toInt throws if
    // that part is not a number.
    val deptIds = if (this.contains(",")) this.split(",") else listOf(this)
    return if (deptIds.isNotEmpty() && deptIds.size > 1) {
        deptIds[1].toInt()
    } else {
        101
    }
}

/**
 * 获取文件后缀
 */
fun String?.getFileType(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    if (this.contains(".")) {
        // Only the text after the last dot is kept, so "a.tar.gz" gives "gz".
        return this.substring(this.lastIndexOf(".") + 1)
    }
    return this
}

/**
 * 是否是图片
 */
fun String?.isImage(): Boolean {
    if (this.isNullOrEmpty()) return false
    // The match is exact and case-sensitive, so it expects a bare extension such as "png", not
    // "PNG" or a full file name.
    return imagesTypes.contains(this)
}
