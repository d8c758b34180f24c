/*
 * String helpers for response codes and avatar paths.
 */
package com.zaldario.redenvelope.ext

import com.zaldario.common.net.Net

fun String?.isSuccess(): Boolean {
    // Null never matches, so a missing code counts as a failure.
    return this == "0000"
}


/**
 * 组装头像
 */
fun String?.buildHeaderPath(): String {
    if (isNullOrEmpty()) return ""
    if (isHttp()) return this
    // Relative paths are appended to Net.HOST after "file". Null or empty input gives "".
    return "${Net.HOST}file$this"
}

fun String.isHttp(): Boolean {
    return this.startsWith("http") || this.startsWith("https")
}
