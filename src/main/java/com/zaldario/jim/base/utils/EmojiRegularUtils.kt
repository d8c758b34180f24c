/*
 * Reports whether a string contains any character beyond the Basic Multilingual Plane, as most
 * emoji are, using a regex search.
 */
package com.zaldario.jim.base.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

class EmojiRegularUtils {

    fun isEmoji(string: String?): Boolean {
        // 匹配基本多文种平面以外的字符
        var rule = "[^\\u0000-\\uFFFF]"

        var ppt: Pattern = Pattern.compile(rule)
        var match: Matcher = ppt.matcher(string)
        return match.find()
    }
}
