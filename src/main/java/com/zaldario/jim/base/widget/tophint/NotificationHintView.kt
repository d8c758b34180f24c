/*
 * Shows a warning banner that hides itself when tapped and has a tappable bracketed title at the
 * end of its text. The constructor inflates the binding, attaches it and sets up the spannable
 * text; tapping the span opens an in-app web page through ARouter.
 */
package com.zaldario.jim.base.widget.tophint

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.jim.databinding.ViewNotificationsHintBinding
import com.zaldario.resource.R

class NotificationHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated with no parent, so its root only joins this layout through the
     * addView call in init.
     */
    private val binding = ViewNotificationsHintBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        binding.noticeTitleTv.setOnClickListener {
            // This hides the whole banner, not just the text view.
            visibility = GONE
        }
        setData()
    }

    private fun setData() {
        val content = "提示：任何通过云帆汇分发任务、刷单均属诈骗行为，请勿相信，以免上当受骗！《星禾盛权益保护声明》"
        // 可点击部分从《开始
        val start = 36
        val spannableString = SpannableString(content)
        // The span covers indices 36 up to the length, 47, which is the eleven characters of the
        // bracketed title; if the text changes, the start must be counted again.
        spannableString.setSpan(MyClickSpan(),start, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not pass touches on to the ClickableSpan.
        binding.noticeTitleTv.setMovementMethod(LinkMovementMethod.getInstance())
        binding.noticeTitleTv.setText(spannableString)
    }
    private class MyClickSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the default link colour and underline, and these two lines then
            // override both.
            ds.color = JvtdRes.getColor(R.color.color_main)//设置文字颜色
            ds.isUnderlineText = false //去掉下划线
        }

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Clears the highlight drawn behind the span while it is pressed.
                widget.setHighlightColor(Color.TRANSPARENT)
            }
            ARouter.getInstance().build("/webview/home/title").withString("key_params_url","https://notice.example/downloadOA/shengming").navigation()
        }

    }
}
