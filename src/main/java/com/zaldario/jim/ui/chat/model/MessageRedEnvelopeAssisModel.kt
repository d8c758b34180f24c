/*
 * Renders one message from the red-envelope assistant in the chat list. bind parses the message
 * content JSON into a RedEnvelopeAssisMsgBean and uses refundType to pick one panel: a refund
 * notice for 1, a timed reminder for 2, an expiry notice for 3, and a receiver summary for
 * anything else. TextMessageHolder.bindView looks up and caches the views by id before bind runs.
 * bind then switches the panels' visibility, and setReceiverUI fills the row of receiver avatars.
 * A click on the reminder panel looks up a message id in the database on an IO coroutine and then
 * jumps to that chat.
 */
package com.zaldario.jim.ui.chat.model

import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.bean.RedEnvelopeAssisMsgBean
import com.zaldario.jim.data.bean.RedEnvelopeReceiveBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.completeTime
import com.zaldario.jim.ext.hmTime
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.heightLight
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.toast.JvtdToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.math.BigDecimal

/**
 * @description :  红包助手model
 */
class MessageRedEnvelopeAssisModel(adapter: MessageAdapter, pojo: ImInfoItemPojo?) :
    BaseChatModel<MessageRedEnvelopeAssisModel.TextMessageHolder>(
        adapter,
        pojo
    ),
    View.OnLongClickListener {

    /**
     * Holders are recycled, so each branch sets the visibility of all three panels (llNotify,
     * cardLayout, llRedContainer) again. A stale panel from an earlier message then cannot stay on
     * screen. If the parsed bean is null, bean?.refundType is null and the else branch handles the
     * message.
     */
    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        if (null == data) return
        val bean: RedEnvelopeAssisMsgBean? =
            GsonUtil.instance.fromJson(data?.content.toString(), RedEnvelopeAssisMsgBean::class.java)
        when (bean?.refundType) {
            1 -> {
                holder.llNotify?.gone()
                holder.llRedContainer?.gone()
                holder.cardLayout?.visible()
                holder.tvTitle?.gone()
                //解析红包退款内容
                val refundAmount = BigDecimal.valueOf(bean.payRefundMoney.toLong(), 2).toPlainString()
                val refundContent = JvtdRes.getString(
                    R.string.msg_red_envelope_refund_content,
                    bean.createTime.completeTime,
                    refundAmount
                )
                // The time and amount passed here are the same strings that were formatted into
                // refundContent, so each of them occurs in the text given to heightLight.
                holder.tvContent?.heightLight(
                    refundContent, bean.createTime.completeTime, refundAmount
                )
            }
            2 -> {
                //2:定时通知
                holder.llNotify?.visible()
                holder.cardLayout?.gone()
                holder.llRedContainer?.gone()
                holder.tvTimerContent?.text = JvtdRes.getString(
                    R.string.red_envelope_notify_now_get, bean.senderName
                )
                // A new listener is set on every bind of type 2. It captures this message's bean,
                // which replaces the listener left from an earlier bind of the recycled holder.
                holder.llNotify?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val currentClickTime = System.currentTimeMillis()
                        // 800ms 内的重复点击不处理
                        if (currentClickTime - view.lastClickTime > 800) {
                            // The click time is stored only when a click is accepted, so ignored
                            // clicks do not extend the window. With clicks at 0, 500 and 900 ms,
                            // the 500 ms click is dropped and the 900 ms click passes, since 900 -
                            // 0 > 800.
                            view.lastClickTime = currentClickTime
                            // This check runs after the click time is stored, so a click that only
                            // shows the toast still starts the 800 ms window.
                            if (bean.chatId.isNullOrEmpty()) {
                                JvtdToast.show("会话不存在！")
                                return
                            }
                            // The database query runs on the IO dispatcher, off the main thread.
                            // If queryRedMessageId returns null, the jump uses bean.mid instead.
                            GlobalScope.launch(Dispatchers.IO) {
                                val imMsgId = IMDatabase.get().imMessageDao()
                                    .queryRedMessageId(data?.redEnvelopeId.toString(),bean.chatId.toString())
                                JumpUtils.jumpToChat(bean.chatId.toString(), imMsgId?:bean.mid)
                            }
                        }
                    }
                })
            }
            3 -> {
                //3:超时未领取
                holder.cardLayout?.visible()
                holder.tvTitle?.visible()
                holder.llNotify?.gone()
                holder.llRedContainer?.gone()
                holder.tvContent?.text = JvtdRes.getString(
                    R.string.red_envelope_notify_time_limit_content,
                    bean.desc, bean.expireTime?.hmTime
                )
            }
            else -> {
                //0:红包被抢光
                holder.llRedContainer?.visible()
                holder.llNotify?.gone()
                holder.cardLayout?.gone()
                holder.tvSeeRed?.text =
                    JvtdRes.getString(R.string.money_and_person, "${bean?.totalMoney}")
                // Exactly one receiver shows that receiver's name. Any other size shows a count,
                // and a null list counts as "0"; five receivers, for example, give "5".
                val spCount = if (bean?.redpkAssignUserList?.size == 1) {
                    JvtdRes.getString(
                        R.string.red_one_person_name_sp,
                        bean.redpkAssignUserList!![0].name
                    )
                } else {
                    JvtdRes.getString(
                        R.string.red_money_person_sp,
                        "${bean?.redpkAssignUserList?.size ?: 0}"
                    )
                }
                holder.tvSpCount?.text = spCount
                holder.tvRedDesc?.text = bean?.desc
                // The avatar row is rebuilt on every bind of this branch and is cleared first
                // inside setReceiverUI.
                setReceiverUI(holder.llSpHeaderContainer,bean?.redpkAssignUserList)
            }
        }
    }

    private fun setReceiverUI(llSpHeader: LinearLayout?, redpkAssignUserList: List<RedEnvelopeReceiveBean>?) {
        // Clears the avatars left from an earlier bind of this recycled holder before new ones are
        // added. An empty or null list then returns and leaves the container empty.
        llSpHeader?.removeAllViews()
        if (redpkAssignUserList.isNullOrEmpty()) return
        var moreLogo = false
        val showList = mutableListOf<RedEnvelopeReceiveBean>()
        // At most three avatars are shown. Five receivers give three avatars plus the "···"
        // marker, while exactly three give three avatars and no marker.
        if (redpkAssignUserList.size > 3) {
            showList.addAll(redpkAssignUserList.subList(0, 3))
            moreLogo = true
        }else{
            showList.addAll(redpkAssignUserList)
        }
        for (bean in showList) {
            // Each avatar is a 20dp square CircleTxtImageView. It is given the receiver's picture
            // URL, built by buildUrlPath, and the name as text at size 10f.
            val circleImageView = CircleTxtImageView(llSpHeader?.context!!, null)
            circleImageView.layoutParams = LinearLayout.LayoutParams(20.dp2px, 20.dp2px)
            circleImageView.setImageText(bean.pic?.buildUrlPath(), bean.name.toString(),10f)
            llSpHeader.addView(circleImageView)
        }
        if (moreLogo) {
            // The overflow marker is a 20dp TextView on a circular background, the same size as an
            // avatar. It is added after the avatars, so it always comes last in the row.
            val logoView = TextView(JvtdOSS.context)
            logoView.layoutParams = LinearLayout.LayoutParams(20.dp2px, 20.dp2px)
            logoView.gravity = Gravity.CENTER
            logoView.setPadding(2,2,2,2)
            logoView.setBackgroundResource(R.drawable.shape_circle_white_66_bg)
            logoView.text = "···"
            logoView.textSize = 10f
            logoView.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.white))
            llSpHeader?.addView(logoView)
        }
    }

    /**
     * Layout inflated for this message type; bindView below looks up its views by id.
     */
    override fun getDefaultLayout(): Int = R.layout.message_red_envelope_assis_view_layout

    /**
     * A new holder is created each time; the parent argument is not used.
     */
    override fun createNewHolder(parent: ViewParent) = TextMessageHolder()

    /**
     * Caches view references so that bind does not look them up again. The fields stay null until
     * bindView has run for an item view.
     */
    inner class TextMessageHolder : AvatarEpoxyHolder() {
        var tvContent: TextView? = null
        var tvRedDesc: TextView? = null
        var tvTitle: TextView? = null

        var clMessage: CardView? = null
        var tvSeeRed:TextView?=null
        var llNotify: LinearLayout? = null//定时通知
        var llRedContainer: LinearLayout? = null//已抢光
        var llSpHeader: LinearLayout? = null//已抢光领取者头像列表
        var llSpHeaderContainer: LinearLayout? = null//领取者列表根布局
        var rlRedTop: RelativeLayout? = null//红包已被抢光布局
        var tvSpCount: TextView? = null//谁领取了红包
        var ivIcon:ImageView?=null//抢红包提示
        var tvTimerContent: TextView? = null//定时通知内容

        // super.bindView runs first so the base holder prepares its own views before this class's
        // lookups.
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvContent = itemView.findViewById(R.id.tv_content)
            tvTitle = itemView.findViewById(R.id.tv_refund_title)
            clMessage = itemView.findViewById(R.id.message_card_layout)
            llNotify = itemView.findViewById(R.id.ll_red_timer)
            tvTimerContent = itemView.findViewById(R.id.tv_timer_desc)
            llRedContainer = itemView.findViewById(R.id.ll_red_envelope)
            rlRedTop = itemView.findViewById(R.id.rl_red_top)
            llSpHeader = itemView.findViewById(R.id.ll_sp_header)
            llSpHeaderContainer = itemView.findViewById(R.id.ll_sp_header_container)
            tvSpCount = itemView.findViewById(R.id.tv_sp_count)
            ivIcon = itemView.findViewById(R.id.iv_icon)
            tvSeeRed = itemView.findViewById(R.id.tv_red_see)
            tvRedDesc = itemView.findViewById(R.id.tv_red_desc)
        }
    }
}
