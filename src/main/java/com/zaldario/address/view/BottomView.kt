/*
 * Bottom bar with a selection-summary label and a confirm button, both forwarding clicks to one
 * listener with a type code. setTotalData rewrites both texts from a count and enables the button,
 * with its ok background, only when the count is positive.
 */
package com.zaldario.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldario.address.R
import com.zaldario.address.ext.canClick
import com.zaldario.address.ext.unClick

class BottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    var bottomOnClickListener: BottomOnClickListener? = null
    var selectPepTextView: TextView? = null//已选择人员/部门
    var selectBtn: TextView? = null//选好了
    /**
     * This runs after the null field initializers above, so the views found in init are kept.
     */
    init {
        init(context)
    }

    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_view_layout, this).run {
            selectPepTextView = findViewById(R.id.select_pep_id)
            selectBtn = findViewById(R.id.select_btn_id)
            // Code 0 is the button and 1 is the label; the listener is read on each click, so it
            // may be set after construction.
            selectBtn?.setOnClickListener {
                bottomOnClickListener?.bottomOnClick(0,it)
            }
            selectPepTextView?.setOnClickListener {
                bottomOnClickListener?.bottomOnClick(1,it)
            }
        }
    }


    private fun setDataAndColorToSelectPepTextView(content: String?) {
        selectPepTextView?.text = content
    }

    /**
     * 设置已选择
     */
     fun setTotalData(selectCount: Int) {
        // Example: a count of 3 shows 确定 (3/999) and 已选择: 3人 and enables the button, while 0
        // disables it.
        setDataAndColorSelectBtn("确定 ($selectCount/999) ")
        setDataAndColorToSelectPepTextView("已选择: ${selectCount}人 ")
        setCanOk(selectCount > 0)
    }

    /**
     * 是否能确定
     */
    private fun setCanOk(canClick: Boolean) {
        if (canClick) {
            selectBtn?.canClick()
            selectBtn?.setBackgroundResource(R.drawable.shape_bg_button_ok_address)
        } else {
            selectBtn?.unClick()
            selectBtn?.setBackgroundResource(R.drawable.shape_bg_button_not_ok_address)
        }
    }

    private fun setDataAndColorSelectBtn(content: String?) {
        selectBtn?.text = content
    }

    fun setOnBottomClickListener(listener: BottomOnClickListener?) {
        bottomOnClickListener = listener
    }

    fun interface BottomOnClickListener {
        fun bottomOnClick(type: Int,v:View)
    }
}
