/*
 * Validates user names against a full-string pattern of ASCII letters, digits, underscore and the
 * CJK characters U+4E00 to U+9FA5; an empty name fails because at least one character is required.
 */
package com.zaldario.login.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

object LoginUtils {


    /**
     * 用户名校验
     * @param name 用户名
     * @return 是否只包含字母、数字、下划线和汉字
     */
    fun isName(name: String?): Boolean {
        val regular = "^([A-Za-z0-9_]|[\\u4E00-\\u9FA5])+$"
        val p: Pattern = Pattern.compile(regular)
        val m: Matcher = p.matcher(name)
        return m.find()
    }
}
