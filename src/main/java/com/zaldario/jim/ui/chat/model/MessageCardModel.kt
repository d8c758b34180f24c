/*
 * Shows a structured card message in the chat list: a title, an optional status subtitle, a list
 * of label:value rows and an optional list of action buttons. bind sets the title on the main
 * thread through the activity's lifecycle scope and then fills the content, the subtitle and the
 * actions from the message's cardPojo. Each nested list gets a new layout manager and adapter on
 * every bind. The actions list and its divider are shown or hidden together.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageCardItemPojo
import com.zaldario.jim.data.pojo.ImMessageCardPojo
import com.zaldario.jim.ui.card.CardActionAdapter
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.jim.ui.chat.view.AutoWrapTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageCardModel(adapter: MessageAdapter,  pojo: ImInfoItemPojo?, private val isFrom: Boolean) : BaseChatModel<MessageCardModel.TextMessageHolder>(adapter, pojo){


    override fun bind(holder: TextMessageHolder){
        super.bind(holder)
        (holder.itemView?.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main.immediate){
            holder.messageCardTitle?.setText(data?.cardPojo?.title.toString())
        }
        flushContent(holder.rvCardContent, data?.cardPojo)
        flushSubtitle(holder.cardSubtitle, data?.cardPojo)
        flushAction(holder.cardActionList, data?.cardPojo, holder.cardActionLine)
    }

    /**
     * The adapter gets the card's itemList directly; when that list is null or empty, the whole
     * RecyclerView is hidden below.
     */
    private fun flushContent(rvCardContent: RecyclerView?, cardPojo: ImMessageCardPojo?) {
        rvCardContent?.layoutManager = LinearLayoutManager(rvCardContent?.context)
        rvCardContent?.adapter = object : BaseQuickAdapter<ImMessageCardItemPojo, BaseViewHolder>(
            R.layout.jim_message_card_content_item_layout,
            cardPojo?.itemList
        ) {
            override fun convert(holder: BaseViewHolder, item: ImMessageCardItemPojo) {
                val tvContent: AutoWrapTextView = holder.getView(R.id.messageCardContent)
                // Rows on "newApprove" cards are cut to one line, while all other card types wrap
                // without limit. The value is set on every row, because holders are reused across
                // card types.
                if (cardPojo?.bizType == "newApprove") {
                    tvContent.maxLines = 1
                } else {
                    tvContent.maxLines = Int.MAX_VALUE
                }
                // A null label becomes an empty string, so a row with no label shows as ":value".
                tvContent.setText2("${item.label ?: ""}:${item.value}")
            }
        }
        if (cardPojo?.itemList?.isNotEmpty() == true){
            rvCardContent?.visibility = View.VISIBLE
        }else{
            rvCardContent?.visibility = View.GONE
        }
    }

    /**
     * The subtitle shows bizStatus, except on "news" cards or when the status is null or empty.
     * For example, status "Approved" on type "leave" is shown, but on type "news" it is hidden.
     */
    private fun flushSubtitle(subTitle: TextView?, cardInfo: ImMessageCardPojo?) {
        val bizStatus = cardInfo?.bizStatus
        val bizType = cardInfo?.bizType
        if (bizStatus.isNullOrEmpty() || bizType == "news") {
            subTitle?.visibility = View.GONE
        }else{
            subTitle?.visibility = View.VISIBLE
            subTitle?.text = cardInfo?.bizStatus
        }
    }

    private fun flushAction(cardActionList: RecyclerView?, cardInfo: ImMessageCardPojo?, cardActionLine: View?) {
        val actions = cardInfo?.actionList
        // When there is no actions list view or no actions, both the list and its divider are
        // hidden and no adapter is set.
        if (cardActionList == null || actions.isNullOrEmpty()) {
            cardActionLine?.visibility = View.GONE
            cardActionList?.visibility = View.GONE
        }else{
            cardActionList.visibility = View.VISIBLE
            cardActionLine?.visibility = View.VISIBLE
            // more than two actions are laid out in a row
            cardActionList.layoutManager = LinearLayoutManager(cardActionList.context, if (actions.size > 2) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
            // The adapter gets the whole card as well as its actions. For example, three actions
            // are laid out horizontally and two are stacked vertically.
            cardActionList.adapter = CardActionAdapter(actions, cardInfo)
        }

    }

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.message_card_from_layout else R.layout.message_card_send_layout
    }

    override fun createNewHolder(parent: ViewParent): TextMessageHolder {
        return TextMessageHolder()
    }

    inner class TextMessageHolder : AvatarEpoxyHolder() {
        var messageCardTitle: JimTextView? = null
        var cardSubtitle: TextView? = null
        var rvCardContent: RecyclerView? = null
        var cardActionList: RecyclerView? = null
        var cardActionLine: View? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            messageCardTitle = itemView.findViewById(R.id.messageCardTitle)
            cardSubtitle = itemView.findViewById(R.id.messageCardSubtitle)
            rvCardContent = itemView.findViewById(R.id.rv_card_content)
            cardActionList = itemView.findViewById(R.id.cardActionList)
            // The view with id view5 is the divider shown above the action list.
            cardActionLine = itemView.findViewById(R.id.view5)
        }
    }
}
