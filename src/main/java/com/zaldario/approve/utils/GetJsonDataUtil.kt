package com.zaldario.approve.utils

import android.content.Context

/**
 * 读取 assets 中的 json
 */
class GetJsonDataUtil {

    /** The asset's text, or "" when it can't be read. */
    fun getJson(context: Context?, fileName: String): String {
        return try {
            context?.assets?.open(fileName)?.bufferedReader()?.use { it.readText() } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
