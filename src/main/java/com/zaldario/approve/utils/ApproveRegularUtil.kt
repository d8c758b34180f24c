package com.zaldario.approve.utils

import java.util.regex.Pattern

/**
 * 正则校验
 */
object ApproveRegularUtil {

    /** Whether the whole text matches the pattern; null text never does. */
    @JvmStatic
    fun isRegular(text: String?, regex: String): Boolean {
        return text != null && Pattern.compile(regex).matcher(text).matches()
    }
}
