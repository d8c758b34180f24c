package com.zaldario.jim.base.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Locale
import java.util.regex.Pattern

object StringHighlightUtil {
    /**
     * 处理搜索关键字高亮显示
     * 传递进来字符串构建SpannableString 用以高亮显示 原文本和关键字文本
     * @param color              搜索的关键字文本 颜色
     * @param tempText           字符串（不可group，不可插入其它字符，仅取原始字符串截取关键字部分）
     * @param keyword             搜索关键字
     * @return SpannableString 高亮显示
     */
    fun matcherSearchText(color: Int, tempText: String, keyword: String): SpannableString {
        //可能多个关键字 如 text = "hi watford <a>is</a> <a>is</a> <a>is</a> <a>is</a>"
        //多个关键字选择使用 同样的格式区分，当前正则匹配、获得关键字
        val sbKey = StringBuilder()
        // Each <tag>text</tag> pair adds its inner text to one key; with no pair the key is empty
        // and every zero-width match in the loop below is skipped as empty.
        val pa = Pattern.compile("<([a-zA-Z]+.*?)>([\\s\\S]*?)</\\1>")
        val ma = pa.matcher(keyword)
        // Keys from several pairs are concatenated, so "<a>is</a><a>hi</a>" searches for "ishi",
        // not "is" or "hi".
        while (ma.find()) {
            val group2 = ma.group(2)
            sbKey.append(group2)
        }
        //生成结果字符串，如果把sbKey进行格式化就是之前加粗的keyword。
        val result: Spannable = SpannableString(tempText)
        // 关键字按普通文本匹配
        val p = Pattern.compile(Pattern.quote(sbKey.toString().lowercase(Locale.getDefault())))
        // The text is lowercased with this locale, the same way the key is lowercased above.
        val locale = Locale.getDefault()

        // 忽略大小写,使其能在一个textView中进行多关键匹配字符  避免大小写不匹配
        val m = p.matcher(SpannableString(tempText.lowercase(locale)))
        // Match offsets index the lowercased copy and are applied to the original text, so they
        // only line up while lowercasing keeps the length unchanged.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            result.setSpan(
                ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // SpannableString implements Spannable, so this cast holds because result was built as
        // one.
        return result as SpannableString
    }

    /**
     * 处理搜索关键字高亮显示
     * 传递进来SpannableString重新构建SpannableString 用以高亮显示 原字符和关键字
     * @param color                      搜索文本 高亮颜色
     * @param textSpannable              SpannableString有格式化的文本
     * @param keyword                   搜索关键字
     * @return 高亮显示 SpannableString
     */
    fun matcherSearchTextSpannable(
        color: Int,
        textSpannable: SpannableString,
        keyword: String
    ): SpannableString {
        //可能多个关键字 如 text = "hi watford <a>is</a> <a>is</a> <a>is</a> <a>is</a>"
        //多个关键字选择使用 同样的格式区分，当前正则匹配、获得关键字
        val sbKey = StringBuilder()
        // Same extraction as matcherSearchText: inner texts of matching tag pairs are joined into
        // a single literal key.
        val pa = Pattern.compile("<([a-zA-Z]+.*?)>([\\s\\S]*?)</\\1>")
        val ma = pa.matcher(keyword)
        while (ma.find()) {
            val group2 = ma.group(2)
            sbKey.append(group2)
        }
        //生成结果字符串，如果把sbKey进行格式化就是之前加粗的keyword。
        // 关键字按普通文本匹配
        val p = Pattern.compile(Pattern.quote(sbKey.toString().lowercase(Locale.getDefault())))
        val locale = Locale.getDefault()

        // 忽略大小写,使其能在一个textView中进行多关键匹配字符  避免大小写不匹配
        val m = p.matcher(SpannableString(textSpannable.toString().lowercase(locale)))
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            // Spans are added to the caller's object in place, so calling this again stacks
            // another colour span.
            textSpannable.setSpan(
                ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return textSpannable as SpannableString
    }
}
