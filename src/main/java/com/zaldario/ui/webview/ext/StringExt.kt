/*
 * Small String? helpers for the web view, covering file extension, agreement page paths, image
 * extension matching and colour conversion.
 */
package com.zaldario.ui.webview.ext

/**
 * description: 扩展字符串方法
 */

val imagesTypes = arrayListOf(
    "jpeg",
    "jpg",
    "png",
    "gif",
    "webp"
)

fun String?.getFileType(): String {
    return if (isNullOrEmpty()) ""
    else if (contains(".")) substring(lastIndexOf(".") + 1) else this

}

/**
 * 是否包含隐私链接
 */
fun String?.isPrivate(): Boolean {
    return if (isNullOrEmpty()) false
    else contains("/h5static/page/privacyAgreement") || contains("/h5static/page/account_agreement")
}

/**
 * 是否图片
 */
fun String?.isImage(): Boolean {
    return if (isNullOrEmpty()) false
    else imagesTypes.contains(this)
}

fun String?.parseColor(): String {
    var color = "#ffffff"
    if (!isNullOrEmpty() && contains("0x")) {
        // Drops the first two characters, so "0xff0000" becomes "#ff0000"; null, empty or no "0x"
        // falls back to white.
        var oColor = substring(2)
        color = "#$oColor"
    }
    return color
}
