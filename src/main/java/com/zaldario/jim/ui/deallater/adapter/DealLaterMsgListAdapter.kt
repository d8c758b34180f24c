/*
 * Shows a swipeable list of messages saved to be dealt with later. Each row shows the sender's
 * avatar, name, content text and an optional chat name. setList replaces the whole list, addList
 * appends to it, and delete removes one row found by message id. Each bound row handles two taps:
 * the action button closes the swipe menu and passes the item to onItemClick, while tapping the
 * content opens the item's chat.
 */
package com.zaldario.jim.ui.deallater.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.DealLaterListBean
import com.zaldario.jim.databinding.DealLaterListItemLayoutBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chat.model.BaseChatModel
import com.zaldario.jim.base.utils.JumpUtils

class DealLaterMsgListAdapter(private val mContext: Context, private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<DealLaterMsgListAdapter.ViewHolderAdapter>() {
    /**
     * Receives taps on a row's action button; when it is null, those taps only close the swipe
     * menu.
     */
    var onItemClick: OnItemClick? = null

    private val dataList = ArrayList<DealLaterListBean>()

    /**
     * A null list leaves the adapter empty, and the whole list is redrawn either way.
     */
    fun setList(mList: List<DealLaterListBean>?) {
        dataList.clear()
        if (mList != null) {
            dataList.addAll(mList)
        }
        notifyDataSetChanged()
    }

    fun delete(announcementId: String?) {
        // forEachIndexed is inline, so the return exits delete after the first match. Later items
        // with the same id stay, and when no id matches nothing changes.
        dataList.forEachIndexed { index, dealLaterListBean ->
            if (dealLaterListBean.msgId == announcementId) {
                removeItem(index)
                return
            }
        }
    }

    private fun removeItem(deleteIndex: Int) {
        // Ignores an index past the end of the list.
        if (deleteIndex >= itemCount) {
            return
        } else {
            notifyItemRemoved(deleteIndex)
            dataList.removeAt(deleteIndex)
        }
    }


    /**
     * Appends after the current items; with 3 items and 2 new ones, positions 3 and 4 are
     * notified as inserted.
     */
    fun addList(mList: List<DealLaterListBean>?) {
        if (mList != null) {
            val srcSize = dataList.size
            dataList.addAll(mList)
            notifyItemRangeInserted(srcSize, mList.size)
        }
    }

    interface OnItemClick {
        fun onDealMsg(item: DealLaterListBean)
    }

    inner class ViewHolderAdapter(val binding: DealLaterListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun flush(item: DealLaterListBean) {
            // These three calls run on every bind, because the holder is reused for other items.
            // They give the slide layout the parent list and a menu width of 100, then call
            // resetNow.
            binding.jimChatItemSlide.setRecyclerView(recyclerView)
            binding.jimChatItemSlide.setMenuWidth(100)
            binding.jimChatItemSlide.resetNow()
            // Type 11 items get their avatar from the notification's bizType. All other types load
            // the sender's picture path with the sender name as text; the + "" turns a null name
            // into the text "null".
            if (item.type != 11) {
                val url = FileUtils.buildFilePath(item.pic)
                binding.iconHeader.setImageText(url, item.senderName + "", 12f)
            } else {
                val notifyBean = item.notifyBean
                //flush header
                BaseChatModel.flushNotifyHeader(binding.iconHeader, notifyBean?.bizType)
            }
            binding.apply {
                tvName.text = item.senderName ?: ""
                tvTitle.text = item.localContent ?: ""
                // A null or empty chat name hides the label rather than showing it blank.
                if (TextUtils.isEmpty(item.chatName)) {
                    tvChatName.gone()
                } else {
                    tvChatName.visible()
                    tvChatName.text = item.chatName
                }
                flDealMsg.singleClick {
                    binding.jimChatItemSlide.reset()
                    onItemClick?.onDealMsg(item)
                }

                clContent.singleClick {
                    // chatId is converted to a string for the jump, and the item's msgId is passed
                    // along with it.
                    JumpUtils.jumpToChat(item.chatId.toString(), item.msgId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        return ViewHolderAdapter(
            DealLaterListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        holder.flush(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
