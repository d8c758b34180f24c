/*
 * A deprecated subclass of the AppCompat Toolbar that hides the built-in title and shows a
 * centred, bold, single-line text view instead. The constructor builds and adds that view, and
 * setTitle(String?) keeps it in sync.
 */
package com.zaldario.devkit.toolbar

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldario.ui.toolbar.R
import kotlin.ReplaceWith

@Deprecated(
    "系统重名，造成误解",
    ReplaceWith("JvtdToolbar")
)
class Toolbar : androidx.appcompat.widget.Toolbar {
    private var titleTv: AppCompatTextView? = null
    private var titleStr: String? = null

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        titleTv = AppCompatTextView(context).apply {
            setSingleLine()
            setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.title_color))
            textSize = 18f
            // titleStr is still null during construction, so this takes the title already set by
            // the superclass constructor.
            text = titleStr ?: title
        }
        // 清空系统标题，由居中的titleTv显示
        setTitle("" as CharSequence)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // These are Toolbar layout params, so the title is centred within the whole toolbar.
            gravity = Gravity.CENTER
        }
        titleTv?.layoutParams = layoutParams
        this.addView(titleTv)
    }

    /**
     * Only String arguments reach this overload. CharSequence or resource-id calls go to the
     * superclass and leave titleTv unchanged.
     */
    fun setTitle(title: String?) {
        titleStr = title
        titleTv?.text = title
    }
}
