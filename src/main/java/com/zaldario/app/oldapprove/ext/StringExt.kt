/*
 * String helpers for resource paths, department ids and file extensions. buildUrlPath and isImage
 * work together: a path is resolved to a loadable address, and its extension can be checked
 * against the image list below.
 */
package com.zaldario.app.oldapprove.ext

import com.zaldario.common.net.Net
import com.zaldario.service.ossfile.JvtdOSS

/***
 * 图片类型
 */
val imagesTypes = arrayListOf<String>("jpeg", "jpg", "png", "gif", "webp")

/**
 * 拼接资源路径
 */
fun String.buildUrlPath() = when {
    this.isEmpty() -> {
        ""
    }

    // Addresses that are already complete are checked before the "oss" rule, so a full address
    // that contains "oss" is returned unchanged.
    startsWith("http") -> {
        this
    }

    contains("oss") -> {
        if (contains("newyp/")) {
            "http://storage-bucket.example/$this"
        } else {
            JvtdOSS.getInstance().getOssUrl("oaim", this)
        }
    }

    else -> {
        Net.HOST + "file" + this
    }
}

/*******
 * 获取部门id
 */
fun String.getDeptId(): Int {
    // For example, "x,12" gives 12. "12" has no second part and gives 101. A non-numeric second
    // part makes toInt throw NumberFormatException.
    val list = if (this.contains(",")) {
        this.split(",")
    } else {
        listOf(this)
    }
    return if (list.isNotEmpty() && list.size > 1) {
        list[1].toInt()
    } else 101
}

/**
 * 获取文件类型
 */
fun String?.getFileType(): String = when {
    this.isNullOrEmpty() -> {
        ""
    }

    else -> {
        if (this.contains(".")) {
            // Only the text after the last dot is kept. "a.b.png" gives "png", and "name." gives
            // "".
            this.substring(this.lastIndexOf(".") + 1)
        } else {
            this
        }
    }
}

fun String?.isImage(): Boolean = when {
    this.isNullOrEmpty() -> {
        false
    }

    else -> {
        // The comparison is case-sensitive against lowercase entries, so "PNG" returns false.
        this in imagesTypes
    }
}
