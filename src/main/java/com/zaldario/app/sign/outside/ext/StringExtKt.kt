/*
 * String helpers for building file URLs, checking response codes, masking phone numbers, decoding
 * Base64 images and coloring text spans.
 */
package com.zaldario.app.sign.outside.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net
import com.zaldario.resource.R
import java.util.regex.Pattern

fun String.buildUrlPath(): String {
    return if (isEmpty()) {
        ""
    } else {
        // Only strings without an http prefix get the host and file segment. For example, "/a.png"
        // becomes Net.HOST + "file/a.png", and full URLs pass through unchanged.
        if (!startsWith("http")) {
            Net.HOST + "file" + this
        } else {
            this
        }
    }
}

/**
 * 图片地址是否以http为前缀
 */
fun String.isHttp(): Boolean {
    return startsWith("http")
}

/**
 * 是否是接口返回成功的
 */
fun String?.isSuccess(): Boolean {
    // True only for the exact code "0000"; a null receiver gives false.
    return this == "0000"
}


//手机号脱敏
fun String.phoneEncrypt(): String {
    var phone = this
    if (phone != null && phone.length >= 12 && phone.length <= Int.MAX_VALUE) {
        // For 12 or more characters, the four characters just before the last four are masked, so
        // length 13 masks indexes 5 to 8. Lengths 10 and 11 mask indexes 3 to 6, so "13812345678"
        // becomes "138****5678".
        return phone.replaceRange(phone.length - 8..phone.length - 5, replacement = "****")
    } else if (phone != null && phone.length == 11) {
        return phone.replaceRange(3..6, replacement = "****")
    } else if (phone != null && phone.length == 10) {
        return phone.replaceRange(3..6, replacement = "****")
    } else if (phone != null && phone.length >= 6 && phone.length < 12) {
        // Lengths 6 to 9 mask indexes 2 to 5, and shorter strings come back unchanged.
        phone = phone.replaceRange(2..5, replacement = "****")
    }
    return phone
}

//字符串转为bitmap
fun String.base64ToBitmap(): Bitmap {
    val byteArray = try {
        // Malformed Base64 becomes an empty array, which then takes the fallback below.
        Base64.decode(this, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        ByteArray(0)
    }
    // BitmapFactory returns null for bytes it cannot decode; an empty 1x1 bitmap is returned
    // then.
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}

/**
 * 首位红色
 */
fun String.lightFirstRed(): SpannableString {
    val spannableString = SpannableString(this)
    // Only index 0 is colored, so the string needs at least one character.
    spannableString.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_FF5046)),
        0, 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

//蓝色
fun String.lightBlue(keyWord: String?): SpannableString {
    if (keyWord == null || TextUtils.isEmpty(keyWord)) {//如果搜索关键字为空，则直接显示客户名
        return SpannableString(this)
    }
    //设置部分字符串高亮
    val spannableString = SpannableString(this)
    // Quoting makes the keyword match as literal text, and every case-sensitive occurrence gets
    // the main color.
    val pattern: Pattern = Pattern.compile(Pattern.quote(keyWord))
    val matcher = pattern.matcher(spannableString)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        spannableString.setSpan(
            ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}
