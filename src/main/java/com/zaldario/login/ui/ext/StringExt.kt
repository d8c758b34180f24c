/*
 * String helpers for building file URLs, checking a response code, taking a first character and
 * masking phone numbers.
 */
package com.zaldario.login.ui.ext

import com.zaldario.common.net.Net

/**
 * Empty input stays empty, and anything starting with "http" is returned unchanged. Other values
 * are treated as paths, so "/a.png" becomes Net.HOST + "file/a.png".
 */
fun String.buildHeaderPath(): String{
    if (this.isEmpty()){
        return ""
    }
    if (this.isHttp()){
        return this
    }
    return Net.HOST + "file" +this
}

fun String.isHttp(): Boolean {
    return this.startsWith("http") || this.startsWith("https")
}

/**
 * True only for exactly "0000", so null or any other code gives false.
 */
fun String?.isSuccess(): Boolean {
    return "0000" == this
}

/**
 * Returns the first character. An empty or one-character string comes back whole, and null gives
 * "".
 */
fun String?.getOneStr(): String {
    return if (this == null) {
        ""
    } else {
        if (this.length > 1)
            this.substring(0, 1)
        else
            this
    }
}

private fun String?.isChinese(): Boolean {
    this ?: return false
    for (c in this.toCharArray()) {
        if (c.isChinese()) {
            return true
        }
    }
    return false
}

/**
 * 手机号脱敏
 */
fun String.phoneEncrypt(): String {
    // For example, 11 digits "13812345678" become "+86138****5678", 10 digits "0123456789" become
    // "012****789", and 7 characters "1234567" become "12****7". At 13 characters, indices 5 to 8
    // are masked, and fewer than 6 characters come back unchanged.
    var phoneNumber = this
    val length = this.length
    if (12 <= length && length <= Int.MAX_VALUE) {
        // 12位及以上：遮盖倒数第8到第5位
        phoneNumber = this.replaceRange(length - 8..length - 5, "****")
    } else if (length == 11) {
        // 处理11位手机号
        phoneNumber = "+86" + this.replaceRange(3..6, "****")
    } else if (length == 10) {
        // 10位：遮盖第4到第7位
        phoneNumber = this.replaceRange(3..6, "****")
    } else if (6 <= length && length < 12) {
        // 其余6位及以上：保留前两位，遮盖第3到第6位
        phoneNumber = this.replaceRange(2..5, "****")
    }
    return phoneNumber
}

private fun Char.isChinese(): Boolean {
    return this in '\u4e00'..'\u9fa5'
}
