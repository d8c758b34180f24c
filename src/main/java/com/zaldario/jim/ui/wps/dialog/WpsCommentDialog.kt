/*
 * A full-width comment input sheet pinned to the bottom of the screen. Callers fill a Build with a
 * send listener and call show(), which builds the dialog around that same Build and adds it to the
 * FragmentManager without a tag. onStart sizes and positions the window and makes a tap close it.
 * onCreateView wires the text field and send button, and the listener receives only non-empty
 * text. The Build is the only state the dialog holds, so an instance made with the default Build
 * has no listener and closes itself as soon as its view is created.
 */
package com.zaldario.jim.ui.wps.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.jim.R
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.toast.JvtdToast

/**
 * 描述：wps 评论弹窗
 */
class WpsCommentDialog(private val build: Build = Build()) : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Taps outside the content cancel the dialog; the decor view listener below adds a second
        // way to close it.
        dialog!!.setCanceledOnTouchOutside(true)

        val window = dialog!!.window!!
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The changed attributes take effect only when they are assigned back to the window.
        window.attributes = layoutParams

        // Any ACTION_DOWN that reaches the decor view's own listener dismisses the dialog and is
        // consumed by returning true. Every other action returns false.
        window.decorView.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                dismiss()
                return@setOnTouchListener true
            }
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.wps_comment_layout, container, false)
        // A re-created instance has lost its listener and closes itself.
        if (build.sendOnClickListener == null) {
            dismissAllowingStateLoss()
            return rootView
        }

        val etComment = rootView.findViewById<EditText>(R.id.et_comment)
        // Focus and the soft keyboard are requested 100 ms later on the current thread's handler,
        // not straight away, once the view has been created.
        Handler().postDelayed(Runnable {
            etComment.requestFocus()
            //设置可获得焦点
            val imm = (JvtdOSS.context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )) as InputMethodManager
            //显示软键盘
            imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        rootView.findViewById<View>(R.id.tv_send).setOnClickListener {
            // Only a zero-length string is rejected, so text made of spaces alone still counts as
            // a comment and is sent.
            if (etComment.text.toString().isEmpty()) {
                JvtdToast.show(getString(R.string.please_enter_comments))
            } else {
                // The dialog closes before the listener runs. The text is read again from the
                // field, which still holds it.
                dismiss()
                build.sendOnClickListener?.onClick(etComment.text.toString())
            }
        }
        return rootView
    }

    fun show(manager: FragmentManager) {
        // Adds the dialog with a null tag, so it cannot be found again by tag.
        super.show(manager, null)
    }

    /**
     * 描述：内部构造类
     */
    class Build {

        /** 发送 */
        var sendOnClickListener: SendOnClickListener? = null

        /** 发送 */
        fun setSendClick(sendOnClickListener: SendOnClickListener?): Build {
            this.sendOnClickListener = sendOnClickListener
            return this
        }

        /** 创建 */
        fun build(): WpsCommentDialog {
            // Hands this same Build to the dialog, so setters called on it later are still seen
            // when the view is created.
            return WpsCommentDialog(this)
        }

        /** 展示 */
        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    /**
     * 描述：发送 点击事件
     */
    interface SendOnClickListener {
        /**
         * 发送 点击事件
         * @param commentContent 评论内容
         */
        fun onClick(commentContent: String)
    }
}
