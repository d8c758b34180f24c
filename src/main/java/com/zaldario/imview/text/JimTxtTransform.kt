package com.zaldario.imview.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldario.imview.AtBean
import com.zaldario.imview.R
import com.zaldario.imview.emoji.EmojiResource
import java.util.regex.Pattern

/**
 * The chat text format: a mention is written "@name[uid]" (uid "0" means everyone) and an emoji
 * by its tag, e.g. "[微笑]". This turns such text into what the text views show.
 */
object JimTxtTransform {

    interface AtClickListener {
        fun onClick(title: String, uid: String)
    }

    /** "@name[uid]": group 1 is the name, group 2 the uid. */
    internal val AT_PATTERN: Pattern = Pattern.compile("@([^@\\[\\]\\n]+?)\\[([^\\[\\]\\s]+?)]")

    /** An emoji tag such as "[微笑]"; only tags EmojiResource knows are drawn. */
    internal val EMOJI_PATTERN: Pattern = Pattern.compile("\\[[^\\[\\]\\n]+?]")

    /** Everyone, as the uid of "@所有人[0]". */
    internal const val AT_ALL_UID = "0"

    /**
     * The mentions in the text, in order, e.g. "hi @张三[12] @李四[34]" gives (12, 张三), (34, 李四).
     */
    fun getParseAtList(text: String?): ArrayList<AtBean> {
        val list = arrayListOf<AtBean>()
        if (text.isNullOrEmpty()) return list
        val matcher = AT_PATTERN.matcher(text)
        while (matcher.find()) {
            list.add(AtBean(matcher.group(2), matcher.group(1)))
        }
        return list
    }

    /**
     * The text as a text view shows it: each "@name[uid]" becomes "@name" in the at colour, with a
     * rounded background where it names [currentUser] (or everyone), and clickable when a listener
     * is given; known emoji tags become images sized to [textSize].
     */
    internal fun transform(
        context: Context,
        content: String,
        textSize: Float,
        atClickListener: AtClickListener?,
        currentUser: String?
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val matcher = AT_PATTERN.matcher(content)
        var last = 0
        val atColor = ContextCompat.getColor(context, R.color.imview_at_color)
        while (matcher.find()) {
            builder.append(content, last, matcher.start())
            val name = matcher.group(1)!!
            val uid = matcher.group(2)!!
            val title = "@$name"
            val start = builder.length
            builder.append(title)
            val end = builder.length
            if (uid == currentUser || uid == AT_ALL_UID) {
                val bgColor = ContextCompat.getColor(context, R.color.imview_at_me_bg_color)
                builder.setSpan(RoundBgColorSpan(bgColor, atColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                builder.setSpan(ForegroundColorSpan(atColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (atClickListener != null) {
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        atClickListener.onClick(title, uid)
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            last = matcher.end()
        }
        builder.append(content, last, content.length)
        addEmojiSpans(context, builder, textSize)
        return builder
    }

    /**
     * Puts an image over every known emoji tag in the text, leaving the tag text itself in place.
     */
    internal fun addEmojiSpans(context: Context, text: Spannable, textSize: Float) {
        val matcher = EMOJI_PATTERN.matcher(text)
        val size = (textSize * 1.3f).toInt()
        while (matcher.find()) {
            val resId = EmojiResource.getEmojiResource(matcher.group()) ?: 0
            if (resId == 0) continue
            val drawable: Drawable = ContextCompat.getDrawable(context, resId) ?: continue
            drawable.setBounds(0, 0, size, size)
            text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
