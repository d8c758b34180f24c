/*
 * String helpers for building file URLs, checking response codes, masking phone numbers, decoding
 * Base64 images and coloring text spans.
 */
package com.zaldario.devkit.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64

import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net

import java.util.regex.Pattern

/**
 * An empty string stays empty, and a path without an http prefix is appended to Net.HOST after
 * "file", so "/a.png" becomes Net.HOST + "file/a.png".
 */
fun String.buildUrlPath() = this.run {
    if (isEmpty()) {
        ""
    } else if (!this.startsWith("http")) {
        Net.HOST + "file${this}"
    } else {
        this
    }
}
fun String.isHttp(): Boolean{
    return this.startsWith("http")
}
/**
 * Null compares unequal, so a null code counts as failure.
 */
fun String?.isSuccess(): Boolean{
    return this == "0000"
}
//手机号加密
 fun String.phoneEncrypt(): String{
    var newStr = this
    val length = this.length
    when {
        // An IntRange replaces four characters inclusive, so with 11 characters "01234567890"
        // becomes "012****7890", and with 12 or more the four characters before the last four are
        // masked.
        length >=12 -> newStr = this.replaceRange(IntRange(length - 8, length - 5), "****")
        length == 11 -> newStr = this.replaceRange(IntRange(3, 6), "****")// 脱敏
        length == 10 -> newStr = this.replaceRange(IntRange(3, 6), "****")// 脱敏
        // Only lengths 6 to 9 reach this branch, and shorter strings come back unchanged.
        length in 6..11 -> newStr = this.replaceRange(IntRange(2, 5), "****")
    }
    return newStr
}
/**
 * Decodes standard Base64 with Android's default flags and builds a bitmap from the raw image
 * bytes.
 */
fun String.base64ToBitmap(): Bitmap{
    val base64 = this
    val byteArray = Base64.decode(base64, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

}
fun String.lightFirstRed(colorId: Int): SpannableString {
  return  SpannableString(this).apply {
        setSpan(ForegroundColorSpan(JvtdRes.getColor(colorId)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
fun String.lightBlue(keyWord: String?,colorId: Int): SpannableString {
    if (keyWord.isNullOrEmpty()){
        return SpannableString(this)
    }
    val spannableString = SpannableString(this)
    // 关键字按字面匹配
    val pattern = Pattern.compile(Pattern.quote(keyWord))
    val matcher = pattern.matcher(spannableString)
    // Each non-overlapping occurrence gets its own span in the resolved color.
    while (matcher.find()) {
        val indexStart = matcher.start()
        val indexEnd = matcher.end()
        spannableString.setSpan(ForegroundColorSpan(JvtdRes.getColor(colorId)), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString

}
