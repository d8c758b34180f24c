package com.zaldario.imview.text

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldario.imview.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows chat text: mentions, emoji images and tappable links (see JimTxtTransform). Touches that
 * hit no link are left to the parent, so long presses on a message still reach its item.
 */
class JimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface UrlClickListener {
        fun onClick(url: String)
    }

    /** Set by LinkMovementClickMethod when a touch lands on a link. */
    private var linkHit = false

    fun setMLinkHitFlag(hit: Boolean) {
        linkHit = hit
    }

    /**
     * Builds the styled text on the calling thread and sets it on the main thread.
     * @param textColorId colour resource for the whole text; null keeps the current colour
     * @param currentUser mentions of this uid are highlighted
     * @param highLightedText a last styling step over the finished text, e.g. search hits
     */
    suspend fun setText(
        content: String?,
        textColorId: Int? = null,
        atClickListener: JimTxtTransform.AtClickListener? = null,
        urlClickListener: UrlClickListener? = null,
        currentUser: String? = null,
        highLightedText: ((SpannableString) -> SpannableString)? = null
    ) {
        val builder = JimTxtTransform.transform(context, content ?: "", textSize, atClickListener, currentUser)
        if (urlClickListener != null) {
            addUrlSpans(builder, urlClickListener)
        }
        val text: CharSequence = highLightedText?.invoke(SpannableString(builder)) ?: builder
        val clickable = atClickListener != null || urlClickListener != null
        withContext(Dispatchers.Main) {
            textColorId?.let { setTextColor(ContextCompat.getColor(context, it)) }
            if (clickable) {
                movementMethod = LinkMovementClickMethod()
                highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
            }
            setText(text)
        }
    }

    private fun addUrlSpans(builder: SpannableStringBuilder, listener: UrlClickListener) {
        val linkColor = ContextCompat.getColor(context, R.color.imview_link_color)
        val matcher = URL_PATTERN.matcher(builder)
        while (matcher.find()) {
            val url = matcher.group()
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = true
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        linkHit = false
        val handled = super.onTouchEvent(event)
        // Only with a link movement method set do taps on links count as this view's own.
        return if (movementMethod is LinkMovementClickMethod) linkHit else handled
    }

    companion object {
        private val URL_PATTERN: Pattern =
            Pattern.compile("(https?://|www\\.)[A-Za-z0-9\\-._~:/?#@!$&'()*+,;=%]+")
    }
}
