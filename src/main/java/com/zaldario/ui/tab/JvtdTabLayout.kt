package com.zaldario.ui.tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 描述: 跟随 ViewPager 的页签栏。每页一个文字页签（标题取 PagerAdapter.getPageTitle），选中页签下画指示条，
 * 页签超出宽度时可横向滚动并通过 setHasMoreItemListener 告知。样式取 stl_* 属性。
 */
class JvtdTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    fun interface OnTabClickListener {
        fun onTabClicked(position: Int)
    }

    fun interface HasMoreItemListener {
        fun hasMoreItem(hasMore: Boolean)
    }

    private val tabStrip: TabStrip
    private var viewPager: ViewPager? = null
    private var onTabClickListener: OnTabClickListener? = null
    private var hasMoreItemListener: HasMoreItemListener? = null
    private var lastHasMore: Boolean? = null

    private val tabTextColor: ColorStateList
    private val tabTextSize: Float
    private val tabTextHorizontalPadding: Int
    private val tabTextMinWidth: Int
    private val tabBackground: Int
    private val distributeEvenly: Boolean
    private val isBold: Boolean
    private val clickable: Boolean

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout, defStyleAttr, 0)
        tabTextColor = a.getColorStateList(R.styleable.stl_SmartTabLayout_stl_defaultTabTextColor)
            ?: ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#3370FF"), Color.parseColor("#646A73"))
            )
        tabTextSize = a.getDimension(
            R.styleable.stl_SmartTabLayout_stl_defaultTabTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        tabTextHorizontalPadding = a.getDimensionPixelSize(
            R.styleable.stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding, (12 * density).toInt()
        )
        tabTextMinWidth = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_defaultTabTextMinWidth, 0)
        tabBackground = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_defaultTabBackground, 0)
        distributeEvenly = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_distributeEvenly, false)
        isBold = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_is_bold, false)
        clickable = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_clickable, true)
        val indicatorColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_indicatorColor, Color.parseColor("#3370FF"))
        val indicatorThickness = a.getDimension(R.styleable.stl_SmartTabLayout_stl_indicatorThickness, 2 * density)
        val indicatorWidth = a.getLayoutDimension(R.styleable.stl_SmartTabLayout_stl_indicatorWidth, -1)
        val indicatorCornerRadius = a.getDimension(R.styleable.stl_SmartTabLayout_stl_indicatorCornerRadius, 0f)
        val underlineColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_underlineColor, Color.TRANSPARENT)
        val underlineThickness = a.getDimension(R.styleable.stl_SmartTabLayout_stl_underlineThickness, 0f)
        a.recycle()
        tabStrip = TabStrip(
            context, indicatorColor, indicatorThickness, indicatorWidth, indicatorCornerRadius,
            underlineColor, underlineThickness
        )
        addView(tabStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        onTabClickListener = listener
    }

    fun setHasMoreItemListener(listener: HasMoreItemListener?) {
        hasMoreItemListener = listener
        lastHasMore = null
        requestLayout()
    }

    /**
     * 绑定 ViewPager：按其 adapter 生成页签，并随翻页更新选中页签与指示条。
     */
    fun setViewPager(viewPager: ViewPager?) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        tabStrip.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        viewPager.addOnPageChangeListener(pageChangeListener)
        populateTabStrip(adapter)
    }

    private fun populateTabStrip(adapter: PagerAdapter) {
        for (i in 0 until adapter.count) {
            addTab(adapter.getPageTitle(i))
        }
        selectTab(viewPager?.currentItem ?: 0)
        tabStrip.onPageScrolled(viewPager?.currentItem ?: 0, 0f)
    }

    /**
     * 追加一个页签。点击时通知 OnTabClickListener；绑定了 ViewPager 时翻到对应页，否则直接选中该页签。
     */
    fun addTab(title: CharSequence?) {
        val index = tabStrip.childCount
        val tab = createTabView(title)
        if (distributeEvenly) {
            val lp = tab.layoutParams as LinearLayout.LayoutParams
            lp.width = 0
            lp.weight = 1f
        }
        tab.setOnClickListener {
            if (clickable) {
                onTabClickListener?.onTabClicked(index)
                val pager = viewPager
                if (pager != null) {
                    pager.currentItem = index
                } else {
                    selectTab(index)
                    tabStrip.onPageScrolled(index, 0f)
                }
            }
        }
        tabStrip.addView(tab)
        if (index == 0 && viewPager == null) {
            selectTab(0)
        }
    }

    private fun createTabView(title: CharSequence?): TextView {
        val tv = TextView(context)
        tv.text = title
        tv.gravity = Gravity.CENTER
        tv.setTextColor(tabTextColor)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
        tv.isSingleLine = true
        tv.minWidth = tabTextMinWidth
        tv.setPadding(tabTextHorizontalPadding, 0, tabTextHorizontalPadding, 0)
        if (tabBackground != 0) {
            tv.setBackgroundResource(tabBackground)
        }
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
        return tv
    }

    private fun selectTab(position: Int) {
        for (i in 0 until tabStrip.childCount) {
            val child = tabStrip.getChildAt(i)
            child.isSelected = i == position
            if (isBold && child is TextView) {
                child.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    private fun scrollToTab(position: Int, offset: Float) {
        val tab = tabStrip.getChildAt(position) ?: return
        // Keeps the selected tab in the middle of the bar when the strip is wider than the bar.
        val next = tabStrip.getChildAt(position + 1)
        val tabCenter = tab.left + tab.width / 2f +
            if (next != null) (next.left + next.width / 2f - tab.left - tab.width / 2f) * offset else 0f
        scrollTo((tabCenter - width / 2f).toInt(), 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val hasMore = tabStrip.width > width - paddingLeft - paddingRight
        if (hasMore != lastHasMore) {
            lastHasMore = hasMore
            hasMoreItemListener?.hasMoreItem(hasMore)
        }
        viewPager?.let { scrollToTab(it.currentItem, 0f) }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            tabStrip.onPageScrolled(position, positionOffset)
            scrollToTab(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            selectTab(position)
            tabStrip.onPageScrolled(position, 0f)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * 页签容器，画底线与选中指示条。
     */
    private class TabStrip(
        context: Context,
        private val indicatorColor: Int,
        private val indicatorThickness: Float,
        private val indicatorWidth: Int,
        private val indicatorCornerRadius: Float,
        private val underlineColor: Int,
        private val underlineThickness: Float
    ) : LinearLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()
        private var position = 0
        private var offset = 0f

        init {
            orientation = HORIZONTAL
            setWillNotDraw(false)
        }

        fun onPageScrolled(position: Int, offset: Float) {
            this.position = position
            this.offset = offset
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (underlineThickness > 0f) {
                paint.color = underlineColor
                canvas.drawRect(0f, height - underlineThickness, width.toFloat(), height.toFloat(), paint)
            }
            val tab: View = getChildAt(position) ?: return
            var left = tab.left.toFloat()
            var right = tab.right.toFloat()
            val next = getChildAt(position + 1)
            if (next != null && offset > 0f) {
                left += (next.left - tab.left) * offset
                right += (next.right - tab.right) * offset
            }
            if (indicatorWidth > 0) {
                val center = (left + right) / 2f
                left = center - indicatorWidth / 2f
                right = center + indicatorWidth / 2f
            }
            paint.color = indicatorColor
            rect.set(left, height - indicatorThickness, right, height.toFloat())
            canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint)
        }
    }
}
