/*
 * Renders a topic's messages as chat rows, using the sent layout for messages from the logged-in
 * user and the received layout for all others. Each row looks up its sender's avatar info in the
 * pics map by senderUid and passes taps on the avatar to the Listener. setData swaps the whole
 * list and redraws every row.
 */
package com.zaldario.jim.ui.topic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.databinding.ImTopicTxtFromLayoutBinding
import com.zaldario.jim.databinding.ImTopicTxtSendLayoutBinding
import com.zaldario.jim.ext.buildUrlPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * These are the view type values returned by getItemViewType and read by onCreateViewHolder.
 */
const val TYPE_TOPIC_TYPE_FROM = 1
const val TYPE_TOPIC_TYPE_TO = 2

class TopicAdapter(val listener: Listener?) : RecyclerView.Adapter<TopicAdapter.TopicVH>() {


    /**
     * The adapter owns this list, so later changes to a list passed to setData do not affect it.
     */
    private var data = ArrayList<ImMessageEntity>()
    /**
     * The map is keyed by sender uid and stays null until setPics is called; senders with no entry
     * are shown without avatar info.
     */
    private var pics: HashMap<String?, ImChatPicPojo>? = null

    fun setData(result: List<ImMessageEntity>) {
        data.clear()
        data.addAll(result)
        notifyDataSetChanged()
    }

    fun setPics(pics: HashMap<String?, ImChatPicPojo>?) {
        this.pics = pics
    }

    interface Listener {
        fun onClickAvatar(entity: ImMessageEntity?, pic: ImChatPicPojo?)
    }

    /**
     * onBindViewHolder can call flush without knowing which layout the holder uses, and being
     * inner lets subclasses reach the adapter's listener.
     */
    abstract inner class TopicVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun flush(entity: ImMessageEntity?, pic: ImChatPicPojo?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicVH {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_TOPIC_TYPE_TO gets the received layout.
        return when (viewType) {
            TYPE_TOPIC_TYPE_TO -> {
                val binding = ImTopicTxtSendLayoutBinding.inflate(inflater, parent, false)
                TopicSendVH(binding)
            }
            else -> {
                val binding = ImTopicTxtFromLayoutBinding.inflate(inflater, parent, false)
                TopicFromVH(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val entity = data[position]
        // For example, if senderUid is "u1" and the logged-in userId is "u1", the result is 2, the
        // sent layout. When loginUserInfo is null, only a null senderUid matches.
        return if (entity?.senderUid == ImConst.loginUserInfo?.userId) {
            TYPE_TOPIC_TYPE_TO
        } else {
            TYPE_TOPIC_TYPE_FROM
        }
    }

    override fun onBindViewHolder(holder: TopicVH, position: Int) {
        val entity = data[position]
        // pic is null when no map is set or when the sender has no entry.
        val pic = pics?.get(data[position]?.senderUid)
        holder.flush(entity, pic)
    }

    override fun getItemCount() = data.size

    /*发送*/
    inner class TopicSendVH(val binding: ImTopicTxtSendLayoutBinding) : TopicVH(binding.root) {
        /**
         * The sent layout shows no separate name label, only the avatar and the text.
         */
        override fun flush(entity: ImMessageEntity?, pic: ImChatPicPojo?) {
            // With no pic, the avatar's name text is empty.
            binding.avatarIv.setImageText(pic?.url?.buildUrlPath(), pic?.name.orEmpty())
            // The click listener is set again on every bind, so a recycled view captures the
            // current row's entity and pic.
            binding.avatarIv.setOnClickListener {
                this@TopicAdapter.listener?.onClickAvatar(entity, pic)
            }
            (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                binding.messageTextView.setText(entity?.content, R.color.jvtd_chat_item_title_color)
            }
        }
    }

    /*接收*/
    inner class TopicFromVH(val binding: ImTopicTxtFromLayoutBinding) : TopicVH(binding.root) {
        /**
         * Unlike the sent row, the received row also shows the sender's name beside the avatar.
         */
        override fun flush(entity: ImMessageEntity?, pic: ImChatPicPojo?) {
            binding.avatarIv.setImageText(pic?.url?.buildUrlPath(), pic?.name.orEmpty())
            binding.avatarIv.setOnClickListener {
                this@TopicAdapter.listener?.onClickAvatar(entity, pic)
            }
            // Shows an empty sender name when no avatar info exists for the sender.
            binding.avatarTv.text = pic?.name.orEmpty()
            (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                binding.messageTextView.setText(entity?.content, R.color.jvtd_chat_item_title_color)
            }
        }
    }
}
