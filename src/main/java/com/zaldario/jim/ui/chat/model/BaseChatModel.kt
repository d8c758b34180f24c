/*
 * Base Epoxy model for one chat message row that binds the parts every message shares: avatar and
 * sender name, read or acknowledgment status text, reactions, send state, multi-select checkbox
 * and a short highlight flash. bind reads the current data together with adapter flags such as
 * hiddenNickname, multiSelect, isScreenshots and picCache, then wires the click and long-click
 * listeners. Taps, long presses and popup actions are all forwarded to the host context as an
 * IChatEventListener, after checkEvent has checked that the context implements it. Avatar lookups
 * run in coroutines: avatarJob is replaced on each uncached lookup and cancelled in unbind.
 * Subclasses must supply an AvatarEpoxyHolder, because bind casts the holder to that type.
 */
package com.zaldario.jim.ui.chat.model

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.ext.buildUrlPath
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.imview.Emoji
import com.zaldario.imview.emoji.EmojiScrollView
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chat.IChatEventListener
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.jim.ui.expression.ImExpressionAdapter
import com.zaldario.jim.ui.expression.ImExpressionView
import com.zaldario.jim.ui.more.MorePopwin
import com.zaldario.jim.ui.more.MorePopwinBottomView
import com.zaldario.ui.circleimage.CircleTxtImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the long-press popup's listener and View.OnLongClickListener itself, so one instance
 * serves as the popup callback and the card's long-click handler. data may be null, but bind,
 * flushEmoji and the retry path dereference it with !!.
 */
abstract class BaseChatModel<T: EpoxyHolder>(
    val adapter: MessageAdapter,
    var data: ImInfoItemPojo?
): EpoxyModelWithHolder<T>(),
    MorePopwinBottomView.Listener,
    View.OnLongClickListener {

    /**
     * Card layout captured in bind and used as the popup anchor in onLongClick; it stays null
     * until the first bind.
     */
    private var cardView: View? = null
    /**
     * Set by dealHighlight and consumed by lightTask on the next bind, which clears it again after
     * the one-second flash.
     */
    private var isHighlight = false
    /**
     * Holds only the uncached member lookup from flushFromAvatar, so unbind and a new lookup can
     * cancel a stale fetch before it writes into a recycled view.
     */
    private var avatarJob: Job? = null

    /**
     * Only replaces the reference; the views show the new data on the next bind.
     */
    fun update(newData: ImInfoItemPojo?) {
        this.data = newData
    }

    fun dealHighlight() {
        isHighlight = true
    }

    /**
     * Fires both reports each time the row is attached to the window, not just once per message.
     * Holders of any other type are skipped.
     */
    override fun onViewAttachedToWindow(holder: T) {
        super.onViewAttachedToWindow(holder)
        if (holder is AvatarEpoxyHolder) {
            holder.itemView?.let {
                readReport(it)
                autoReminderReadReport(it)
            }
        }
    }

    /**
     * An empty or null expression list hides the view. Otherwise the view is refreshed with the
     * message id and list, and its add-popup callback reuses onLongClick on the expression view,
     * so MorePopwin learns the press came from reactions.
     */
    private fun flushEmoji(expressionView: ImExpressionView?) {
        with(data!!) {
            if (expressionList.isNullOrEmpty()) {
                expressionView?.visibility = View.GONE
            } else {
                expressionView?.visibility = View.VISIBLE
                expressionView?.flush(
                    mid,
                    expressionList,
                    this@BaseChatModel.data
                )
                expressionView?.listener = object : ImExpressionAdapter.Listener{
                    override fun onAddPopup() {
                        this@BaseChatModel.onLongClick(expressionView)
                    }
                }
            }
        }
    }

    /**
     * The unchecked cast makes AvatarEpoxyHolder a precondition for every subclass. When
     * hiddenNickname is set, viewTv gets a width derived from the sender name, as setViewWide
     * shows.
     */
    override fun bind(holder: T) {
        super.bind(holder)
        val epoxyHolder = holder as AvatarEpoxyHolder
        cardView = epoxyHolder.cardLayout
        if (adapter.hiddenNickname) {
            epoxyHolder.viewIv?.visibility = View.VISIBLE
            epoxyHolder.viewTv?.let {
                setViewWide(it)
                it.background = adapter.context.getDrawable(R.drawable.name_blue_bg)
                it.visibility = View.VISIBLE
            }

        } else {
            epoxyHolder.viewIv?.visibility = View.GONE
            epoxyHolder.viewTv?.visibility = View.GONE
        }

        flushHeader(epoxyHolder.avatarIV, epoxyHolder.avatarTV)
        // 会话类型
        if (data?.chatType == 6 || data?.chatType == 3) {
            // 这两类会话不显示已读未读状态
        } else {
            // 需查收的消息类型
            val isTaskOrSchedule = data?.type == 3 || data?.type == 2 || data?.type == 4
            // Reached only when chatType is neither 6 nor 3. Types 2, 3 and 4 use unPlayCount and
            // the "查收" wording; every other type uses unReadCount and the "读" wording.
            if (isTaskOrSchedule) {
                // -1 不显示，大于 0 显示未查收
                if (data?.unPlayCount == -1) {
                    // -1 hides the label, but the text and colour below are still set either way.
                    epoxyHolder.unReadTv?.gone()
                } else {
                    epoxyHolder.unReadTv?.visible()
                }
                // A null count is treated as 0, so it falls to the "all acknowledged" branch. For
                // example, chatType 2 with unPlayCount 3 shows "3人未查收", and tapping it opens read
                // info with type 1.
                if (data?.unPlayCount ?: 0 > 0) {
                    val noReadStr = if (data?.chatType == 0) "未查收" else "${data?.unPlayCount}人未查收"
                    epoxyHolder.unReadTv?.text = noReadStr
                    epoxyHolder.unReadTv?.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_function_info))
                    epoxyHolder.unReadTv?.setOnClickListener {
                        showReadInfo(it, 1)
                    }
                } else {
                    // 单聊显示已查收，其他显示全部已查收
                    epoxyHolder.unReadTv?.text = if (data?.chatType == 0) "已查收" else "全部已查收"
                    epoxyHolder.unReadTv?.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_hint))
                    epoxyHolder.unReadTv?.setOnClickListener(null)
                }
            } else {
                // -1 不显示，大于 0 显示未读
                if (data?.unReadCount == -1) {
                    epoxyHolder.unReadTv?.gone()
                } else {
                    epoxyHolder.unReadTv?.visible()
                }
                if (data?.unReadCount ?: 0 > 0) {
                    // #1 截取最后两位 判断是不是已读
                    val strLength = data?.atStateMsg.toString().length
                    // When atStateMsg is longer than two characters and ends with "已读", it is
                    // tinted in the hint colour and the unread count is appended. For example,
                    // "X已读" with unReadCount 2 gives "X已读 2人未读". A message of exactly "已读" has
                    // length 2, so it takes the plain concatenation path instead.
                    val resultStr =  if (strLength > 2 && data?.atStateMsg?.substring(strLength - 2, strLength) == "已读") {
                            SpannableStringUtils.getBuilder(data?.atStateMsg ?: "", adapter.context)
                                .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_hint))
                                .append(" ${data?.unReadCount}人未读")
                                .create()
                        } else {
                            (data?.atStateMsg ?: "") + " ${data?.unReadCount}人未读"
                        }
                    // One-to-one chats (chatType 0) discard the built string and show only "未读".
                    // Tapping opens read info with type 0.
                    val readStr = if (data?.chatType == 0) "未读" else resultStr
                    epoxyHolder.unReadTv?.text = readStr
                    epoxyHolder.unReadTv?.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_function_info))
                    epoxyHolder.unReadTv?.setOnClickListener {
                        showReadInfo(it, 0)
                    }
                } else {
                    // With a null chatType the label text keeps whatever value it already had, and
                    // only the colour and click are reset.
                    if (data?.chatType != null) {
                        // 单聊显示已读，其他显示全部已读
                        epoxyHolder.unReadTv?.text = if (data?.chatType == 0) "已读" else "${data?.atStateMsg ?: ""} 全部已读"
                    }
                    epoxyHolder.unReadTv?.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_hint))
                    epoxyHolder.unReadTv?.setOnClickListener(null)
                }
            }
        }
        flushEmoji(epoxyHolder.expressionView)
        // In screenshot or multi-select mode, all avatar and card listeners are removed so taps
        // reach only the item-level handler below.
        if (adapter.isScreenshots || adapter.multiSelect) {
            epoxyHolder.avatarIV?.setOnClickListener(null)
            epoxyHolder.avatarIV?.setOnLongClickListener(null)
            epoxyHolder.cardLayout?.setOnClickListener(null)
            epoxyHolder.cardLayout?.setOnLongClickListener(null)
        } else {
            epoxyHolder.avatarIV?.setOnClickListener{
                clickAvatar(it)
            }
            epoxyHolder.avatarIV?.setOnLongClickListener{ longClickAvatar(it) }
            // Type 24 gets no card long-press, but it still gets the click listener.
            if (data?.type != 24) {
                epoxyHolder.cardLayout?.setOnLongClickListener(this)
            }
            // The card, the holder, this model and the value 800 are handed to
            // BaseChatModelClickListener, which receives the card taps.
            epoxyHolder.cardLayout?.setOnClickListener(
                BaseChatModelClickListener(
                epoxyHolder.cardLayout!!,
                800,
                holder,
                this@BaseChatModel)
            )
        }
        // 多选模式回调...
        if (adapter.multiSelect) {
            epoxyHolder.checkBox?.visibility = View.VISIBLE
            // Checked state is looked up by the mid converted to a string key. The !! requires
            // multiSelectMap to be non-null whenever multiSelect is on.
            epoxyHolder.checkBox?.isChecked = adapter.multiSelectMap!!.containsKey("${data?.mid}")
            // In multi-select mode a tap anywhere on the row passes the message to
            // enableMutableMessage.
            epoxyHolder.itemView?.setOnClickListener {
                adapter.enableMutableMessage(data!!)
            }
        } else {
            epoxyHolder.checkBox?.visibility = View.GONE
            // Outside multi-select, tapping the row only clears the input, and only when the
            // context is an HChatActivity.
            epoxyHolder.itemView?.setOnClickListener {
                val newEpoxyHolder = holder as AvatarEpoxyHolder
                val activity = newEpoxyHolder.itemView?.context
                if (activity is HChatActivity) {
                    activity.clearInput()
                }
            }
        }
        // 高亮处理
        lightTask(epoxyHolder.itemView)

        // sendState 1 shows the failed icon. Tapping it hides the icon and asks the activity to
        // move this message to the end of the list. sendState 0 shows an animated loading GIF with
        // no click action, and any other value hides the icon.
        if (data!!.sendState == 1) {
            epoxyHolder.failureIV?.visibility = View.VISIBLE
            epoxyHolder.failureIV?.setImageResource(R.drawable.jim_icon_send_failed)
            epoxyHolder.failureIV?.setOnClickListener {
                val newEpoxyHolder = holder as AvatarEpoxyHolder
                newEpoxyHolder.failureIV?.visibility = View.GONE
                val activity = newEpoxyHolder.itemView?.context
                if (activity is HChatActivity) {
                    activity.moveMessageToLast(data)
                }
            }
        } else if (data!!.sendState == 0) {
            epoxyHolder.failureIV?.visibility = View.VISIBLE
            epoxyHolder.failureIV?.setOnClickListener(null)
            epoxyHolder.failureIV?.let {
                Glide.with(it).asGif().load(R.drawable.icon_loading).into(it)
            }
        } else {
            epoxyHolder.failureIV?.visibility = View.GONE
        }
    }

    override fun unbind(holder: T) {
        super.unbind(holder)
        avatarJob?.cancel()
    }

    private fun setViewWide(view: View) {
        val layoutParams = view.layoutParams
        // Width is 12 dp per character of senderName, converted by dp2px. For example, a
        // three-character name gives 36 dp, and a null name gives zero width.
        layoutParams.width = ((data?.senderName?.length ?: 0) * 12).dp2px
        view.layoutParams = layoutParams
    }

    /**
     * Requires the item's context to be an AppCompatActivity, because the cast is unchecked. The
     * background changes run on Main, the one-second wait happens in between, and isHighlight is
     * reset only after the clear, so a rebind during the wait starts another flash.
     */
    private fun lightTask(itemView: View?) {
        if (isHighlight) {
            val owner = itemView?.context as AppCompatActivity
            owner.lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    applyLightTaskBackground(itemView!!)
                }
                delay(1000)
                withContext(Dispatchers.Main) {
                    clearBackground(itemView!!)
                }
                isHighlight = false
            }
        }
    }

    private fun flushHeader(
        avatarIV: CircleTxtImageView?,
        avatarTV: TextView?,
    ) {
        // The order of checks matters. Types 21, 11 in a notification chat, and 23 each return
        // early, so they skip both the sender-avatar logic and the name-visibility rule at the
        // end.
        if (data?.type == 21) {
            avatarIV?.getRealImageView()?.setImageResource(R.mipmap.icon_chat_red_package_assistant)
            return
        }
        /// 如果是工作通知，显示类型
        if (data?.type == 11 && isNotifyChat(data)) {
            // For work notifications, the name label shows the card's business description and the
            // avatar comes from flushNotifyHeader.
            avatarTV?.text = data?.cardPojo?.bizTypeDec
            val bizType = data?.cardPojo?.bizType
            flushNotifyHeader(avatarIV, bizType)
            return
        }
        // The app picture is loaded through a flow collected on the activity's lifecycleScope, not
        // through avatarJob, so unbind does not cancel it.
        if (data?.type == 23) {
            val owner = adapter.context as AppCompatActivity
            owner.lifecycleScope.launch(Dispatchers.IO) {
                ImHeadRepository.parseAppPicByChatId(data?.chatId).collect(HeaderFlowCollector(avatarIV, this@BaseChatModel))
            }
            return
        }
        /// 逻辑判断 区分头像问题
        if (data?.senderUid == ImConst.loginUserInfo?.userId) {
            // For the user's own messages, the name label shows the logged-in nickname, while the
            // text fallback on the avatar uses data.senderName.
            avatarTV?.text = ImConst.loginUserInfo?.nickName
            avatarIV?.setImageText(
                ImConst.loginUserInfo?.headPortrait?.buildUrlPath(),
                data?.senderName ?: "",
                reSize = 80
            )
        } else {
            // 优先从缓存取成员信息
            flushFromAvatar(avatarIV,avatarTV)
        }
        // The name label is hidden in chatType 0 and 6 and shown in all others.
        if (data?.chatType == 0 || data?.chatType == 6) {
            avatarTV?.visibility = View.GONE
        } else {
            avatarTV?.visibility = View.VISIBLE
        }
    }

    private fun flushFromAvatar(
        avatarIV: CircleTxtImageView?,
        avatarTV: TextView?
    ) {
        // A cache hit binds synchronously. A miss cancels any earlier lookup, fetches the member
        // on IO and switches to Main before touching views. This method does not write the fetched
        // member into picCache.
        if (adapter.picCache.containsKey(data?.senderUid)) {
            val member = adapter.picCache[data?.senderUid]
            avatarIV?.setImageText(
                member?.headPortrait?.buildUrlPath(),
                member?.userFullName ?: "",
                reSize = 80
            )
            avatarTV?.text = member?.userFullName
        } else {
            avatarJob?.cancel()
            // A new MainScope is created for each lookup, so avatarJob is the only handle for
            // cancelling it.
            avatarJob = MainScope().launch(Dispatchers.IO) {
                val member = ImRepository.getMemberById(data?.chatId, data?.senderUid)
                withContext(Dispatchers.Main) {
                    this@BaseChatModel.flushFromAvatarItem(
                        avatarIV,
                        member,
                        avatarTV
                    )
                }
            }
        }
    }

    /**
     * True for chatType 1 with groupType 4, or chatType 7, 8, 9 or 10. A null data gives false.
     */
    private fun isNotifyChat(data: ImInfoItemPojo?): Boolean {
        return (data?.chatType == 1 && data.groupType == 4)
                || (data?.chatType == 7)
                || (data?.chatType == 8)
                || (data?.chatType == 9)
                || (data?.chatType == 10)
    }

    /**
     * Called on every attach. Like the other forwarding methods, it throws if the view's context
     * is not an IChatEventListener.
     */
    private fun readReport(view: View) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onMessageReadReport(view, data)
    }

    internal fun onVideoClick(view: View) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onMessageVideoClick(data)
    }

    private fun autoReminderReadReport(view: View) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onReminderReadReport(data, true)
    }

    private fun clickAvatar(view: View) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onAvatarClick(view, data)
    }

    private fun longClickAvatar(view: View): Boolean {
        if (data?.senderUid != ImConst.loginUserInfo?.userId) {
            val context = view.context
            checkEvent(context)
            (context as IChatEventListener).onAvatarLongClick(view, data)
        }
        return true
    }

    private fun showReadInfo(view: View, type: Int) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onMessageReadInfo(view, data, type)
    }

    /**
     * Throws IllegalAccessException rather than returning false, so a host that does not implement
     * the interface crashes on the first forwarded event.
     */
    private fun checkEvent(context: Context) {
        if (context !is IChatEventListener) {
            throw IllegalAccessException("Context not implement IChatEventListener")
        }
    }

    /// MorePopwinBottomView.Listener
    override fun onCopy(view: View, data: ImInfoItemPojo?) {
        // Each popup callback forwards the popup's own data argument, not the model's data field.
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onCopy(view, data)
    }

    override fun onShare(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onShare(view, data)
    }

    override fun onMultiple(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onMultiple(view, data)
        // Besides notifying the host, this enters multi-select with the pressed message. The !!
        // requires the popup to pass non-null data.
        adapter.enableMutableMessage(data!!)
    }

    override fun onReply(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onReply(view, data)
    }

    override fun onReminderReply(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onReminderReply(view, data)
    }

    override fun onReEditMessage(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onReEditMessage(view, data)
    }

    override fun onDealLater(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onDealLater(view, data)
    }

    override fun onSendReminder(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onSendReminder(view, data)
    }

    override fun onWithdraw(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onWithdraw(view, data)
    }

    override fun onDelete(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onDelete(view, data)
    }

    override fun onTranslate(view: View, data: ImInfoItemPojo?) {
        val context = view.context
        checkEvent(context)
        (context as IChatEventListener).onTranslate(view, data)
    }

    /// 长按相关（OnLongClickListener）
    override fun onLongClick(v: View): Boolean {
        // 多选或滚动时不弹出
        if (adapter.multiSelect || adapter.isScrolled) return true
        // 阻断textview长按事件
        if (v is JimTextView) return true
        // 内部各个View的长按回调
        MorePopwin.showMore(v, cardView, data, v is ImExpressionView,this, object : EmojiScrollView.Listener{
            // Quick reactions chosen in the popup's emoji strip are forwarded together with the
            // model's data field.
            override fun onScrollEmoji(view: View, emoji: Emoji?) {
                val context = view.context
                checkEvent(context)
                (context as IChatEventListener).onQuickExpression(view, emoji, data)
            }
            // Left empty, so showing or hiding the full emoji list does not notify the host.
            override fun onScrollAll(view: View, isShow: Boolean) {

            }
        }, {

        })
        // Every path returns true, so the long press is always consumed. Multi-select, scrolling
        // and a JimTextView source all suppress the popup.
        return true
    }

    companion object {
        /**
         * Maps the bizType string to a fixed icon; null or unknown values fall back to the generic
         * notice icon. Several keys share an icon: "approve" and "newApprove", and "sport" and
         * "attendance".
         */
        fun flushNotifyHeader(
            avatarIV: CircleTxtImageView?,
            bizType: String?
        ) {
            when(bizType) {
                "operate" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_upgrade)
                "approve" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_approve)
                "paySlip" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_gongzi_logo)
                "schedule" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_richeng)
                "workOrderNotify" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_gongdan)
                "orderFood" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_order_food)
                "newApprove" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_approve)
                "meet" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_meet)
                "news" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_news)
                "meet2" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_meet2)
                "sport" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_attendence)
                "logbook"-> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_work_log)
                "scAssistant"-> avatarIV?.getRealImageView()?.setImageResource(R.mipmap.icon_chat_rwm_assistant)
                "attendance" -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_attendence)
                else -> avatarIV?.getRealImageView()?.setImageResource(R.drawable.icon_biz_notice)
            }
        }
    }
}
