/*
 * Renders a location chat message. bind parses the message content into MessageLocationBean, shows
 * its title and address, and decodes its base64 image into the image view. It then styles the
 * holder's card by whether the message has an expression list. The holder finds its views in
 * bindView. getDefaultLayout chooses between two layouts by isFrom, as the link model does.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.base64ToBitmap
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ui.chat.MessageAdapter

class MessageLocationModel(
    adapter: MessageAdapter,
    infoItemPojo: ImInfoItemPojo?,
    isFrom: Boolean
) : BaseChatModel<MessageLocationModel.TextMessageHolder>(adapter, infoItemPojo),
    View.OnLongClickListener {

    private val isFrom = isFrom

    inner class TextMessageHolder : AvatarEpoxyHolder() {

        var tvDesc: TextView? = null
        var tvTitle: TextView? = null
        var ivImage: ImageView? = null
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvDesc = itemView.findViewById(R.id.tv_desc)
            tvTitle = itemView.findViewById(R.id.tv_title)
            ivImage = itemView.findViewById(R.id.iv_image)
        }

    }

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.message_location_view_layout else R.layout.message_location_me_view_layout
    }

    override fun createNewHolder(parent: ViewParent): TextMessageHolder {
        return TextMessageHolder()
    }

    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        data?.let {
            // A null content becomes the string "null", which Gson parses to null. locBean is then
            // null, and every safe call below yields null text and a null bitmap.
            val locBean = GsonUtil.getInstance()
                .fromJson(data?.content.toString(), MessageLocationBean::class.java)
            holder.tvTitle?.text = locBean?.title
            holder.tvDesc?.text = locBean?.address
            // When the image field is absent, the image view is cleared and the rest of the
            // row still binds.
            holder.ivImage?.setImageBitmap(locBean?.image?.base64ToBitmap())
            // Both layouts must give a CardView as cardLayout for these casts. Without expressions
            // the card is white with no padding, so the content fills it. With expressions it uses
            // color_CDDCFF and pads 6 dp on the left, top and right but not the bottom.
            if (data!!.expressionList.isNullOrEmpty()) {
                (holder.cardLayout as CardView).setCardBackgroundColor(
                    holder.cardLayout?.context?.resources?.getColor(
                        com.zaldario.resource.R.color.white
                    )!!
                )
                (holder.cardLayout as CardView).setContentPadding(0, 0, 0, 0)
            } else {
                (holder.cardLayout as CardView).setCardBackgroundColor(
                    holder.cardLayout?.context?.resources?.getColor(
                        R.color.color_CDDCFF
                    )!!
                )
                (holder.cardLayout as CardView).setContentPadding(
                    6.dp2px,
                    6.dp2px,
                    6.dp2px,
                    0
                )
            }
        }

    }

}
