/*
 * Shows a guide dialog pinned to the top of the screen with two choices. The text choice only
 * closes it. The card choice runs the caller's onClick callback and then closes it. The nested
 * Build carries that callback: setItemOnClick stores it, and show builds the fragment with it.
 * onStart makes the window transparent and full width, with equal side and top insets, and turns
 * off closing by outside taps.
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
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import com.zaldario.common.util.DensityUtil
import com.zaldario.jim.R

class GptDialog(private val builder: Build) : AppCompatDialogFragment() {

    /**
     * Builds the dialog around an empty Build. The framework uses this no-argument constructor
     * when it recreates the fragment, so the enter card then only dismisses.
     */
    constructor() : this(Build())

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams? = dialog!!.window!!.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.TOP
        dialog!!.window!!.attributes = params
        // The same value, 44, converted by DensityUtil.dip2px, is used for the start, top and end
        // padding, and the bottom has none. This keeps the full-width window content centred
        // horizontally.
        dialog!!.window!!.decorView.setPaddingRelative(
            DensityUtil.dip2px(context, 44.toFloat()),
            DensityUtil.dip2px(context, 44F),
            DensityUtil.dip2px(context, 44F),
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.gpt_dialog,container, false)
        val tvNotEnter : TextView = view.findViewById(R.id.tv_not_enter)
        val tvEnterSession : CardView = view.findViewById(R.id.tv_enter_session)
            // Declining skips the callback entirely and just closes the dialog.
            tvNotEnter.setOnClickListener {
                dismiss()
            }
            // The callback is optional; when none was set, the tap still dismisses.
            tvEnterSession.setOnClickListener {
                builder.itemOnClick?.onClick()
                dismiss()
            }
        return view
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, null)
    }

    class Build {
        var itemOnClick: ItemOnClick? = null
        fun setItemOnClick(itemOnClick: ItemOnClick): Build {
            this.itemOnClick = itemOnClick
            return this
        }
        fun build(): GptDialog {
            return GptDialog(this)
        }
        fun show(fragmentManager: FragmentManager) {
            return this.build().show(fragmentManager)
        }

    }

    interface ItemOnClick{
        fun onClick()
    }

}
