/*
 * Renders a red-envelope chat message. bind reads the message data and fills the views that the
 * holder looked up in bindView. It shows either a scheduled-send panel or the normal envelope
 * panel, and for directed envelopes it builds a row of receiver avatars through setReceiverUI.
 * Incoming and outgoing messages use different layouts, chosen by isFrom. Clicks on the envelope
 * are throttled through the shared lastClickTime value and passed to the item view's context as an
 * IChatEventListener.
 */
package com.zaldario.jim.ui.chat.model

import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chat.IChatEventListener
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Date

class MessageRedEnvelopeModel(
    adapter: MessageAdapter,
    pojo: ImInfoItemPojo?,
    private val isFrom: Boolean
) :
    BaseChatModel<MessageRedEnvelopeModel.TextMessageHolder>(adapter, pojo), View.OnLongClickListener {

    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        if(null == data){
            return
        }

        // Send type 1 is the timed panel. redEnvelopeSendTime must be non-null here, or the forced
        // unwrap throws.
        if(data?.redEnvelopeSendType == 1){
            holder.llTimerContent?.visible()
            holder.llNormalContent?.gone()
            // The send time, in epoch milliseconds, is formatted with a month, day, hour and
            // minute pattern and combined with the sender name.
            holder.tvTimerContent?.text = JvtdRes.getString(R.string.who_will_send_money_red_envelope,data?.senderName,DateWheelPicker.getDateStr(Date(data?.redEnvelopeSendTime!!),"MM月dd日 HH:mm"))
        }else{
            holder.llNormalContent?.visible()
            holder.llTimerContent?.gone()
            //1: 个人红包, 2：拼手气红包, 3：定向红包
            if(data?.redEnvelopeType == 3){
                holder.llSpHeader?.visible()
                holder.vLine?.visible()
                holder.ivIcon?.setImageResource(R.drawable.icon_msg_sp_red_envelope)
                holder.tvSeeRed?.text = JvtdRes.getString(R.string.money_and_person, data?.totalMoney.toString())
                var spCount = ""
                // Exactly one assigned receiver shows that receiver's name. Any other count shows
                // the number of receivers instead.
                if(data?.redpkAssignUserList?.size == 1){
                    spCount = JvtdRes.getString(R.string.red_one_person_name_sp, data?.redpkAssignUserList!![0].receiverName)
                }else{
                    spCount = JvtdRes.getString(R.string.red_money_person_sp, data?.redpkAssignUserList?.size.toString())
                }
                holder.tvSpCount?.text =spCount

                // Avatars go into the inner container, while llSpHeader only toggles visibility
                // for the whole section.
                setReceiverUI(holder.llSpHeaderContainer,data?.redpkAssignUserList)
            }else{
                holder.llSpHeader?.gone()
                holder.vLine?.gone()
                holder.ivIcon?.setImageResource(R.drawable.icon_msg_red_envelope)
                holder.tvSeeRed?.text = JvtdRes.getString(R.string.see_red_envelope)
            }


            holder.tvDesc?.text = data?.desc
            // Sets the default top background first, because only the fallback branch of the
            // status switch below replaces it.
            holder.rlRedTop?.setBackgroundResource(R.drawable.shape_red_envelope_top_get_bg)

            //红包状态10: 未开始 25：可领取, 30: 已领完, 40：已过期
            val unGetHint = when (data?.redEnvelopeStatus) {
                10 -> JvtdRes.getString(R.string.before_the_time)
                25 -> JvtdRes.getString(R.string.have_to_receive)
                30 -> JvtdRes.getString(R.string.brought_up)
                40 -> JvtdRes.getString(R.string.have_expired)
                else -> {
                    // Any status outside 10, 25, 30 and 40, including null, switches to the other
                    // background and yields an empty hint. The type label then shows on its own.
                    holder.rlRedTop?.setBackgroundResource(R.drawable.shape_red_envelope_top_bg)
                    ""
                }
            }

            // Unknown or null types fall back to the directed-envelope label, the same as type 3.
            val redType = when (data?.redEnvelopeType) {
                1 -> JvtdRes.getString(R.string.person_red_envelope)
                2 -> JvtdRes.getString(R.string.luck_red_envelope)
                3 -> JvtdRes.getString(R.string.sp_red_envelope)
                else -> JvtdRes.getString(R.string.sp_red_envelope)
            }
            // Joins the type label and the status hint with a dash. For example, type 2 with
            // status 30 shows the lucky label, then "-", then the fully-claimed label.
            holder.tvRedType?.text = redType + if (unGetHint.isNotEmpty()) "-${unGetHint}" else ""
            holder.llRedContainer?.apply {

                // A new listener is set on every bind, so it captures this model's data when the
                // holder's views are reused.
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val timeMillis = System.currentTimeMillis()
                        // Ignores clicks within 800 ms of the last accepted one. With a click at
                        // 1000 and another at 1500, the second is dropped because 500 is not over
                        // 800.
                        if (timeMillis - lastClickTime > 800) {
                            lastClickTime = timeMillis
                            // The send type is read again at click time. The hosting context must
                            // implement IChatEventListener, or the cast throws.
                            if(data?.redEnvelopeSendType != 1){
                                (holder.itemView?.context as IChatEventListener).onRedEnvelopeClick(data)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun setReceiverUI(llSpHeader: LinearLayout?,redpkAssignUserList: List<ImMsgRedEnvelopeReceiverEntity>?){
        if(redpkAssignUserList.isNullOrEmpty()){
            return
        }
        // Clears avatars left from a previous bind of this reused container before adding new
        // ones.
        llSpHeader?.removeAllViews()
        val list = mutableListOf<ImMsgRedEnvelopeReceiverEntity>()
        // More than three receivers show the first three plus a "···" bubble. For example, five
        // receivers give three avatars and the bubble, while three give three avatars only.
        val showMore = redpkAssignUserList!!.size>3
        if(showMore) {
            list.addAll(redpkAssignUserList.subList(0, 3))
        }else{
            list.addAll(redpkAssignUserList)
        }
        list.forEach {
            val imageView = CircleTxtImageView(llSpHeader!!.context, null)
            // Each avatar is a fixed 20 dp square.
            imageView.layoutParams = LinearLayout.LayoutParams(20.dp2px,20.dp2px)
            // Passes the resolved picture path, the receiver name and a text size of 10 to the
            // circle view.
            imageView.setImageText(it.pic?.buildUrlPath(),it.receiverName.toString(),10f)
            llSpHeader.addView(imageView)
        }
        if(showMore) {
            val imageView = TextView(llSpHeader?.context)
            imageView.layoutParams = LinearLayout.LayoutParams(20.dp2px,20.dp2px)
            imageView.gravity = Gravity.CENTER
            // The padding is 2 raw pixels on each side, not converted from dp.
            imageView.setPadding(2,2,2,2)
            imageView.setBackgroundResource(R.drawable.shape_circle_white_66_bg)
            imageView.setText("···")
            imageView.setTextSize(10F)
            imageView.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.white))
            llSpHeader?.addView(imageView)
        }
    }

    /**
     * Incoming messages (isFrom true) use the plain layout, and the user's own messages use the
     * "me" layout.
     */
    override fun getDefaultLayout(): Int =
        if (isFrom) {
            R.layout.message_red_envelope_view_layout
        } else {
            R.layout.message_red_envelope_me_view_layout
        }

    override fun createNewHolder(parent: ViewParent) = TextMessageHolder()

    /**
     * Caches view references so that bind avoids repeated lookups.
     */
    inner class TextMessageHolder() : AvatarEpoxyHolder() {

        var tvDesc: TextView? = null
        var tvRedType: TextView? = null
        var llRedContainer: LinearLayout? = null
        var rlRedTop: RelativeLayout? = null
        var llSpHeader: LinearLayout? = null
        var llSpHeaderContainer: LinearLayout? = null
        var tvSpCount:TextView?=null
        var ivIcon:ImageView? = null
        var tvSeeRed:TextView?=null
        var vLine:View?= null
        var llNormalContent:LinearLayout? = null
        var llTimerContent:LinearLayout? = null
        var tvTimerContent:TextView? = null

        // Must run before bind uses the fields. Any id missing from the chosen layout leaves its
        // field null, and the safe calls in bind then skip it.
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvDesc= itemView.findViewById(R.id.tv_red_desc)
            tvRedType = itemView.findViewById(R.id.tv_red_type)
            llRedContainer = itemView.findViewById(R.id.ll_red_envelope)
            rlRedTop = itemView.findViewById(R.id.rl_red_top)
            llSpHeader = itemView.findViewById(R.id.ll_sp_header)
            llSpHeaderContainer = itemView.findViewById(R.id.ll_sp_header_container)
            tvSpCount = itemView.findViewById(R.id.tv_sp_count)
            ivIcon = itemView.findViewById(R.id.iv_icon)
            tvSeeRed = itemView.findViewById(R.id.tv_red_see)
            vLine = itemView.findViewById(R.id.v_sp_line)
            llNormalContent = itemView.findViewById(R.id.ll_normal)
            llTimerContent = itemView.findViewById(R.id.ll_red_timer)
            tvTimerContent = itemView.findViewById(R.id.tv_timer_desc)
        }
    }
}
