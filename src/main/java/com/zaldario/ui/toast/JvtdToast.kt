/*
 * Shows short messages either as a Snackbar inside a given parent view or, when there is none, as
 * a Toast with a custom layout. Callers fill a BuilderBean through Builder, and Builder.show
 * always enters snackBarShow, which falls back to toast when no parent view is set or no Snackbar
 * could be made. Both paths first move to the main thread and copy the bean into the object's
 * shared fields through initBuilder. They then attach a layout through initItemLayout and push
 * text, image, colors and click listener into it through updateItemLayout. Because the object
 * keeps one Toast, one Snackbar and the current layout as state, each call replaces what the
 * previous call left there.
 */
package com.zaldario.ui.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.zaldario.common.OriginalContext
import java.lang.reflect.Field

/**
 *  自定义吐司工具类
 */
object JvtdToast {
    /**
     * 长时间显示Toast
     */
    const val LENGTH_LONG = 1

    /**
     * 短时间显示Toast
     */
    const val LENGTH_SHORT = 0

    /**
     * 显示文本
     */
    private var msg: CharSequence? = null
    /**
     * Both -1 and 0 mean no string resource; initBuilder only resolves it when msg is empty.
     */
    private var resId = -1

    /**
     * Holds a platform constant, either a Toast or a Snackbar one, converted by initBuilder from
     * the builder's LENGTH_SHORT or LENGTH_LONG.
     */
    private var duration = 0
    private var imageId: Int? = null
    private var bgColor: Int? = null
    private var textColor: Int? = null
    private var bgDrawable: Drawable? = null

    private var onClickListener: View.OnClickListener? = null

    /**
     * 关联的父容器，如果有需要氛围toast 和 snackbar
     */
    private var parentView: View? = null

    private var mToast: Toast? = null
    private var mSnackBar: Snackbar? = null
    /**
     * The parent that the cached mSnackBar was made for; it is compared by identity to decide
     * whether to rebuild.
     */
    private var mSnackBarParent: View? = null

    /**
     * The content container inside the default layout, used by updateItemLayout for the
     * background.
     */
    private var ll_content: View? = null


    /**
     * 显示的的位置
     *
     * @see Gravity
     */
    private const val GRAVITY_DEFAULT = Gravity.CENTER
    private var gravity = GRAVITY_DEFAULT

    private var ivImg: ImageView? = null
    private var textView: TextView? = null
    /**
     * The view currently attached to the toast or Snackbar; ll_content, textView and ivImg point
     * into it only when it was inflated from the default layout.
     */
    private var layout_2: View? = null
    private var context: Context? = null

    /**
     * lastTime and currentTime, in epoch milliseconds, feed the 1500 ms check in toast.
     */
    private var lastTime: Long = 0
    private var currentTime: Long = 0

    private val lastMsg: String? = null

    @Deprecated("默认居中，请使用show")
    fun showCenter(message: CharSequence?) {
        Builder()
            .setMsg(message)
            .setGravity(Gravity.CENTER)
            .show()
    }

    /**
     * These entry points build a Builder without a parent view, so they end up as toasts through
     * snackBarShow's fallback.
     */
    fun show(resId: Int) {
        Builder().setResId(resId).show()
    }

    fun show(message: CharSequence?) {
        Builder().setMsg(message).show()
    }

    fun showLong(message: CharSequence?) {
        Builder().setMsg(message)
            .setDuration(LENGTH_LONG)
            .show()
    }

    fun showLong(resId: Int) {
        Builder().setResId(resId).setDuration(LENGTH_LONG).show()
    }

    fun showImage(message: CharSequence?, imageId: Int) {
        Builder().setMsg(message).setImageId(imageId).show()
    }

    /**
     * 显示普通 toast
     */
    private fun toast(builder: BuilderBean) {
        // A toast asked for on a background thread is shown from the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post { toast(builder) }
            return
        }
        // Type 0 converts the duration to Toast constants; when snackBarShow falls back here, this
        // re-runs the copy and replaces its Snackbar durations.
        initBuilder(builder, 0)
        // Nothing is shown when no context is available or when neither msg nor resId produced
        // text.
        if (null == context || TextUtils.isEmpty(msg)) {
            return
        }
        try {
            // With a Toast already made, a new layout is still inflated (or the custom one taken)
            // and set on it before the message comparison.
            if (null != mToast && null != layout_2) {
                currentTime = System.currentTimeMillis()
                initItemLayout(builder)
                mToast?.view = layout_2
                val sameMsg = TextUtils.equals(msg, lastMsg)
                // 如果与lastMsg内容不同，立即显示吐司
                if (!sameMsg && (!TextUtils.equals(msg, lastMsg) || currentTime - lastTime <= 1500)) {
                    hideToast()
                    mToast = Toast.makeText(context, msg, duration)
                    mToast?.view = layout_2
                    lastTime = currentTime
                }
            } else {
                // First call: the Toast is created by makeText and its view is then replaced by
                // the custom layout.
                lastTime = System.currentTimeMillis()
                mToast = Toast.makeText(context, msg, duration)
                initItemLayout(builder)
                mToast?.view = layout_2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the layout could not be prepared, a plain makeText toast is shown without custom
        // styling; otherwise the custom views receive this call's content.
        if (null == mToast || null == layout_2) {
            mToast = Toast.makeText(context, msg, duration)
        } else {
            updateItemLayout()
        }
        mToast?.setDuration(duration)
        // The offsets are always 0, so only the builder's gravity value positions the toast.
        mToast?.setGravity(gravity, 0, 0)
        // Android 7.1 上包装 Toast 内部的 Handler，吞掉其分发异常
        if (Build.VERSION.SDK_INT == 25) {
            hook(mToast)
        }
        mToast?.show()
    }

    /**
     * A type of 0 maps to Toast durations and 1 maps to Snackbar durations; any builder duration
     * other than LENGTH_SHORT counts as long, so for example 5 gives LENGTH_LONG.
     */
    private fun initBuilder(builder: BuilderBean, type: Int) {
        // The context comes from OriginalContext on every call, not from the caller.
        context = OriginalContext.INSTANCE.context
        msg = builder.msg
        resId = builder.resId
        // An explicit msg wins over resId; with only setResId called and a valid id, that string
        // is loaded here.
        if (TextUtils.isEmpty(msg) && -1 != resId && 0 != resId) {
            msg = context?.getString(resId)
        }
        gravity = builder.gravity
        duration = if (type == 0) {
            if (builder.duration == LENGTH_SHORT) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        } else {
            if (builder.duration == LENGTH_SHORT) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
        }
        imageId = builder.imageId
        bgColor = builder.bgColor
        textColor = builder.textColor
        bgDrawable = builder.bgDrawable
        onClickListener = builder.onClickListener
        parentView = builder.parentView
    }


    /**
     * 显示 SnackBar
     */
    private fun snackBarShow(builder: BuilderBean) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Handler(Looper.getMainLooper()).post { snackBarShow(builder) }
            return
        }
        initBuilder(builder, 1)
        if (null == context || TextUtils.isEmpty(msg)) {
            return
        }
        // With no parent there is nothing to attach a Snackbar to, so the call becomes a toast.
        if (null == parentView) {
            toast(builder)
            return
        }
        try {
            // The Snackbar and its custom layout are built once per parent view and reused; later
            // calls with the same parent only refresh content, duration and gravity.
            if (null == mSnackBar || mSnackBarParent !== parentView) {
                mSnackBarParent = parentView
                mSnackBar = if (null != msg) {
                    Snackbar.make(parentView!!, msg!!, duration)
                } else {
                    null
                }
                // 将padding设置0，（也就是充满屏幕）  
                val view = mSnackBar?.view
                // Padding, background and elevation are cleared so that only the custom layout
                // added below is visible.
                view?.setPadding(0, 0, 0, 0)
                // 设置背景为透明  
                mSnackBar?.view?.setBackgroundColor(Color.TRANSPARENT)
                if (Build.VERSION.SDK_INT >= 21) {
                    mSnackBar?.view?.elevation = 0f
                }
                // The custom layout is added into the Snackbar's own layout only when the Snackbar
                // is built; on reuse it stays there.
                val snackbarLayout = mSnackBar?.view as Snackbar.SnackbarLayout
                initItemLayout(builder)
                snackbarLayout.addView(layout_2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If building failed, the exception is only printed and the call falls back to a toast.
        if (null == mSnackBar) {
            toast(builder)
            return
        }
        updateItemLayout()
        mSnackBar?.setDuration(duration)
        // Gravity is applied only when the Snackbar view has FrameLayout parameters; otherwise it
        // keeps its placement.
        val layoutParams = mSnackBar?.view?.layoutParams
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = gravity
        }
        mSnackBar?.show()
    }

    /**
     * A custom itemLayout is used as given and leaves ll_content, textView and ivImg unchanged,
     * since only the default path refreshes those references. The default layout is inflated
     * without a parent, so each call gets a new view.
     */
    private fun initItemLayout(builder: BuilderBean?) {
        if (null == builder?.itemLayout) {
            layout_2 = LayoutInflater.from(context).inflate(R.layout.jtvd_ui_toast_layout, null)
            ll_content = layout_2?.findViewById(R.id.ll_content)
            textView = layout_2?.findViewById(R.id.tv_text)
            ivImg = layout_2?.findViewById(R.id.iv_img)
        } else {
            layout_2 = builder?.itemLayout
        }
    }

    /**
     * Reads the shared fields set by initBuilder, so it must run after initBuilder and
     * initItemLayout. Background precedence is bgColor, then bgDrawable, then toast_default_bg;
     * text color falls back to color_toast_text.
     */
    private fun updateItemLayout() {
        textView?.setText(msg)
        if (imageId == null || imageId == 0) {
            ivImg?.setVisibility(View.GONE)
        } else {
            ivImg?.setVisibility(View.VISIBLE)
            ivImg?.setImageResource(imageId!!)
        }
        if (textColor != null) {
            textView?.setTextColor(textColor!!)
        } else {
            if (context != null) {
                val color = context?.resources?.getColor(R.color.color_toast_text)
                if (color != null) {
                    textView?.setTextColor(color)
                }
            }
        }
        if (null == onClickListener) {
            // Passing null on every call without a listener keeps a listener from an earlier call
            // off the current layout.
            layout_2?.setOnClickListener(null)
        } else {
            layout_2?.setOnClickListener(onClickListener)
        }
        if (null != bgColor) {
            ll_content?.setBackgroundColor(bgColor!!)
        } else {
            if (null != bgDrawable) {
                ll_content?.setBackground(bgDrawable)
            } else {
                ll_content?.setBackground(context?.getDrawable(R.drawable.toast_default_bg))
            }
        }
    }

    /**
     * Reflectively opens Toast's private mTN field once; the value is null if the field cannot be
     * found.
     */
    private val sField_TN = try {
        val field = Toast::class.java.getDeclaredField("mTN")
        field.also { it.isAccessible = true }
    } catch (e: Exception) {
        null
    }


    /**
     * Looks up mHandler on mTN's type; it stays null if sField_TN is null or the field is missing.
     */
    private val sField_TN_Handler = try {
        val tn_Field = sField_TN?.type
        tn_Field?.getDeclaredField("mHandler")?.also { it.isAccessible = true }
    } catch (e: Exception) {
        null
    }

    /**
     * Swaps the Toast's inner handler for a SafelyHandlerWrapper; any failure, including a null
     * field, is ignored and the toast is shown unwrapped.
     */
    private fun hook(toast: Toast?) {
        try {
            val tn = sField_TN!![toast]
            val preHandler = sField_TN_Handler!![tn] as Handler
            sField_TN_Handler!![tn] = SafelyHandlerWrapper(preHandler)
        } catch (e: Exception) {
            /*ignore*/
        }
    }

    /**
     * Handler() binds the wrapper to the calling thread's Looper, which is the main one here
     * because toast runs there. dispatchMessage swallows exceptions from handling, and
     * handleMessage forwards to the original handler so the Toast keeps its behavior.
     */
    class SafelyHandlerWrapper(private val impl: Handler) : Handler() {
        override fun dispatchMessage(msg: Message) {
            try {
                super.dispatchMessage(msg)
            } catch (e: Exception) {
            }
        }

        override fun handleMessage(msg: Message) {
            impl.handleMessage(msg)
        }
    }

    /**
     *
     * 隐藏 Toast
     *
     */
    private fun hideToast() {
        mToast?.cancel()
    }

    /**
     *
     * 隐藏 snackbar
     *
     *
     */
    private fun hideSnackBar() {
        mSnackBar?.dismiss()
    }


    /**
     * Each Builder owns one BuilderBean; the setters change it and return this for chaining, and
     * show passes it to snackBarShow.
     */
    class Builder {
        private var builder = BuilderBean()
        fun setItemLayout(view: View?): Builder {
            builder.itemLayout = view
            return this
        }

        fun setParentView(parentView: View?): Builder {
            builder.parentView = parentView
            return this
        }

        /**
         * Also sets parentView, so a non-null parent given here turns the message into a Snackbar.
         */
        fun setOnClickListener(
            parentView: View?,
            onClickListener: View.OnClickListener?
        ): Builder {
            builder.parentView = parentView
            builder.onClickListener = onClickListener
            return this
        }

        fun setBgColor(bgColor: Int?): Builder {
            builder.bgColor = bgColor
            return this
        }

        fun setTextColor(textColor: Int?): Builder {
            builder.textColor = textColor
            return this
        }

        fun setBgDrawable(bgDrawable: Drawable?): Builder {
            builder.bgDrawable = bgDrawable
            return this
        }

        fun setImageId(imageId: Int?): Builder {
            builder.imageId = imageId
            return this
        }

        /**
         * Expects this object's LENGTH_SHORT or LENGTH_LONG, not Toast or Snackbar constants.
         */
        fun setDuration(duration: Int): Builder {
            builder.duration = duration
            return this
        }

        fun setResId(resId: Int): Builder {
            builder.resId = resId
            return this
        }

        fun setMsg(msg: CharSequence?): Builder {
            builder.msg = msg
            return this
        }

        fun setGravity(gravity: Int): Builder {
            builder.gravity = gravity
            return this
        }

        fun show() {
            snackBarShow(builder)
        }
    }

    /**
     * Holds one request's settings; the defaults mean no parent, no resource string, short
     * duration, centered gravity and the default layout.
     */
    private class BuilderBean {
        var parentView: View? = null
        var bgDrawable: Drawable? = null
        var bgColor: Int? = null
        var textColor: Int? = null
        var onClickListener: View.OnClickListener? = null
        var msg: CharSequence? = null
        var resId = -1
        var duration = 0
        var gravity: Int = GRAVITY_DEFAULT

        // 自定义；默认为 null
        var itemLayout: View? = null

        // 图片
        var imageId: Int? = null
    }
}
