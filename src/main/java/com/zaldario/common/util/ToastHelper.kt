package com.zaldario.common.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.R

/**
 * Short toasts in the app's own toast layout; callable from any thread, a newer toast replaces the
 * one still showing.
 */
object ToastHelper {

    private var toast: Toast? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun show(message: CharSequence?) {
        show(message, Gravity.BOTTOM)
    }

    fun show(resId: Int) {
        show(JvtdRes.getString(resId), Gravity.BOTTOM)
    }

    fun showCenter(message: CharSequence?) {
        show(message, Gravity.CENTER)
    }

    private fun show(message: CharSequence?, gravity: Int) {
        // Empty texts are dropped; so is everything before StartInitializer has stored a context.
        if (TextUtils.isEmpty(message)) return
        val context = OriginalContext.INSTANCE.context ?: return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(message, gravity) }
            return
        }
        toast?.cancel()
        val view = LayoutInflater.from(context).inflate(R.layout.jtvd_view_toast_layout, null)
        view.findViewById<TextView>(R.id.tv_text).text = message
        toast = Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            @Suppress("DEPRECATION")
            setView(view)
            val yOffset = if (gravity == Gravity.BOTTOM) DensityUtil.dip2px(context, 80f) else 0
            setGravity(gravity, 0, yOffset)
            show()
        }
    }
}
