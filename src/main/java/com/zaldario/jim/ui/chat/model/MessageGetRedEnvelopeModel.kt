/*
 * Shows a one-line notice that a red envelope was received, built from the message's JSON content.
 * bind parses it into a GetRedEnvelopeBean, picks an icon and a kind label from redEnvelopeType,
 * then composes a sentence whose wording depends on isFrom. It then appends the kind label and the
 * red_envelope string, in red. When the bean's uid equals the logged-in user's id, a first-person
 * word replaces the bean's name.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.GetRedEnvelopeBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter

/**
 * Description: 抢/收 红包 提示
 */
class MessageGetRedEnvelopeModel(adapter: MessageAdapter, messageItem: ImInfoItemPojo?, private val isFrom: Boolean) :
    BaseChatModel<MessageGetRedEnvelopeModel.TextMessageHolder>(adapter, messageItem), View.OnLongClickListener {
    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        data?.let {
            val bean = GsonUtil.getInstance().fromJson(it.content.toString(), GetRedEnvelopeBean::class.java)
            // Types 1 and 2 share the ordinary icon; any other value, including a null bean or
            // type, takes the special icon and the sp label. For example, redEnvelopeType 2 yields
            // the lucky string.
            val str = when (bean?.redEnvelopeType) {
                1 -> {
                    holder.ivType?.setImageResource(R.drawable.icon_msg_red_envelope)
                    "个人"
                }
                2 -> {
                    holder.ivType?.setImageResource(R.drawable.icon_msg_red_envelope)
                    JvtdRes.getString(R.string.lucky)
                }
                else -> {
                    holder.ivType?.setImageResource(R.drawable.icon_msg_sp_red_envelope)
                    JvtdRes.getString(R.string.sp)
                }
            }

            if (isFrom) {
                val uid = bean?.uid
                // If no user is logged in and the bean's uid is also null, null equals null and
                // "你" is used.
                val name = if (uid == ImConst.loginUserInfo?.userId) "你" else bean?.name
                // The who_receive_your_red format takes the sender's name and the resolved
                // receiver name. holder.itemView must be set, since its context is forced
                // non-null.
                val message =
                    SpannableStringUtils.getBuilder(JvtdRes.getString(R.string.who_receive_your_red, it.senderName, name), holder.itemView?.context!!)
                        .append(str + JvtdRes.getString(R.string.red_envelope))
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.red_F7333B))
                        .create()

                holder.tvContent?.text = message
            } else {
                val uid = bean?.uid

                val name = if (uid == ImConst.loginUserInfo?.userId) "自己" else bean?.name
                // This format takes only the resolved name; "自己" is used when the uid is the
                // logged-in user's.
                val message = SpannableStringUtils.getBuilder(JvtdRes.getString(R.string.you_receive_who_red, name), holder.itemView?.context!!)
                    .append(str + JvtdRes.getString(R.string.red_envelope))
                    .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.red_F7333B))
                    .create()

                holder.tvContent?.text = message
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.message_get_red_envelope_view_layout
    }

    override fun createNewHolder(parent: ViewParent): TextMessageHolder {
        return TextMessageHolder()
    }

    /**
     * Looks up the text and type-icon views once per item view; the base holder's bindView runs
     * first.
     */
    inner class TextMessageHolder : AvatarEpoxyHolder() {
        var tvContent: TextView? = null
        var ivType: ImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvContent = itemView.findViewById(R.id.message_text_view)
            ivType = itemView.findViewById(R.id.iv_red_type)
        }
    }
}
