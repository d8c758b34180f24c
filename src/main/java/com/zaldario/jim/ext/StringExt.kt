/*
 * Helpers for file URLs, phone masking, base64 images, colored spans and staff IDs. Relative paths
 * get Net.HOST plus "file" in front. Span helpers return a new SpannableString colored through
 * JvtdRes.
 */
package com.zaldario.jim.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net
import com.zaldario.resource.R
import java.util.regex.Pattern

/**
 * An empty path stays empty rather than becoming the bare host. For example, "/a.png" becomes
 * Net.HOST + "file/a.png".
 */
fun String.buildUrlPath(): String {
    return if (isEmpty()) ""
    else {
        if (this.isHttp()) this
        else Net.HOST + "file" + this
    }
}

fun String.isHttp(): Boolean = startsWith("http") || startsWith("https")

fun String.buildHttp(): String =
        if (!isHttp()) "https://$this" else this

/**
 * True only for the exact code "0000"; null gives false.
 */
fun String?.isSuccess() = this == "0000"

/**
 * Masks four characters with "****". For example, "13812345678" becomes "138****5678". Thirteen
 * characters mask indices 5..8, six to nine characters mask 2..5, and shorter strings come back
 * unchanged.
 */
fun String.phoneEncrypt(): String{
    val length = length
    return when {
        length >= 12 -> {
            replaceRange(
                (length - 8)..(length - 5),
                "****"
            )
        }
        length == 11 -> {
            replaceRange(
                3..6,
                "****"
            )
        }
        length == 10 -> {
            replaceRange(
                3..6,
                "****"
            )
        }
        length in 6..11 -> {
            replaceRange(
                2..5,
                "****"
            )
        }
        else -> this
    }
}

/**
 * Decodes a string without a data-URI prefix; the returned bitmap is null for bytes that are not an
 * image.
 */
fun String.base64ToBitmap(): Bitmap? {
    val bitmapArray : ByteArray = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bitmapArray, 0,
        bitmapArray.size)
}

//固定首字红色
fun String.lightFirstRed(): SpannableString{
    val string = SpannableString(this)
    // The span covers index 0 to 1, so the string must not be empty.
    string.setSpan(
        ForegroundColorSpan(JvtdRes.getColor(R.color.color_FF5046)),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return string
}

fun String.lightBlue(keyWord: String?): SpannableString {
    if(keyWord == null && TextUtils.isEmpty(keyWord)){
        return SpannableString(this)
    }
    val string = SpannableString(this)
    // The keyword is quoted before compiling, so characters such as "." or "(" match as literal
    // text.
    val patten = Pattern.compile(Pattern.quote(keyWord))
    val matcher = patten.matcher(string)
    // Each occurrence gets its own span, so "ab ab" with "ab" colors 0..2 and 3..5.
    while (matcher.find()){
        val start = matcher.start()
        val end = matcher.end()
        string.setSpan(
            ForegroundColorSpan(JvtdRes.getColor(R.color.color_main)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return string
}

fun String.staffIdToUid(): String {
    // Returns the part after the first underscore, so "a_b_c" gives "b".
    if (this.contains("_")) {
        val split = this.split("_")
        return split[1]
    }

    return this
}
