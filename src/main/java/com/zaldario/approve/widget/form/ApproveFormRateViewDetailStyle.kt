/*
 * Fills a display-only star rating field of an approval form detail page from an
 * ApproveEditDrawingBean, using views taken from a generated binding. initView must run before
 * initFormRate, because it fills the lateinit fields. Unlike the editable rate view, the stars are
 * always disabled, the rating text is always shown and the read-only overlay always covers the
 * field.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.databinding.ApproveFormRateLayoutDetailStyleBinding
import com.zaldario.approve.utils.ApproveFormulaUtil
import com.zaldario.approve.utils.ApproveViewUtils
import kotlin.math.roundToInt

/**
 * 评分
 */
class ApproveFormRateViewDetailStyle {
    private lateinit var mContext: Context
    private lateinit var binding: ApproveFormRateLayoutDetailStyleBinding
    private lateinit var tv_text: TextView
    private lateinit var ll_parent: View
    private lateinit var view_read_only: View
    private lateinit var tv_rating: TextView
    private lateinit var approve_star_rating_view: ApproveStarRatingView
    private var isUserActionChange = true
    fun initView(context: Context, binding: ApproveFormRateLayoutDetailStyleBinding) {
        mContext = context
        this.binding = binding
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        view_read_only.setOnClickListener { }
        approve_star_rating_view = binding.approveStarRatingView
        tv_text = binding.tvText
        tv_rating = binding.tvRating
    }

    fun initFormRate(drawingBean: ApproveEditDrawingBean) {
        tv_rating.visibility = View.VISIBLE
        tv_text.text = drawingBean.labelByZhCN
        tv_text.imeOptions = EditorInfo.IME_ACTION_NEXT
        // 加载总分值
        approve_star_rating_view.updateTotalImage(drawingBean.total)
        // 是否允许半星
        approve_star_rating_view.setAllowHalf(drawingBean.allowHalf)
        // The stars are disabled whatever the bean's behavior says.
        approve_star_rating_view.isClickable = false
        approve_star_rating_view.isEnabled = false
        approve_star_rating_view.setOnRateChangeListener { star ->
            tv_rating.text = (ApproveFormulaUtil.getPriceValue("" + star / 2.0) + "星")
        }
        var value = 0
        try {
            // The stored stars are doubled into half-star units, so 4.5 becomes 9; if parsing
            // fails, the text is not set here and setRate gets 0.
            value = (("" + drawingBean.value).toDouble() * 2).roundToInt()
            tv_rating.text = ApproveFormulaUtil.getPriceValue("" + drawingBean.value) + "星"
        } catch (e: Exception) {
        }
        isUserActionChange = false
        // If the star view reports this change, the listener above rewrites tv_rating from the
        // half-star units.
        approve_star_rating_view.setRate(value)
        isUserActionChange = true
        behavior(drawingBean)
    }

    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        ll_parent.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, false)
        // The overlay is shown for every field in this style, so taps never reach the stars.
        view_read_only.visibility = View.VISIBLE
    }
}
