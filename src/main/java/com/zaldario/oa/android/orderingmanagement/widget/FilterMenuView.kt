/*
 * A filter menu entry made of a one-line text and an arrow icon, which switch between a down and
 * an up state. The icons, colors, text and text size for both states come from XML attributes.
 * Each click toggles isUp, restyles both children and then calls clickCallBack. changeFilterColor
 * lets a caller put the entry back into the down state.
 */
package com.zaldario.oa.android.orderingmanagement.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldario.oa.android.orderingmanagement.R
import com.goldwind.lib.common.utils.ScreenUtil

/**
 *筛选菜单
 */
class FilterMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var tvMenu: TextView? = null
    private var ivUp: ImageView? = null

    private var filterContent: String = ""
    private var downDrawable = 0
    private var upDrawable = 0
    private var filterDownTextColor = 0
    private var filterUpTextColor = 0
    private var filterTextSize = 0
    private var isUp = false

    init {
        initView(context, attrs)
    }

    /**
     * 初始化视图
     */
    private fun initView(context: Context, attrs: AttributeSet) {
        tvMenu = TextView(context).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        addView(tvMenu)
        ivUp = ImageView(context).apply {
            // Ten dp of left padding separates the arrow from the text.
            setPadding(ScreenUtil.dip2px(context, 10f).toInt(), 0, 0, 0)
        }
        addView(ivUp)
        // With no attributes the method stops here. The text stays empty and no icon is set. The
        // colors and size stay 0, and no click listener is attached.
        if (attrs.attributeCount <= 0) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.FilterMenuView)
        downDrawable = array.getResourceId(
            R.styleable.FilterMenuView_filterDownIcon,
            R.mipmap.oml_drop_down
        )
        upDrawable = array.getResourceId(R.styleable.FilterMenuView_filterUpIcon, R.mipmap.oml_drop_up)
        // The entry starts in the down state.
        ivUp?.setImageResource(downDrawable)
        // A missing filterText yields an empty text.
        filterContent = array.getString(R.styleable.FilterMenuView_filterText) ?: ""
        filterDownTextColor =
            array.getColor(R.styleable.FilterMenuView_filterDownTextColor, Color.parseColor("#1f2329"))
        filterUpTextColor =
            array.getColor(R.styleable.FilterMenuView_filterUpTextColor, Color.parseColor("#1890FF"))
        // Read as pixels and applied below as pixels; the default is 14sp.
        filterTextSize =
            array.getDimensionPixelSize(
                R.styleable.FilterMenuView_filterTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics).toInt()
            )
        tvMenu?.text = filterContent
        tvMenu?.setTextColor(filterDownTextColor)
        // At a scaled density of 2.0, the 14sp default arrives here as 28 pixels.
        tvMenu?.setTextSize(TypedValue.COMPLEX_UNIT_PX, filterTextSize.toFloat())
        setOnClickListener {
            // The state flips and both children are restyled before the callback runs, so the
            // callback sees the new state already drawn.
            isUp = !isUp
            ivUp?.setImageResource(if (isUp) upDrawable else downDrawable)
            tvMenu?.setTextColor(if (isUp) filterUpTextColor else filterDownTextColor)
            clickCallBack?.invoke()
        }
        array.recycle()
    }

    fun setName(value: String) {
        tvMenu?.text = value
    }

    fun getFilterName() = tvMenu?.text.toString()

    fun changeFilterColor() {
        // isUp is cleared first, so the color choice below always resolves to the down color.
        isUp = false
        ivUp?.setImageResource(downDrawable)
        tvMenu?.setTextColor(if (isUp) filterUpTextColor else filterDownTextColor)
    }

    /**
     * 回调
     */
    var clickCallBack: (() -> Unit)? = null
}
