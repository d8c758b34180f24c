/*
 * Shows a small dialog with no dimming and a transparent background, pinned to the top-right, that
 * offers three notice filters and shows an unread count. All inputs come from a Build instance:
 * the dialog reads type, num and the callbacks when its view is created and started, so they must
 * be set before show. Tapping a row reports index 0, 1 or 2 through ItemOnClick and dismisses. Any
 * touch-down on the window's decor view also fires PopupOnClick.
 */
package com.zaldario.app.notice.ui.tool

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.zaldario.app.notice.R
import com.zaldario.common.util.DensityUtil

/** 悬浮窗弹框 */
class PopupDialog(private val build: Build = Build()) : AppCompatDialogFragment() {

    /**
     * Window setup runs here because the dialog window exists by onStart. With gravity END|TOP,
     * the x offset (dip2px of 16) is measured from the right edge and the y offset (dip2px of 54)
     * from the top.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        //设置背景透明
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams?.dimAmount = 0f
        //取消背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.END or Gravity.TOP
        layoutParams.x = DensityUtil.dip2px(context, 16f)
        layoutParams.y = DensityUtil.dip2px(context, 54f)
        window.attributes = layoutParams
        // Returning false leaves the touch unconsumed, so the popup callback fires on each
        // ACTION_DOWN while the normal touch handling still follows.
        window.decorView.setOnTouchListener { view, motionEvent ->
            if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
                build.popupOnClick?.onPopupOnClick()
            }
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.popup_dialog_layout, container, false)
        val llAll: LinearLayout = view.findViewById(R.id.ll_all)
        val llUnRead: LinearLayout = view.findViewById(R.id.ll_unRead)
        val llRead: LinearLayout = view.findViewById(R.id.ll_read)
        val tvAllCheck: TextView = view.findViewById(R.id.tv_allCheck)
        val tvUnReadNum: TextView = view.findViewById(R.id.tv_unReadNum)
        val tvUnReadCheck: TextView = view.findViewById(R.id.tv_unReadCheck)
        val tvReadCheck: TextView = view.findViewById(R.id.tv_readCheck)

        llAll.setOnClickListener {
            build.functionItemOnClick?.onFunctionClick(0)
            dismiss()
        }
        llUnRead.setOnClickListener {
            build.functionItemOnClick?.onFunctionClick(1)
            dismiss()
        }
        llRead.setOnClickListener {
            build.functionItemOnClick?.onFunctionClick(2)
            dismiss()
        }

        //未读数
        tvUnReadNum.text = build.num.toString()

        // The type picks which single check mark is visible, so 1 shows only the unread mark. A
        // null type, or any value outside 0..2, leaves the marks as the layout defines them.
        when (build.type) {
            0 -> {
                //全部通知
                tvAllCheck.visibility = View.VISIBLE
                tvUnReadCheck.visibility = View.GONE
                tvReadCheck.visibility = View.GONE
            }
            1 -> {
                //未读通知
                tvAllCheck.visibility = View.GONE
                tvUnReadCheck.visibility = View.VISIBLE
                tvReadCheck.visibility = View.GONE
            }
            2 -> {
                //已读通知
                tvAllCheck.visibility = View.GONE
                tvUnReadCheck.visibility = View.GONE
                tvReadCheck.visibility = View.VISIBLE
            }
        }

        return view
    }

    /**
     * Shows with a null tag, so this fragment cannot be looked up by tag afterwards.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    /**
     * This is a fluent builder whose setters return this for chaining. build() hands this same
     * instance to the dialog, so changes made to it before the view is created still take effect.
     */
    class Build {
        var functionItemOnClick: ItemOnClick? = null
        var popupOnClick: PopupOnClick? = null
        /**
         * Uses the same 0, 1, 2 codes that onCreateView maps to check marks and that the row
         * clicks report.
         */
        var type: Int? = 0//0 全部通知  1 未读通知 2 已经阅读
        var num: Int? = 0

        /** 弹框栏目item点击回调 */
        fun setItemOnClick(itemOnClick: ItemOnClick): Build {
            this.functionItemOnClick = itemOnClick
            return this
        }

        /** 弹框触摸回调 */
        fun setPopupOnClick_2(mPopupOnClick: PopupOnClick): Build {
            this.popupOnClick = mPopupOnClick
            return this
        }

        /** 设置type和未读数 */
        fun setTypeAndNum(mType: Int, mNum: Int): Build {
            this.type = mType
            this.num = mNum
            return this
        }

        fun build() = PopupDialog(this)

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    interface ItemOnClick {
        fun onFunctionClick(type: Int)
    }

    interface PopupOnClick {
        fun onPopupOnClick()
    }
}
