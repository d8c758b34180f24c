/*
 * Shows a small popup at the bottom-start corner that offers three forwarding modes and reports
 * the chosen one through an ItemOnClick callback held in a Build object. Build stores the
 * callback, creates the dialog with itself as the constructor argument, and can also show that
 * dialog directly. The dialog reads the callback when its view is created and again on each option
 * tap. onStart sizes and places the window, and onCreateView wires the options, which send code 0
 * for one by one, 1 for merge and 2 for screenshot.
 */
package com.zaldario.jim.ui.forwarding.tool

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.common.util.DensityUtil
import com.zaldario.jim.R

/**
 * 多选转发的弹框
 */
class MultipleForwardingDialog(private val build: Build = Build()) : AppCompatDialogFragment() {
    /**
     * The window exists only once the dialog has been created, so its size and position are set
     * here rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(true)
        val window: Window = dialog!!.window!!
        // A transparent drawable replaces the window's default background, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var params: WindowManager.LayoutParams? = window.attributes
        if (params != null) {
            params.width = DensityUtil.dip2px(context, 120.0f)
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (params != null) {
            params.gravity = Gravity.BOTTOM or Gravity.START
        }
        // Assigning the attributes back applies the 120dp width, wrap-content height and
        // bottom-start gravity; the decor padding then insets the content 16dp from the start edge
        // and 58dp from the bottom.
        window.attributes = params
        window.decorView.setPaddingRelative(
            DensityUtil.dip2px(context, 16.0f),
            0, 0,
            DensityUtil.dip2px(context, 58.0f)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.multiple_forwarding_dialog_layout, container, false)
        // A re-created instance has lost its listener and closes itself.
        if (build.functionItemOnClick == null) {
            dismissAllowingStateLoss()
            return view
        }
        //一条条
        val oneByOne: LinearLayout = view.findViewById(R.id.ll_oneByOne)
        //合并
        val merge: LinearLayout = view.findViewById(R.id.ll_merge)
        //截屏
        val screenshot: LinearLayout = view.findViewById(R.id.ll_screenshot)

        // Each option reports its code to the listener and then dismisses, so one tap yields at
        // most one forwarding choice.
        oneByOne.setOnClickListener {
            //0.一条条
            build.functionItemOnClick?.onFunctionClick(0)
            dismiss()
        }
        merge.setOnClickListener {
            //1.合并
            build.functionItemOnClick?.onFunctionClick(1)
            dismiss()
        }
        screenshot.setOnClickListener {
            //2:截屏
            build.functionItemOnClick?.onFunctionClick(2)
            dismiss()
        }
        return view
    }

    /**
     * Build holds the callback before the fragment exists. Because the constructor parameter has a
     * default, a fragment re-created through the no-argument constructor gets an empty Build, and
     * that is the case the null check in onCreateView handles.
     */
    class Build {
        var functionItemOnClick: ItemOnClick? = null

        fun setItemOnClick(itemOnClick: ItemOnClick): Build {
            functionItemOnClick = itemOnClick
            return this
        }

        fun build(): MultipleForwardingDialog {
            return MultipleForwardingDialog(this)
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    /**
     * The fragment is added with a null tag, so it cannot be found again by tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    interface ItemOnClick {
        /**
         * @param forwardingType 转发类型 0.一条条 1.合并 2:截屏
         */
        fun onFunctionClick(forwardingType: Int)
    }
}
