/*
 * Shows a centered, full-width dialog listing shifts and reports the chosen position to a
 * callback. Build holds the shift list and callback and is handed to the dialog, which reads it
 * when creating the view. The choice is kept in each ShiftsBean's isSelect flag in the list the
 * caller passed; item taps rewrite those flags, and the confirm button reads them back.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.ConfigInfoBean.ShiftsBean
import com.zaldario.app.attendance.ext.lastClickTime
import com.zaldario.app.attendance.ui.clock.adapter.ShiftSelectAdapter
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.ToastHelper

/**
 *@description：班次选择
 */
class ShiftSelectDialog(val build: Build = Build()) : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Taps outside the dialog leave it open.
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        // A transparent window background lets the layout's own background show, with the decor
        // padding below acting as a margin around it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
        val decorView = window.decorView
        // Insets the content 27dp from the sides and 100dp from top and bottom, so the full-width
        // window still keeps clear of the screen edges.
        decorView.setPaddingRelative(
                DensityUtil.dip2px(context, 27f),
                DensityUtil.dip2px(context, 100f),
                DensityUtil.dip2px(context, 27f),
                DensityUtil.dip2px(context, 100f)
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val inflate: View =
                inflater.inflate(R.layout.dialog_clock_shift_select, container, false)
        //取消
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        //确定
        val tvSure = inflate.findViewById<TextView>(R.id.tv_sure)
        val rvShift = inflate.findViewById<RecyclerView>(R.id.rv_shift)

        tvCancel.setOnClickListener { dismiss() }

        tvSure.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeat taps within 800 ms of the last accepted one; for example, after a tap
            // at 1000 ms, a tap at 1500 ms is dropped but one at 1900 ms runs.
            if (currentTimeMillis - tvSure.lastClickTime > 800) {
                tvSure.lastClickTime = currentTimeMillis
                //选择
                var index = -1
                // Index stays -1 when the list is null or empty, or when no bean is selected.
                build.shiftList?.forEach {
                    if (it.isSelect) {
                        index = build.shiftList!!.indexOf(it)
                    }
                }
                // With no selection, a toast is shown and the dialog stays open; with a selection
                // but no callback, nothing happens.
                if (index == -1) {
                    ToastHelper.show("请选择班次")
                } else if (build.itemClickCallback != null) {
                    dismiss()
                    build.itemClickCallback!!.itemClick(index)
                }

            }


        }

        val adapter = ShiftSelectAdapter(ArrayList())
        rvShift.layoutManager = LinearLayoutManager(requireContext())
        adapter.setList(build.shiftList)
        rvShift.adapter = adapter

        // Makes the list single-choice: every bean is cleared, the tapped one is flagged, and the
        // whole list redraws so the previous mark disappears.
        adapter.setOnItemClickListener { adapter, view, position ->
            build.shiftList?.forEach { it.isSelect = false }
            build.shiftList!![position].isSelect = true
            adapter.notifyDataSetChanged()
        }
        return inflate
    }

    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    /**
     * Setters return the builder so calls can chain; build() passes this same instance, so values
     * set later are still seen if they are set before the view is created.
     */
    class Build {
        var shiftList: List<ShiftsBean>? = null
        var itemClickCallback: OnItemClickCallback? = null

        fun build(): ShiftSelectDialog {
            return ShiftSelectDialog(this)
        }

        fun setData(shiftList: List<ShiftsBean>?): Build {
            this.shiftList = shiftList
            return this
        }

        /**
         * The callback receives the position within shiftList; with null, the confirm button only
         * checks that something is selected.
         */
        fun setCallBack(itemClickCallback: OnItemClickCallback? = null): Build {
            this.itemClickCallback = itemClickCallback
            return this
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }

    }


}
