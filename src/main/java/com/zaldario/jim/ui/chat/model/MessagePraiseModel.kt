/*
 * Renders a praise message as an animated GIF inside a card, choosing a left or right layout by
 * isFrom. bind loads the GIF with Glide and shows or hides a plus-one button that forwards taps to
 * adapter.addOne. It also sizes the card: 92 dp by default, or 130 dp with a tinted background
 * when the message has expressions, otherwise a transparent background. PraiseMessageHolder adds
 * the GIF and button views to those bound by its base holder.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ui.chat.MessageAdapter

class MessagePraiseModel(
    adapter: MessageAdapter,
    pojo: ImInfoItemPojo?,
    private val isFrom: Boolean
) : BaseChatModel<MessagePraiseModel.PraiseMessageHolder>(adapter, pojo) {

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.hchat_message_praise_from_layout else R.layout.hchat_message_praise_send_layout
    }

    override fun createNewHolder(parent: ViewParent): PraiseMessageHolder = PraiseMessageHolder()

    /**
     * Read on each bind to toggle the plus-one button. It is not a constructor argument, so it
     * must be set before the model is bound.
     */
    var showAddOne = false

    override fun bind(holder: PraiseMessageHolder) {
        super.bind(holder)
        Glide.with(holder.sendImage.context)
            .asGif()
            .load(R.drawable.great).into(holder.sendImage)
        holder.addOne?.visibility = if (showAddOne) View.VISIBLE else View.GONE
        holder.addOne?.setOnClickListener {
            adapter.addOne(holder.addOne!!, data)
        }
        val params = (holder.cardLayout as CardView).layoutParams
        // Width is reset on every bind because holders are recycled. Without the reset, a row that
        // once had expressions would stay at 130 dp.
        params.width = 92.dp2px
        if (data?.expressionList != null && data?.expressionList!!.isNotEmpty()) {
            params.width = 130.dp2px
            (holder.cardLayout as CardView).setCardBackgroundColor(
                (holder.cardLayout as CardView).context?.resources?.getColor(R.color.color_CDDCFF)!!
            )
        } else {
            (holder.cardLayout as CardView).setCardBackgroundColor(
                (holder.cardLayout as CardView).context?.resources?.getColor(com.zaldario.resource.R.color.transparent)!!
            )
        }
        (holder.cardLayout as CardView).layoutParams = params
    }

    inner class PraiseMessageHolder : AvatarEpoxyHolder() {

        lateinit var sendImage: ImageView

        var addOne: ImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            sendImage =
                itemView.findViewById(R.id.message_praise)
            addOne =
                itemView.findViewById(R.id.message_add_one)

        }

    }
}
