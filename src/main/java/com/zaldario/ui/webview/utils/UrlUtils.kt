/*
 * Appends channel=app to the query of a non-empty URL and keeps its existing parameters; null or
 * empty input gives an empty string.
 */
package com.zaldario.ui.webview.utils

import android.net.Uri

/**
 * 描述：URl解析器
 */
object UrlUtils {
    fun getUrlWithParams(url: String?): String {
        return if (url.isNullOrEmpty()) {
            ""
        } else {
            val uriFactory = Uri.parse(url).buildUpon()
            // 添加渠道参数
            uriFactory.appendQueryParameter("channel", "app")
            uriFactory.build().toString()
        }
    }
}
