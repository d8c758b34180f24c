/*
 * Shows a list of approval actions in a popup window above an anchor view and reports the tapped
 * item through a result callback. showMore inflates the list layout and binds an adapter.
 * showPopWin then measures the content, builds the window and places it. The window is kept in the
 * shared popWin property, and each row's click listener reads that property at click time to
 * dismiss it. A null list, anchor view or activity gives no window.
 */
package com.zaldario.approve.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveActionItemBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.LayoutApproveMoreActionButtonBinding
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.utils.RecyclerViewUtils

object ApproveMorePopwin {

    /**
     * Set from the measured content height on each show.
     */
    private var mPopWinHeight: Int? = 0


    fun showMore(
        context: Activity?,
        cardView: View?,
        pojo: List<ApproveActionItemBean>?,
        listener: OnResultCallBack<ApproveActionItemBean>
    ): PopupWindow? {
        if (pojo == null) {
            return null
        }
        val viewBinding = LayoutApproveMoreActionButtonBinding.inflate(LayoutInflater.from(context))
        // The caller's list becomes the adapter's data, so the rows follow its order.
        val mAdapter = object : BaseQuickAdapter<ApproveActionItemBean, BaseViewHolder>(
            R.layout.layout_approve_more_action_button_item, pojo as MutableList<ApproveActionItemBean>
        ) {
            override fun convert(holder: BaseViewHolder, item: ApproveActionItemBean) {
                holder.setText(R.id.tv_name, item.name)
                holder.setImageResource(R.id.iv_icon, item.icon)
                // Hides the divider under the last row only. With three items, position 2 hides
                // it.
                holder.setGone(
                    R.id.view_bottom_split, holder.absoluteAdapterPosition == pojo.size - 1
                )
                // popWin is read when the row is tapped, and by then showPopWin has assigned it.
                holder.itemView.setOnClickListener {
                    listener.onResult(item)
                    popWin.dismiss()
                }
            }
        }
        RecyclerViewUtils.setVerticalLinearLayoutManager(viewBinding.rvData, mAdapter)
        if (cardView != null && context != null) {
            return showPopWin(
                context, cardView, viewBinding.root, pojo
            )
        }
        return null
    }

    private fun showPopWin(
        context: Activity,
        cardView: View,
        rootView: View,
        pojo: List<ApproveActionItemBean>
    ): PopupWindow {
        // The root view is measured here, so this height and rootWidth below reflect its content.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        mPopWinHeight = rootView.measuredHeight
        popWin = PopupWindow(
            rootView
        )
        popWin.animationStyle = 0
        val lp = context.window.attributes
        context.window.attributes = lp
        popWin.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popWin.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWin.isOutsideTouchable = true
        // Focusable together with outside-touchable and a background lets a touch outside, or the
        // back key, dismiss the popup.
        popWin.isFocusable = true
        // 设置背景颜色
        popWin.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置PopupWindow的View
        popWin.contentView = rootView

        val location = IntArray(2)
        cardView.getLocationOnScreen(location)
        val rootWidth = rootView.measuredWidth
        // The height comes from the row count, not the measured height. Three rows give 3 *
        // 48.dp2px, so y puts the popup's top that far, plus a 4.dp2px gap, above the card's top
        // edge.
        val h = pojo.size * 48.dp2px
        val x: Int = location[0] - cardView.width / 2 - rootWidth / 2
        val y: Int = location[1] - h - 4.dp2px
        // 添加pop窗口关闭事件
        popWin.setOnDismissListener {
            val lp1 = context.window.attributes
            context.window.attributes = lp1
        }
        // Gravity 0 treats x and y as offsets from the top-left of the window that holds cardView.
        popWin.showAtLocation(cardView, 0, x, y)
        return popWin

    }


    /**
     * Shared across calls, so it holds only the most recently shown window.
     */
    lateinit var popWin: PopupWindow
}
