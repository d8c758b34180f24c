/*
 * Wraps a caller's view inside an inflated frame made of a card and two arrow images, and shows
 * the result as a wrap-content popup below an anchor view. The constructor builds the frame once.
 * setStyle and setArrow then edit the shared binding's views and layout params in place and return
 * this, so calls can be chained before show. Neither setter asks for a new layout, so calling them
 * before show puts their changes in the first measure. Until they are called, colours, margins and
 * arrow visibility are whatever the inflated layout file defines.
 */
package com.zaldario.ui.popwin

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zaldario.ui.popwin.databinding.PopRootViewBinding

/**
 * The window itself is sized to its content in both directions; the caller's view becomes a child
 * of popRootViewLayout, not the window's content view.
 */
@SuppressLint("InflateParams")
class JvtdPopupWindow constructor(contentView: View) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Inflated with the content view's context and no parent, which is the case the InflateParams
     * suppression covers.
     */
    private val binding = PopRootViewBinding.inflate(LayoutInflater.from(contentView.context))

    init {
        // The frame root replaces the window content before the caller's view is added into it; a
        // view that already has a parent makes addView throw.
        this.contentView = binding.root
        binding.popRootViewLayout.addView(contentView)
        isOutsideTouchable = true
        // The transparent drawable means only the card and the arrow images are visible around the
        // caller's view.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * 0=白色样式
     * 1=黑色样式
     */
    fun setStyle(style: Int = JVTD_POPUP_STYLE_WHITE): JvtdPopupWindow {
        // The cast requires the card's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; the margins below change this params object directly.
        val cardViewLayoutParams: LinearLayout.LayoutParams = binding.cardView.layoutParams as LinearLayout.LayoutParams
        // Any value other than JVTD_POPUP_STYLE_WHITE takes the dark branch, so 2 behaves like
        // JVTD_POPUP_STYLE_BLACK.
        if (style == JVTD_POPUP_STYLE_WHITE) { //白色样式
            binding.imageViewTop.setImageResource(R.drawable.ic_icon_popup_arrow_top_white)
            binding.imageView.setImageResource(R.drawable.ic_icon_popup_arrow_bottom_white)
            binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            // At density 2.0 this gives 4 px of elevation, with margins of 32 px left and right
            // and 8 px top and bottom.
            binding.cardView.cardElevation = 2.dp2px.toFloat()
            cardViewLayoutParams.setMargins(
                16.dp2px, 4.dp2px, 16.dp2px, 4.dp2px
            )
        } else { //黑色样式
            binding.imageViewTop.setImageResource(R.drawable.ic_icon_popup_arrow_top)
            binding.imageView.setImageResource(R.drawable.ic_icon_popup_arrow_bottom)
            binding.cardView.setCardBackgroundColor(Color.parseColor("#B3000000"))
            //#B3000000 = 黑色透明度70%
            binding.cardView.cardElevation = 0.dp2px.toFloat()
            // The dark style drops both elevation and margins, so switching from white to dark
            // removes the white spacing.
            cardViewLayoutParams.setMargins(0, 0, 0, 0)
        }
        return this
    }

    /**
     * Uses the system density rather than the view's, adding 0.5 before truncating; 16 at density
     * 2.75 gives 44.5, which becomes 44.
     */
    val Int.dp2px: Int
        get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * 设置箭头
     * arrowType:0=向上箭头，1=向下箭头
     * gravity：左对齐还是右对齐
     * margin：箭头的距离左侧或者右侧的偏移量（具体得看gravity左右），默认偏移量0
     */
    fun setArrow(arrowType: Int = ARROW_TYPE_TOP, gravity: Int = Gravity.START, margin: Int = 0): JvtdPopupWindow {
        //0=向上箭头
        if (arrowType == ARROW_TYPE_TOP) {
            // Only one arrow is shown at a time; any arrowType other than ARROW_TYPE_TOP shows the
            // bottom arrow.
            binding.imageViewTop.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            val layoutParams: LinearLayout.LayoutParams = binding.imageViewTop.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = gravity
            // Only START and END apply the margin, so another gravity such as CENTER_HORIZONTAL
            // keeps a margin set by an earlier call. The opposite margin is never reset: a START
            // call followed by an END call leaves both set.
            when (gravity) {
                Gravity.START -> {
                    //向上箭头---左对齐
                    layoutParams.marginStart = margin
                }
                Gravity.END -> {
                    //向上箭头---右对齐
                    layoutParams.marginEnd = margin
                }
            }
        } else { //向下箭头
            binding.imageViewTop.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            // Same steps as the top branch, applied to the bottom arrow's params.
            val layoutParams: LinearLayout.LayoutParams = binding.imageView.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = gravity
            when (gravity) {
                Gravity.START -> {
                    //向下箭头---左对齐
                    layoutParams.marginStart = margin
                }
                Gravity.END -> {
                    //向下箭头---右对齐
                    layoutParams.marginEnd = margin
                }
            }
        }
        return this
    }

    /**
     * 显示在anchor下方，右对齐
     */
    fun show(anchor: View) {
        // Shows the popup below the anchor with no offset, its end edge lined up with the anchor's
        // end edge.
        showAsDropDown(anchor, 0, 0, Gravity.END)
    }
}
