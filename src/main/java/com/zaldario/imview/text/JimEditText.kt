package com.zaldario.imview.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zaldario.imview.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Chat input: keeps the raw chat text ("@name[uid]", emoji tags) as its text, so getText gives what
 * is sent, but shows mentions as "@name" and emoji tags as images. delete removes a mention or an
 * emoji as a whole.
 */
class JimEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Sets raw chat text, styled on the calling thread and set on the main thread; the cursor goes
     * to the end.
     */
    suspend fun setText(text: String?) {
        val atColor = ContextCompat.getColor(context, R.color.imview_at_color)
        val builder = SpannableStringBuilder(text ?: "")
        val matcher = JimTxtTransform.AT_PATTERN.matcher(builder)
        while (matcher.find()) {
            builder.setSpan(AtSpan("@" + matcher.group(1), atColor), matcher.start(), matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        JimTxtTransform.addEmojiSpans(context, builder, textSize)
        withContext(Dispatchers.Main) {
            setText(builder)
            setSelection(builder.length)
        }
    }

    /**
     * Like the delete key: removes the selection, else the mention or emoji that ends at the
     * cursor, else the character before it.
     */
    suspend fun delete() {
        withContext(Dispatchers.Main) {
            val editable: Editable = text ?: return@withContext
            val start = selectionStart
            val end = selectionEnd
            if (start < 0) return@withContext
            if (start != end) {
                editable.delete(minOf(start, end), maxOf(start, end))
                return@withContext
            }
            if (start == 0) return@withContext
            val whole = editable.getSpans(start, start, Any::class.java)
                .filter { (it is AtSpan || it is android.text.style.ImageSpan) && editable.getSpanEnd(it) == start }
                .minOfOrNull { editable.getSpanStart(it) }
            val from = whole ?: (if (start >= 2 && Character.isSurrogatePair(editable[start - 2], editable[start - 1])) start - 2 else start - 1)
            editable.delete(from, start)
        }
    }

    /**
     * Draws "@name" in place of the whole "@name[uid]" text.
     */
    private class AtSpan(private val title: String, private val color: Int) : ReplacementSpan() {

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.let { paint.getFontMetricsInt(it) }
            return paint.measureText(title).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
                          bottom: Int, paint: Paint) {
            val oldColor = paint.color
            paint.color = color
            canvas.drawText(title, x, y.toFloat(), paint)
            paint.color = oldColor
        }
    }
}
