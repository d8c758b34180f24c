/*
 * Builds and shows the long-press popup over a chat message bubble, with an emoji strip, an action
 * bar, or both, from one layout. showMore decides which sections are visible. It wraps each
 * callback so the popup is dismissed before the caller's listener runs, then calls showPopWin to
 * position the window. The singleton keeps the current window, sender side, computed position and
 * base height between calls. setPopWinHeight reads that base height, so it relies on showPopWin
 * having run for the same popup.
 */
package com.zaldario.jim.ui.more

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.zaldario.common.util.DensityUtil
import com.zaldario.imview.Emoji
import com.zaldario.imview.emoji.EmojiScrollView
import com.zaldario.jim.base.utils.CalculatePopWindowUtils
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.JimMorePopWinLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.ui.popwin.JvtdPopupWindow
import kotlin.properties.Delegates

/**
 * 更多操作框
 */
object MorePopwin {
    /**
     * Holds the window last shown. Wrapped callbacks dismiss through it, and the dismiss listener
     * clears it only while it still refers to that same window, so an older popup closing late
     * does not clear a newer one.
     */
    var popWin: JvtdPopupWindow? = null

    /**
     * 是否由他人发送
     */
    private var isFrom by Delegates.notNull<Boolean>()
    /**
     * Height restored when the emoji panel collapses. It is 180dp in pixels in emoji-only mode,
     * otherwise the root's measured height at show time, and 0 before any popup has been shown.
     */
    private var mPopWinHeight: Int? = 0
    /**
     * Assigned on every showPopWin call. As a lateinit property, reading it before the first show
     * throws.
     */
    lateinit var windowPos: IntArray
    /**
     * A notNull delegate, so reading it before showPopWin assigns it throws. It picks the arrow
     * direction and which vertical-offset branch is used.
     */
    private var isNeedShowUp by Delegates.notNull<Boolean>()

    /**
     * 显示更多视窗
     *
     * @param view view
     * @param cardView 实际触发视窗的view
     * @param pojo pojo
     */
    fun showMore(
        view: View?,
        cardView: View?, pojo: ImInfoItemPojo?,
        onlyEmoji: Boolean = false,
        listener: MorePopwinBottomView.Listener?,
        emojiListener: EmojiScrollView.Listener?,
        onDismissListener: PopupWindow.OnDismissListener?
    ) {
        // A new binding is inflated on every call, so the listeners below capture only this
        // popup's views.
        val binding = JimMorePopWinLayoutBinding.inflate(LayoutInflater.from(view?.context))
        // onlyEmoji forces the strip on even for message types that showEmoji rejects.
        if (showEmoji(pojo) || onlyEmoji) {
            binding.jimMorePopwinBottomEmoji.setVisibility(View.VISIBLE)
            //设置监听表情点击
            binding.jimMorePopwinBottomEmoji.listener = object : EmojiScrollView.Listener {
                override fun onScrollEmoji(view: View, emoji: Emoji?) {
                    popWin?.dismiss()
                    emojiListener?.onScrollEmoji(view, emoji)
                }

                // Expanding sets the root to 180dp; collapsing restores mPopWinHeight.
                override fun onScrollAll(view: View, isShow: Boolean) {
                    setPopWinHeight(binding.root,isShow)
                    binding.jimMorePopwinBottomEmoji.showAll(isShow)
                }

            }
        } else {
            binding.jimMorePopwinBottomEmoji.setVisibility(View.GONE)
        }
        // The action bar exists only in full mode. Each action dismisses the popup first, then
        // forwards the same view and pojo.
        if(!onlyEmoji){
            binding.jimMorePopwinBottomView.setVisibility(View.VISIBLE)
            //初始化移动布局
            binding.jimMorePopwinBottomView.initData(pojo, object : MorePopwinBottomView.Listener {
                override fun onCopy(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onCopy(view, pojo)
                }

                override fun onShare(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onShare(view, pojo)
                }

                override fun onMultiple(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onMultiple(view, pojo)
                }

                override fun onReply(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onReply(view, pojo)
                }

                override fun onReminderReply(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onReminderReply(view, pojo)
                }

                override fun onReEditMessage(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onReEditMessage(view, pojo)
                }

                override fun onDealLater(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onDealLater(view, pojo)
                }

                override fun onSendReminder(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onSendReminder(view, pojo)
                }

                override fun onWithdraw(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onWithdraw(view, pojo)
                }

                override fun onDelete(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onDelete(view, pojo)
                }

                override fun onTranslate(view: View, pojo: ImInfoItemPojo?) {
                    popWin?.dismiss()
                    listener?.onTranslate(view, pojo)
                }
            })
        }
        else{
            // Kept INVISIBLE rather than GONE so it still takes part in layout, giving the post
            // below a measured view to resize.
            binding.jimMorePopwinBottomView.setVisibility(View.GONE)
            //先隐藏，待post中设置好高度后再显示
            binding.root.setVisibility(View.INVISIBLE)
        }
        // With a null cardView nothing is shown, and the inflated binding is simply dropped.
        if (cardView != null) {
            showPopWin(pojo, cardView, binding.root,onlyEmoji,onDismissListener)
            // The post block runs after the shown window is laid out. The height is fixed to 180dp
            // before the root becomes visible, so the strip never appears at its unmeasured size.
            if(onlyEmoji){
                //重点:post()中的事务将在重绘布局后执行，因此可安全地评估视图的大小
                binding.jimMorePopwinBottomEmoji.post {
                    setPopWinHeight(binding.root,true)
                    //展开emoji
                    binding.jimMorePopwinBottomEmoji.showOnlyEmoji()
                    //完成高度设置后展示rootView
                    binding.root.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * 显示PopWin
     *
     * @param pojo pojo
     * @param cardView view
     * @param rootView this 布局
     */
    private fun showPopWin(
        pojo: ImInfoItemPojo?,
        cardView: View,
        rootView: View,
        onlyEmoji: Boolean = false,
        onDismissListener: PopupWindow.OnDismissListener?
    ) {
        // A null pojo gives a null sender, which counts as "from others" whenever a logged-in user
        // id exists.
        isFrom = pojo?.senderUid != ImConst.loginUserInfo?.userId
        windowPos =
            CalculatePopWindowUtils().calculatePopWindowPos(cardView, rootView, onlyEmoji)
        isNeedShowUp =
            CalculatePopWindowUtils().isNeedShowUp(cardView, rootView, onlyEmoji)
        mPopWinHeight = if(onlyEmoji) 180.dp2px else rootView.measuredHeight
        popWin = JvtdPopupWindow(rootView).apply {
                this.setStyle(1)
            }
        // The arrow points up (1) when the popup sits above the bubble. Its offset is half the
        // bubble width plus 48dp when emoji are shown; for example, a 200px bubble at density 2
        // gives 100 + 96 = 196. Otherwise the offset is half the popup width.
        popWin?.setArrow(
            if (isNeedShowUp) 1 else 0, if (isFrom) Gravity.START else
                Gravity.END,
            if (showEmoji(pojo)) (cardView.measuredWidth / 2 + 48.dp2px) else rootView.measuredWidth / 2
        )
        popWin?.setAnimationStyle(0)
        // Captured so the dismiss listener can compare identity against whatever popWin holds at
        // dismiss time.
        val current = popWin
        popWin?.setOnDismissListener(PopupWindow.OnDismissListener {
            if (popWin === current) popWin = null
            onDismissListener?.onDismiss()
        })
        val heightPixels = cardView.context.resources.displayMetrics.heightPixels
        // Others' messages anchor at START and your own at END. The x offset is halved when there
        // is no emoji strip, so 300 becomes 150.
        popWin?.showAtLocation(
            cardView,
            Gravity.TOP or (if (isFrom) Gravity.START else Gravity.END),
            if(showEmoji(pojo)) windowPos[0] else windowPos[0]/2, if (isNeedShowUp) {
                // Above a bubble taller than half the screen, the popup stays above only if the
                // space above minus 48dp exceeds its height. For example, at density 2, a y of 600
                // gives 600 - 96 = 504, which is more than 400, so y = 600 - 12 = 588. Otherwise
                // it drops to the bubble's middle.
                if (cardView.measuredHeight > heightPixels / 2) {
                    if (windowPos[1] - 48.dp2px > mPopWinHeight!!) {
                        windowPos[1] - 6.dp2px
                    } else {//上方空间不足以放下弹窗时，弹窗下移到气泡中部
                         cardView.measuredHeight / 2
                    }
                } else {
                     windowPos[1] - 6.dp2px
                }
            } else {
                // Below a tall bubble, the computed y is kept only when it lies in the upper half
                // of the screen. Otherwise the popup moves to half the bubble's height.
                if (cardView.measuredHeight > heightPixels / 2) {
                    if (windowPos[1] < heightPixels / 2) {
                         windowPos[1]
                    } else {
                         cardView.measuredHeight / 2
                    }
                } else {
                     windowPos[1]
                }
            }
        )
    }

    internal fun setPopWinHeight(rootView: View,isShow:Boolean) {
        val localLayoutParams = rootView.layoutParams
        // The expanded height matches the 180dp used for emoji-only mode in showPopWin.
        localLayoutParams.height = if(isShow)   DensityUtil.dip2px(rootView.context, 180f) else  mPopWinHeight!!
        rootView.layoutParams = localLayoutParams
    }

    /**
     * A null pojo has a null type, which passes every check, so it returns true. Type 0 is
     * rejected only when it carries a reminderPojo.
     */
    fun showEmoji(pojo: ImInfoItemPojo?): Boolean {
        val type = pojo?.type
        return if (type == 0 && pojo?.reminderPojo != null) {//提醒类型消息体不显示
            false
        } else (type != 2
                && type != 7
                && type != 18
                && type != 11
                && type != 12
                && type != 15
                && type != 16
                && type != 17
                && type != 19
                && type != 20
                && type != 21
                && type != 22
                && type != 23)
    }
}
