/*
 * A menu item view holding an icon, a title, a date tag and an unread badge, with the icon and
 * title read from XML attributes. A container calls select or reset to switch the selected state
 * of the icon, tag and title together. It also registers a listener for clicks on the root.
 */
package com.zaldario.bop.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldario.bop.R
import com.zaldario.bop.databinding.MainMenuViewLayoutBinding
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible

class MainMenuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var onClickListener: OnMainMenuListener? = null
    /**
     * The layout is inflated without a parent and added in init, so layout params declared on the
     * layout root are not applied.
     */
    private val binding = MainMenuViewLayoutBinding.inflate(LayoutInflater.from(getContext()))

    init {
        addView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainMenuView)
        // styleable indices: 1 = title text, 0 = icon
        val title = typedArray.getString(1)
        val icon = typedArray.getDrawable(0)

        binding.mainMenuViewTitle.setText(title)
        binding.mainMenuViewIcon.setImageDrawable(icon)

        // The TypedArray must not be used after it is recycled, so both values are read and
        // applied first.
        typedArray.recycle()

        // Until setOnMainMenuListener is called, clicks are ignored.
        binding.root.setOnClickListener {
            onClickListener?.onClick(binding.root)
        }
    }

    fun setOnMainMenuListener(onClickListener: OnMainMenuListener) {
        this.onClickListener = onClickListener
    }

    fun reset() {
        binding.mainMenuViewIcon.isSelected = false
        binding.tvTag.isSelected = false
        binding.mainMenuViewTitle.isSelected = false
    }

    fun select() {
        binding.mainMenuViewIcon.isSelected = true
        binding.tvTag.isSelected = true
        binding.mainMenuViewTitle.isSelected = true
    }

    /**
     * unReadCount may be null. It is passed unchanged, with showNumber, to the badge's setCount.
     */
    fun showRedPoint(unReadCount: Int? = 0, showNumber: Boolean) {
        binding.mainMenuViewReadPoint.setCount(unReadCount, showNumber)
    }

    fun setTitle(title: String) {
        binding.mainMenuViewTitle.text = title
    }

    fun setIcon(resId: Int) {
        binding.mainMenuViewIcon.setImageResource(resId)
    }

    fun showDate(show: Boolean) {
        if (show) {
            // The tag text is refreshed on every call with show true, so calling again updates the
            // date.
            binding.tvTag.text = DateUtils.getTodayDay()
            binding.tvTag.visible()
        } else {
            binding.tvTag.gone()
        }
    }

    interface OnMainMenuListener {
        fun onClick(view: View)
    }
}
