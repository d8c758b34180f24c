/*
 * Shows a centered confirmation dialog whose title, body and confirm action come from a Build
 * holder. The builder collects the values, build() wraps the holder in a new fragment, and
 * onCreateView reads it once when the view is made. onStart then sizes the window. Either button
 * closes the dialog, and the confirm button first runs the stored callback.
 */
package com.zaldario.app.attendance.ui.clock.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.app.attendance.R
import com.zaldario.common.util.DensityUtil

/**
 * 确认弹窗
 */
class ConfirmationDialog(private var build: Build = Build()) : AppCompatDialogFragment() {

    /**
     * Runs each time the dialog becomes visible, after its window exists. The background is
     * cleared so only the layout's own drawing shows, and full width plus 27dp of start and end
     * padding leaves the card the screen width minus 54dp.
     */
    override fun onStart() {
        super.onStart()
        // Touches outside the card do not close it.
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.decorView.setPaddingRelative(DensityUtil.dip2px(context, 27F), 0, DensityUtil.dip2px(context, 27F), 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.confirmation_dialog, container, false)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val sure = view.findViewById<TextView>(R.id.tv_sure)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(R.id.tv_content)
        // A null or empty title or content leaves the text the layout already holds.
        if (!TextUtils.isEmpty(build.title)) {
            title.text = build.title
        }
        if (!TextUtils.isEmpty(build.content)) {
            content.text = build.content
        }
        cancel.setOnClickListener { dismiss() }
        sure.setOnClickListener {
            // The callback runs before dismiss; when none was set, the confirm button only closes
            // the dialog.
            build.sureOnClick?.onSureClick()
            dismiss()
        }
        return view
    }

    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    class Build {

        var title: String? = null
        var content: String? = null
        var sureOnClick: SureOnClick? = null


        fun setTitle_2(title: String?): Build {
            this.title = title
            return this
        }

        fun setContent_2(content: String?): Build {
            this.content = content
            return this
        }

        fun setSureOnClick_2(click: SureOnClick): Build {
            this.sureOnClick = click
            return this
        }

        fun build(): ConfirmationDialog {
            return ConfirmationDialog(this)
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    fun interface SureOnClick {
        fun onSureClick()
    }
}
