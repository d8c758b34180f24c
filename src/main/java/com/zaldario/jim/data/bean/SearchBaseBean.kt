/*
 * Gives search result beans a helper that returns a field's highlighted text in place of its plain
 * value whenever the highlight map has an entry for that key.
 */
package com.zaldario.jim.data.bean

import android.text.TextUtils

open class SearchBaseBean {

    /**
     * 获取高亮名称
     *
     * @param content 内容
     * @param esHighlight 高亮字段
     * @param key 名称key
     */
    fun getHighlightName(content: String, esHighlight: Map<String, Any>?, key: String): String {
        var name = content
        if (esHighlight != null && esHighlight[key] != null) {
            val any = esHighlight[key]
            if (any is List<*>) {
                // A list yields its first element as text; an empty list makes first() throw
                // NoSuchElementException.
                name = "${any.first()}"
            } else if (any is Map<*, *>) {
                name = "${any.values.first()}"
            } else if (!TextUtils.isEmpty("${any}") && any is String) {
                name = "$any"
            }
        }
        return name
    }
}
