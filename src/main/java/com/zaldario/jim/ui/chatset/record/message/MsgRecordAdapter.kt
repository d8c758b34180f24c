/*
 * Binds chat message search results into rows, each with the sender's avatar, name and content
 * highlighted by the current search keyword. convert fills each row, and setKeyWord sets the
 * keyword that later binds use.
 */
package com.zaldario.jim.ui.chatset.record.message

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.lightBlue
import com.zaldario.ui.circleimage.CircleTxtImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MsgRecordAdapter: BaseQuickAdapter<ImInfoItemPojo, BaseViewHolder>(R.layout.item_msg_record_layout){

    // Search keyword highlighted in the message content
    private var keyWord: String? = null

    override fun convert(holder: BaseViewHolder, item: ImInfoItemPojo) {
        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(item.senderHeadPortrait, item.senderName.toString())
        holder.setText(R.id.tv_name, item.senderName)
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main.immediate) {
            holder.getView<JimTextView>(R.id.tv_content)
                .setText(item.content?.lightBlue(keyWord)?.toString())
        }
    }

    /**
     * Only stores the keyword and triggers no refresh, so rows already bound keep their old
     * highlighting until they are bound again.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }
}
