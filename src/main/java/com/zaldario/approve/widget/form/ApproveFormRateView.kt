/*
 * A custom LinearLayout that shows a star rating field of an approval form and reports the user's
 * changes. Each constructor inflates the layout into this view and looks up the child views.
 * initFormRate then sets the label, description, star count, half-star rule and editability from
 * an ApproveEditDrawingBean and applies the stored value. The star view works in half-star units:
 * stored values are doubled before setRate, and ratings are halved before they are shown or passed
 * to FormRateCallBack.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.utils.ApproveFormulaUtil
import com.zaldario.approve.utils.ApproveViewUtils

/*
评分
 */
class ApproveFormRateView : LinearLayout {
    private var tv_text: TextView? = null
    private var tv_isRequired: TextView? = null
    private var ll_parent: View? = null
    private var view_read_only: View? = null
    private var tv_rating: TextView? = null
    private var approve_star_rating_view: ApproveStarRatingView? = null
    private var tv_desc: TextView? = null
    /**
     * This flag is false only while initFormRate pushes the stored value into the star view, so a
     * listener call during that setRate is not reported as a user change.
     */
    private var isUserActionChange = true

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private var formRateCallBack: FormRateCallBack? = null

    fun setFormRateCallBack(formRateCallBack: FormRateCallBack?) {
        this.formRateCallBack = formRateCallBack
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.approve_form_rate_layout, this)
        ll_parent = view.findViewById(R.id.ll_parent)
        view_read_only = view.findViewById(R.id.view_read_only)
        // The empty listener makes the read-only overlay consume taps.
        view_read_only?.setOnClickListener { }
        approve_star_rating_view = view.findViewById(R.id.approve_star_rating_view)
        tv_text = view.findViewById(R.id.tv_text)
        tv_isRequired = view.findViewById(R.id.tv_isRequired)
        tv_rating = view.findViewById(R.id.tv_rating)
        tv_desc = view.findViewById(R.id.tv_desc)
    }

    fun initFormRate(drawingBean: ApproveEditDrawingBean) {
        tv_desc?.visibility = if (TextUtils.isEmpty(drawingBean.descByZhCN)) GONE else VISIBLE
        tv_desc?.text = Html.fromHtml(drawingBean.descByZhCN)
        tv_isRequired?.visibility = if (drawingBean.isRequired) VISIBLE else GONE
        tv_rating?.visibility = if (drawingBean.showRate) VISIBLE else GONE
        tv_text?.text = drawingBean.labelByZhCN
        tv_text?.imeOptions = EditorInfo.IME_ACTION_NEXT
        // 加载总分值
        approve_star_rating_view?.updateTotalImage(drawingBean.total)
        // 是否允许半星
        approve_star_rating_view?.setAllowHalf(drawingBean.allowHalf)
        // Only the exact behavior "NORMAL" lets the user tap the stars; every other value,
        // including null, disables them.
        if (TextUtils.equals(drawingBean.behavior, "NORMAL")) {
            approve_star_rating_view?.isClickable = true
            approve_star_rating_view?.isEnabled = true
        } else {
            approve_star_rating_view?.isClickable = false
            approve_star_rating_view?.isEnabled = false
        }
        approve_star_rating_view?.setOnRateChangeListener { star ->
            if (drawingBean.showRate) {
                // The rating is shown only when showRate is set; for example, 7 half-star units
                // give 3.5 before formatting.
                tv_rating?.text = (ApproveFormulaUtil.getPriceValue("" + star / 2.0) + "星")
            }
            if(isUserActionChange){
                // formRateCallBack is read only when the rating changes, so it may be set before
                // or after initFormRate.
                formRateCallBack?.rateCallBack(star / 2.0)
            }
        }
        var value = 0
        // A value of 3.5 becomes 7 units, and 3.3 becomes 6.6, which rounds to 7. A value that
        // can't be parsed leaves 0.
        try {
            value = Math.round(("" + drawingBean.value).toDouble() * 2).toInt()
        } catch (e: Exception) {
        }
        isUserActionChange = false
        approve_star_rating_view?.setRate(value)
        isUserActionChange = true
        behavior(drawingBean)
    }

    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        ll_parent?.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        // Read-only fields lose focus and show the overlay that swallows taps.
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        view_read_only?.visibility = if (drawingBean.isReadOnly) View.VISIBLE else View.GONE
    }

    interface FormRateCallBack {
        /**
         * Receives the rating in stars, such as 3.5, after a change made by the user.
         */
        fun rateCallBack(ratingCount: Number?)
    }
}
