/*
 * Shows a nullable list of ImSetExtendPojo as icon-and-text cells and reports taps to an optional
 * Listener. setData replaces the whole list and rebinds every row. The view holder reads the
 * adapter's listener when a tap happens, so a listener set after binding still receives clicks.
 */
package com.zaldario.jim.ui.chatset.extend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.data.pojo.ImSetExtendPojo
import com.zaldario.jim.databinding.ImChatExtendItemViewLayoutBinding
import com.zaldario.jim.ext.singleClick

class ChatSetExtendAdapter: RecyclerView.Adapter<ChatSetExtendAdapter.ChatSetExtendVH>() {

    /**
     * Null until setData is called. The list is held by reference, so changes made to it later
     * only show after another setData call.
     */
    private var data: ArrayList<ImSetExtendPojo>? = null

    var listener: Listener? = null

    fun setData(data: ArrayList<ImSetExtendPojo>?) {
        this.data = data

        // Redraws every row; no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSetExtendVH {
        val viewBinding = ImChatExtendItemViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChatSetExtendVH(viewBinding)
    }

    override fun onBindViewHolder(holder: ChatSetExtendVH, position: Int) {
        holder.flush(data?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is only called for indexes inside a
        // non-null list.
        return data?.size ?: 0
    }

    interface Listener {
        /**
         * 点击事件
         *
         * @param itemView [View]
         * @param pojo [ImSetExtendPojo]
         */
        fun onItemClick(itemView: View, pojo: ImSetExtendPojo?)
    }

    inner class ChatSetExtendVH(val binding: ImChatExtendItemViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun flush(pojo: ImSetExtendPojo?) {

            // The icon is only set when there is an item, but the text is always assigned and
            // becomes null when pojo is null.
            pojo?.let {
                binding.imageView12.setImageResource(it.icon)
            }

            binding.textView31.text = pojo?.text

            val root = binding.root
            // The click handler is installed again on every bind and captures this pojo, so a
            // recycled row reports the item it currently shows.
            root.singleClick {
                listener?.onItemClick(binding.root, pojo)
            }
        }
    }
}
