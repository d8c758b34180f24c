/*
 * Shows a centered dialog inflated from R.layout.late_clocl_in_dialog, and its Build holder
 * carries no values. The holder only creates the fragment and shows it. onStart sizes the window
 * the same way the confirmation dialog does, and the cancel button closes it.
 */
package com.zaldario.app.attendance.ui.clock.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
 * 迟到打卡弹框
 */
class LateClockInDialog(private var build: Build = Build()) : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Outside touches don't close it. The transparent, full-width window with 27dp of start
        // and end padding leaves the layout the screen width minus 54dp.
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
        val view: View = inflater.inflate(R.layout.late_clocl_in_dialog, container, false)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val sure = view.findViewById<TextView>(R.id.tv_sure)
        // Cancel only dismisses, and the text views keep the layout's own text.
        cancel.setOnClickListener { dismiss() }
        return view
    }

    fun show(manager: FragmentManager) {
        // Passes a null tag, so the fragment can't be found later by tag.
        super.show(manager, null)
    }

    class Build {
        fun build(): LateClockInDialog {
            return LateClockInDialog(this)
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

}
