/*
 * String helpers that read a comma-separated id, take a file extension, and test whether text is
 * an image extension or a web address.
 */
package com.zaldario.app.workbench.ext

val imagesTypes = arrayListOf(
    "jpeg",
    "jpg",
    "png",
    "gif",
    "webp"
)


fun String.getDeptId(): Int {
    val tifList = if (contains(",")) {
        split(",")
    } else {
        listOf(this)
    }
    // This takes the second comma field, so "a,7" gives 7. With no comma it returns 101, and a
    // non-numeric field throws on toInt.
    return if (tifList.isNotEmpty() && tifList.size > 1) {
        tifList[1].toInt()
    } else {
        101
    }
}

/**
 * '.'符号后面的部分
 */
fun String?.getFileType(): String {
    if (this == null || this.isEmpty()) {
        return ""
    }

    if (this.contains(".")) {
        return substring(lastIndexOf(".") + 1)
    }
    return this
}

/**
 * @return 判断字符串是否是网络地址
 */
fun isNetUrl(url: String?): Boolean {
    return url?.startsWith("https://") == true || url?.startsWith("http://") == true
}

/**
 * 根据文件类型，判断是不是图片
 */
fun String?.isImage(): Boolean {
    if (this == null || isEmpty()) {
        return false
    }
    // The match is exact and case-sensitive against the lowercase list, so pass getFileType's
    // result rather than a whole name; "PNG" gives false.
    return imagesTypes.contains(this)
}
