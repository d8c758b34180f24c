/*
 * Builds the bottom grid of action buttons for one chat message item. initData stores the message
 * and a callback receiver, then dataProcessing picks an ordered list of MorePopWinEnum actions.
 * The choice depends on whether the message's senderUid equals the logged-in user's id and on the
 * message's numeric type. MorePopWinUtil turns that list into items, a MorePopWinBottomAdapter
 * shows them in a RecyclerView grid, and each tap is routed to one Listener method. Nothing is
 * shown until initData has run, and the click callback reads the current pojo and listener fields
 * at tap time.
 */
package com.zaldario.jim.ui.more

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.JimMorePopwinBottomLayoutBinding
import com.zaldario.jim.ext.dp2px

/**
 * FrameLayout that holds the inflated menu layout; it has only the (context, attrs) constructor,
 * so it can be inflated from XML or built in code with a null attrs.
 */
class MorePopwinBottomView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {


    /**
     * Read when a button is tapped, not captured when initData runs, so assigning a new listener
     * later redirects clicks; when it is null, taps do nothing because every call goes through ?.
     */
    var listener: Listener? = null
    /**
     * Set by initData and passed unchanged, possibly null, to every Listener callback.
     */
    private var pojo: ImInfoItemPojo? = null
    /**
     * Inflated with this as parent but not attached, so the root's layout params are resolved
     * against a FrameLayout; init then adds it as the only child.
     */
    val binding = JimMorePopwinBottomLayoutBinding.inflate(LayoutInflater.from(context),this,false)
    /**
     * Starts empty and is replaced wholesale, never appended to, by whichever when-branch
     * dataProcessing takes.
     */
    private var morePopWinEnumList : ArrayList<MorePopWinEnum>

    /**
     * Runs after the property initializers above, so binding already exists when its root is added
     * here.
     */
    init {
        morePopWinEnumList = ArrayList()
        addView(binding.root)
    }

    /**
     * Each call rebuilds everything, installing a new layout manager, a new adapter and a new
     * click handler that replace the previous ones.
     */
    fun initData(pojo: ImInfoItemPojo?, listener: Listener?){
        this.pojo=pojo
        this.listener=listener

        dataProcessing()
    }

    /**
     * Chooses the actions, sizes the grid from them and wires clicks; every branch yields at least
     * one action.
     */
    private fun dataProcessing() {
        // Null-safe comparison: if pojo is null and a user is logged in, the received branch runs,
        // and its null type falls to else, giving DELETE only. If both pojo and loginUserInfo are
        // null, null != null is false and the sent branch runs instead.
        if (pojo?.senderUid != ImConst.loginUserInfo?.userId) { // 收到的消息

            // The order of each list is the order handed to MorePopWinUtil.addMorePopWin. Types
            // not listed here, including a null type, fall through to else.
            when (pojo?.type) {
                2 -> {
                    morePopWinEnumList = arrayListOf(
                        MorePopWinEnum.TRANSLATE,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE
                    )
                }
                7 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.DELETE)
                }
                18 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT)
                }
                4 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.COPY,
                        MorePopWinEnum.FORWARD,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE)
                }
                16 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.LATER_PROCESSING)
                }
                1 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.DELETE)
                }
                14 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.COPY,
                        MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.DELETE)
                }
                12 -> {
                    morePopWinEnumList = arrayListOf(
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE
                    )
                }
                11 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.COPY,
                        MorePopWinEnum.LATER_PROCESSING)
                }
                6 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.DELETE)
                }
                13 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE)
                }
                15 -> {
                    morePopWinEnumList = arrayListOf(
                        MorePopWinEnum.FORWARD,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE
                    )
                }
                19 -> {
                    // True only when redEnvelopeSendType is exactly 0. A null value or any other
                    // value, for example 1, leaves DELETE as the only action.
                    val receExist = (pojo?.redEnvelopeSendType!= null && pojo?.redEnvelopeSendType == 0)
                    morePopWinEnumList = if(receExist) {
                        arrayListOf(MorePopWinEnum.REPLY,MorePopWinEnum.LATER_PROCESSING,MorePopWinEnum.MULTISELECT,MorePopWinEnum.DELETE)
                    } else {
                        arrayListOf(MorePopWinEnum.DELETE)
                    }
                }
                17 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE)
                }
                0 -> {
                    // TextUtils.isEmpty is true for null as well as for "", so all three ids and
                    // texts must be non-empty and repliedMsgType non-null. Inside either case, a
                    // non-null reminder shrinks the list. With complete reply data it gives
                    // MULTISELECT and DELETE; without it, LATER_PROCESSING and DELETE.
                    morePopWinEnumList =
                        if (!TextUtils.isEmpty(pojo?.originalMsgId) && !TextUtils.isEmpty(pojo?.repliedMsgId)
                                && !TextUtils.isEmpty(pojo?.replyContent) && pojo?.repliedMsgType != null) { // 被回复消息信息完整
                                if (pojo?.reminderPojo?.reminder ==null){
                                    arrayListOf(MorePopWinEnum.COPY,
                                        MorePopWinEnum.FORWARD,
                                        MorePopWinEnum.MULTISELECT,
                                        MorePopWinEnum.REPLY,
                                        MorePopWinEnum.LATER_PROCESSING,
                                        MorePopWinEnum.DELETE)
                                }else {
                                    arrayListOf(MorePopWinEnum.MULTISELECT,
                                        MorePopWinEnum.DELETE)
                                }
                            } else {
                            if (pojo?.reminderPojo?.reminder ==null){
                                arrayListOf(MorePopWinEnum.COPY,
                                    MorePopWinEnum.FORWARD,
                                    MorePopWinEnum.MULTISELECT,
                                    MorePopWinEnum.REPLY,
                                    MorePopWinEnum.LATER_PROCESSING,
                                    MorePopWinEnum.DELETE)
                            }else {
                                arrayListOf(MorePopWinEnum.LATER_PROCESSING,
                                    MorePopWinEnum.DELETE)
                            }
                        }

                }
                3 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.DELETE)
                }
                else -> {
                    // Fallback for any unlisted or null type.
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.DELETE)
                }
            }
        } else { // 发送的消息
            // Mostly the received lists with RECALL added, at varying positions; for example, type
            // 2 puts RECALL first. Types 7, 12, 16, 17 and 19 are identical to the received side,
            // so none of them offers RECALL.
            when (pojo?.type) {
                2 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.RECALL,
                        MorePopWinEnum.TRANSLATE,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE)
                }
                7 -> {
                    morePopWinEnumList =
                        arrayListOf(MorePopWinEnum.DELETE)
                }
                18 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.RECALL)
                }
                4 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.COPY,
                        MorePopWinEnum.FORWARD,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.RECALL,
                        MorePopWinEnum.DELETE)
                }
                16 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.LATER_PROCESSING)
                }
                1 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.RECALL,
                        MorePopWinEnum.DELETE)
                }
                14 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.COPY,
                        MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.RECALL,
                        MorePopWinEnum.DELETE)
                }
                12 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE)
                }
                11 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.COPY,
                        MorePopWinEnum.LATER_PROCESSING,MorePopWinEnum.RECALL)
                }
                6 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.RECALL,
                        MorePopWinEnum.DELETE)
                }
                13 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.LATER_PROCESSING,MorePopWinEnum.MULTISELECT,MorePopWinEnum.DELETE,MorePopWinEnum.RECALL)
                }
                15 -> {
                    morePopWinEnumList =
                        arrayListOf(MorePopWinEnum.FORWARD, MorePopWinEnum.RECALL,
                            MorePopWinEnum.LATER_PROCESSING,MorePopWinEnum.MULTISELECT,MorePopWinEnum.DELETE)
                }
                19 -> {
                    val receExist = (pojo?.redEnvelopeSendType!= null && pojo?.redEnvelopeSendType == 0)
                    morePopWinEnumList = if(receExist) {
                        arrayListOf(MorePopWinEnum.REPLY,MorePopWinEnum.LATER_PROCESSING,MorePopWinEnum.MULTISELECT,MorePopWinEnum.DELETE)
                    } else {
                        arrayListOf(MorePopWinEnum.DELETE)
                    }
                }
                17 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.DELETE)
                }
                0 ->{
                    morePopWinEnumList =
                        if (!TextUtils.isEmpty(pojo?.originalMsgId) && !TextUtils.isEmpty(pojo?.repliedMsgId)
                                && !TextUtils.isEmpty(pojo?.replyContent) && pojo?.repliedMsgType != null) { // 被回复消息信息完整
                                if (pojo?.reminderPojo?.reminder ==null){
                                    // WANG appears only for sent type 0 messages with no reminder.
                                    // It is first when reply data is complete but second to last,
                                    // before DELETE, when it is not, so its grid position differs
                                    // between the two cases.
                                    arrayListOf(MorePopWinEnum.WANG,
                                        MorePopWinEnum.COPY,
                                        MorePopWinEnum.FORWARD,
                                        MorePopWinEnum.MULTISELECT,
                                        MorePopWinEnum.REPLY,
                                        MorePopWinEnum.LATER_PROCESSING,
                                        MorePopWinEnum.RECALL,
                                        MorePopWinEnum.DELETE)
                                }else {
                                    arrayListOf(MorePopWinEnum.MULTISELECT,
                                        MorePopWinEnum.DELETE)
                                }
                            } else {
                           if (pojo?.reminderPojo?.reminder ==null){
                               arrayListOf(MorePopWinEnum.COPY,
                                   MorePopWinEnum.FORWARD,
                                   MorePopWinEnum.MULTISELECT,
                                   MorePopWinEnum.REPLY,
                                   MorePopWinEnum.LATER_PROCESSING,
                                   MorePopWinEnum.RECALL,
                                   MorePopWinEnum.WANG,
                                   MorePopWinEnum.DELETE)
                           }
                            else {
                               // Same reminder-present result as the received side: no RECALL or
                               // WANG.
                               arrayListOf(MorePopWinEnum.LATER_PROCESSING,
                                   MorePopWinEnum.DELETE)
                           }
                        }

                }
                3 -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.FORWARD,
                        MorePopWinEnum.MULTISELECT,
                        MorePopWinEnum.REPLY,
                        MorePopWinEnum.LATER_PROCESSING,
                        MorePopWinEnum.RECALL,
                        MorePopWinEnum.DELETE)
                }
                else -> {
                    morePopWinEnumList = arrayListOf(MorePopWinEnum.DELETE)
                }
            }
        }
        // Converts the chosen enums into the adapter's item list, using context.
        val list = MorePopWinUtil.addMorePopWin(context, morePopWinEnumList)

        // showEmoji(pojo) is called three times: for the adapter flag, the span count and the
        // padding. The span count comes from morePopWinEnumList.size, not from the converted list.
        // With emoji shown it is always 6. Otherwise, 4 actions give 4 columns in one row, and 8
        // actions (sent type 0 with no reminder) give 6 columns, laid out as 6 + 2. Because no
        // branch produces an empty list, the span count is never below the 1 that
        // GridLayoutManager requires.
        val mAdapter = MorePopWinBottomAdapter(context, list, MorePopwin.showEmoji(pojo))
        // 最多 6 列
        val maxSize = if(MorePopwin.showEmoji(pojo)) 6 else (if(morePopWinEnumList.size<=6)morePopWinEnumList.size else 6)
        // Horizontal padding is 4dp in the emoji layout and 8dp otherwise; the bottom padding is
        // 10dp in both, and there is no top padding.
        if(MorePopwin.showEmoji(pojo)) binding.recyclerView.setPadding(4.dp2px,0, 4.dp2px, 10.dp2px) else binding.recyclerView.setPadding(8.dp2px,0, 8.dp2px, 10.dp2px)
        // A new GridLayoutManager on every initData call, so the column count follows the latest
        // action list.
        binding.recyclerView.layoutManager = GridLayoutManager(context,maxSize)
        binding.recyclerView.adapter = mAdapter

        // The adapter reports the tapped view and its enum. Several names differ between enum and
        // callback: FORWARD goes to onShare, RECALL to onWithdraw, WANG to onSendReminder,
        // MULTISELECT to onMultiple and LATER_PROCESSING to onDealLater. Any enum value not
        // matched here is ignored.
        mAdapter.setMoreItemOnClick(object : MorePopWinBottomAdapter.ItemOnClick{
            override fun moreItem(view: View, type: MorePopWinEnum) {
                when(type){

                    // pojo here is the outer field, read at tap time, so a later initData call
                    // changes what an existing handler would pass.
                    MorePopWinEnum.COPY->{ listener?.onCopy(view,pojo) }
                    MorePopWinEnum.FORWARD->{ listener?.onShare(view,pojo) }
                    MorePopWinEnum.REPLY->{ listener?.onReply(view,pojo) }
                    MorePopWinEnum.RECALL->{ listener?.onWithdraw(view,pojo) }
                    MorePopWinEnum.WANG->{ listener?.onSendReminder(view,pojo) }
                    MorePopWinEnum.TRANSLATE->{ listener?.onTranslate(view,pojo) }
                    MorePopWinEnum.MULTISELECT->{ listener?.onMultiple(view,pojo) }
                    MorePopWinEnum.LATER_PROCESSING->{ listener?.onDealLater(view,pojo) }
                    MorePopWinEnum.DELETE->{ listener?.onDelete(view,pojo) }
                    else->{}
                }
            }

        })
    }

    /**
     * Receiver for the menu actions. Each method gets the tapped item's view and the message given
     * to initData, which may be null, so implementers must handle a null pojo.
     */
    interface Listener {
        fun onCopy(view: View, pojo: ImInfoItemPojo?)
        fun onShare(view: View, pojo: ImInfoItemPojo?)
        fun onReply(view: View, pojo: ImInfoItemPojo?)
        fun onSendReminder(view: View, pojo: ImInfoItemPojo?)
        fun onWithdraw(view: View, pojo: ImInfoItemPojo?)
        fun onReEditMessage(view: View, pojo: ImInfoItemPojo?)
        fun onTranslate(view: View, pojo: ImInfoItemPojo?)
        fun onMultiple(view: View, pojo: ImInfoItemPojo?)
        fun onReminderReply(view: View, pojo: ImInfoItemPojo?)
        fun onDealLater(view: View, pojo: ImInfoItemPojo?)
        fun onDelete(view: View, pojo: ImInfoItemPojo?)

    }
}
