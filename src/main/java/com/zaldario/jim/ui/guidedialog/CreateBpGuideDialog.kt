/*
 * Shows a guide dialog pinned to the top of the screen with one card button; tapping it runs the
 * caller's onCreateClick callback and then closes the dialog. Callers set the callback on a nested
 * Build and call show. Build.show creates the fragment around that Build, so onCreateView can
 * reach the callback. The window is made transparent, full width and padded in onStart, and
 * outside taps do not close it.
 */
package com.zaldario.jim.ui.guidedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import com.zaldario.common.util.DensityUtil
import com.zaldario.jim.R

class CreateBpGuideDialog(private val builder: Build) : AppCompatDialogFragment() {

    /**
     * Builds the dialog around an empty Build. The framework uses this no-argument constructor
     * when it recreates the fragment, so itemOnClick is then null and the button only dismisses.
     */
    constructor() : this(Build())

    /**
     * Runs once the dialog and its window exist, which the !! accesses depend on. The padding
     * values 12 (start), 46 (top) and 80 (end) go through DensityUtil.dip2px before use. They
     * inset the full-width content unevenly, with no bottom inset.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams? = dialog!!.window!!.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.TOP
        dialog!!.window!!.attributes = params
        dialog!!.window!!.decorView.setPaddingRelative(
            DensityUtil.dip2px(context, 12.toFloat()),
            DensityUtil.dip2px(context, 46F),
            DensityUtil.dip2px(context, 80F),
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.create_bp_guide_dialog,container, false)
        // The callback runs before dismiss, so it fires while the fragment is still attached.
        view.findViewById<CardView>(R.id.tv_enter_session).setOnClickListener {
            builder.itemOnClick?.onCreateClick()
            dismiss()
        }
        return view
    }

    /**
     * Shows the dialog with a null tag, so it cannot be found later by tag.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, null)
    }

    class Build {
        var itemOnClick: ItemOnClick? = null
        fun setItemOnClick(itemOnClick: ItemOnClick): Build {
            this.itemOnClick = itemOnClick
            return this
        }
        fun build(): CreateBpGuideDialog {
            return CreateBpGuideDialog(this)
        }
        fun show(fragmentManager: FragmentManager) {
            return this.build().show(fragmentManager)
        }

    }

    interface ItemOnClick{
        fun onCreateClick()
    }
}
