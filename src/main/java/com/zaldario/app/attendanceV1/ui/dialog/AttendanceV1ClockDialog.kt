/*
 * Shows a centered dialog with a title, a text field and cancel and confirm buttons. All of these
 * are configured through the nested Build holder. The Build is passed into the constructor and
 * read when the view is created. Confirming checks the input, dismisses the dialog and then calls
 * the SureOnClick with the entered text. Tapping outside the dialog does not close it.
 */
package com.zaldario.app.attendanceV1.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.app.attendanceV1.R
import com.zaldario.common.util.DensityUtil
import com.zaldario.ui.toast.JvtdToast

/**
 * The default Build leaves the title, hint and callback null and accepts empty input.
 */
class AttendanceV1ClockDialog(private val build: Build = Build()) : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists. The window gets a transparent
        // background and full width with 50dp of start and end padding on the decor view. Its
        // height fits the content.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.apply {
            // 设置背景颜色透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            val params = attributes
            // 设置宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params

            decorView.setPaddingRelative(
                DensityUtil.dip2px(context, 50f),
                0,
                DensityUtil.dip2px(context, 50f),
                0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.attendance_v1_clock_layout, container, false)
        val mTvCancel: TextView = inflate.findViewById(R.id.tv_cancel)
        val mTvSure: TextView = inflate.findViewById(R.id.tv_sure)
        val mTvTitle: TextView = inflate.findViewById(R.id.tv_title)

        val et: EditText = inflate.findViewById(R.id.et_leave)
        mTvTitle.text = build.titleStr
        et.hint = build.hintStr
        mTvCancel.setOnClickListener { dismiss() }
        mTvSure.setOnClickListener {
            // Empty input is rejected only when isContentNull is false, and the hint text doubles
            // as the toast message. Example: with isContentNull(false) and a blank field, the hint
            // is shown and the dialog stays open.
            if (!build.isContentNull!! && TextUtils.isEmpty(et.text.toString())) {
                JvtdToast.show(build.hintStr)
                return@setOnClickListener
            }
            // The text is passed as typed and is not trimmed. A field holding only spaces is not
            // empty, so it passes the check above.
            dismiss()
            build.sureOnClick?.onSureOnClick(et.text.toString())
        }
        return inflate
    }

    interface SureOnClick {
        fun onSureOnClick(input: String)
    }

    class Build {
        var titleStr: String? = null//标题
        var hintStr: String? = null//提示
        var sureOnClick: SureOnClick? = null

        /**
         * Defaults to true, which means an empty field is accepted on confirm.
         */
        var isContentNull: Boolean? = true//是否内容可以为空

        fun setSureOnClick(tempSureOnClick: SureOnClick): Build {
            this.sureOnClick = tempSureOnClick
            return this
        }

        fun setTitle(title: String?): Build {
            this.titleStr = title
            return this
        }

        fun setHint(hint: String?): Build {
            this.hintStr = hint
            return this
        }


        fun isContentNull(isContent: Boolean?): Build {
            this.isContentNull = isContent
            return this
        }


        /**
         * Each call creates a new dialog that shares this Build. Setter calls made before a
         * dialog's view is created still change what it shows.
         */
        fun build(): AttendanceV1ClockDialog {
            return AttendanceV1ClockDialog(this)
        }

        //构建并直接显示Dialog
        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    fun show(manager: FragmentManager) {
        // Shown with a null tag, so the dialog cannot later be looked up by tag in the
        // FragmentManager.
        super.show(manager, null)
    }
}
