/*
 * Small String helpers for building file URLs, checking the response code, shortening text and
 * masking phone numbers; each function stands alone with no shared state.
 */
package com.zaldario.approve.ext

import com.zaldario.common.net.Net

/**
 * 构建完整的文件庫头相对路径
 */
fun String.buildHeaderPath(): String {
    if (isEmpty()) {
        return ""
    }
    // Values already starting with http are kept as they are; others get Net.HOST plus "file" put
    // in front, so "/a.png" becomes Net.HOST + "file/a.png".
    return if (isHttp()) {
        this
    } else {
        Net.HOST + "file" + this
    }
}

fun String.isHttp(): Boolean {
    return startsWith("http") || startsWith("https")
}


/**
 * 判断接口是否成功
 */
fun String?.isSuccess(): Boolean {
    return this == "0000"
}

/**
 * 字符串截取，超出部分以...结尾
 */
fun String?.subCount(count: Int): String?{
    // Keeps the first count characters and appends "...", so "abcdef".subCount(3) gives "abc...".
    return if(this!= null && length > count){
        return substring(0, count)+"..."
    }else{
        this
    }
}

/**
 * 取首个字符
 */
fun String?.getOneStr():String{
    val content = this?:""
    return if(content.length > 1){
        return content.substring(0,1)
    }else{
        content
    }

}

private fun isChinese(str: String?): Boolean {
    str?: return false
    for(char in str.toCharArray()){
        if(isChinese(char)) return true
    }
    return false
}

private fun isChinese(c: Char): Boolean {
    return c.toInt() in 0x4E00..0x9FA5
}

/**
 * 号码脱敏
 */
fun String.phoneEncrypt(): String {
    var result = this;
    val length: Int = this.length
    // Four characters are masked: 13 characters mask indices 5..8; 11 mask 3..6 and gain +86; 10
    // mask 3..6; 6 to 9 mask 2..5; shorter input stays unchanged.
    if (length in 12..Int.MAX_VALUE) {
        result = result.replaceRange(length - 8..length - 5, "****").toString()
    } else if (length == 11) {
        result = "+86" + result.replaceRange(3..6, "****").toString()
    } else if (length == 10) {
        result = result.replaceRange(3..6, "****").toString()
    } else if (length in 6..11) {
        result = result.replaceRange(2..5, "****").toString()
    }

    return result
}
