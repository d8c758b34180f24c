package com.zaldario.common.sec.sm4

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

/**
* 正则表达式工具类
*/
object RegexUtil {

    /**
    * 根据正则表达式进行内容替换
    * @param input 目标
    * @param regex 正则表达式
    * @param replace 替换字符串
    */
    @JvmStatic
    fun replaceAll(input: String, regex: String, replace: String): String {
        // 编译正则表达式
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(input)
        return matcher.replaceAll(replace)
    }

}
