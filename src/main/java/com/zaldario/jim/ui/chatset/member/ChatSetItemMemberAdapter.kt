/*
 * Shows a grid of chat members in which two reserved user ids turn a cell into an add or remove
 * button instead of a member avatar. The adapter keeps its own copy of the list, which setData
 * replaces while sending change notifications. onBindViewHolder hands each entry to the holder's
 * flush, which picks one of three layouts by userId. Each cell's click is routed to the matching
 * Listener callback. Clicks do nothing while listener is null.
 */
package com.zaldario.jim.ui.chatset.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.databinding.ImChatSetMemberItemLayoutBinding
import com.zaldario.jim.ext.buildUrlPath

class ChatSetItemMemberAdapter :
    RecyclerView.Adapter<ChatSetItemMemberAdapter.ChatSetItemMemberVH>() {
    /**
     * Read when a cell is clicked, not when it is bound, so a listener set after binding still
     * reaches rows already on screen.
     */
    var listener: Listener? = null
    /**
     * Holds copies of the references from the last setData, so later adds or removes on the
     * caller's list do not show until setData runs again.
     */
    private val data = arrayListOf<ChatMemberBean>()

    fun setData(result: List<ChatMemberBean>) {
        // When the new list is shorter, the trailing rows are reported removed first, and when it is
        // longer the extra rows are reported inserted; the rest are reported changed, so a shrink
        // from 9 to 6 removes positions 6..8 and rebinds 0..5.
        if (this.data.size > result.size) {
            notifyItemRangeRemoved(result.size, this.data.size - result.size)
        } else if (this.data.size < result.size) {
            notifyItemRangeInserted(this.data.size, result.size - this.data.size)
        }
        this.data.clear()
        this.data.addAll(result)
        // Runs after the copy, so the range covers the full new size, including any rows just
        // reported as inserted.
        notifyItemRangeChanged(0, data.size)
    }


    inner class ChatSetItemMemberVH(val binding: ImChatSetMemberItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun flush(pojo: ChatMemberBean) {
            // Ids are compared as strings: "-1" gives the add cell, "-2" gives the remove cell,
            // and every other id is drawn as a member.
            when (pojo.userId) {
                "-1" -> {
                    // Each branch sets every view's visibility because holders are recycled;
                    // without this, a holder that last showed a badged member would keep its
                    // badge.
                    binding.ivBadge.isVisible = false
                    binding.imChatSetMemberItemIcon.isVisible = false
                    binding.imChatSetMemberItemDo.isVisible = true
                    binding.imChatSetMemberItemDo.setImageResource(R.mipmap.add_member)
                    binding.root.setOnClickListener {
                        listener?.onAdd()
                    }
                }
                "-2" -> {
                    binding.ivBadge.isVisible = false
                    binding.imChatSetMemberItemIcon.isVisible = false
                    binding.imChatSetMemberItemDo.isVisible = true
                    binding.imChatSetMemberItemDo.setImageResource(R.mipmap.delete_member_icon)
                    binding.root.setOnClickListener {
                        listener?.onRemove()
                    }

                }
                else -> {
                    // Hides the action image left over if this holder last showed an add or remove
                    // cell.
                    binding.imChatSetMemberItemDo.isVisible = false
                    binding.imChatSetMemberItemIcon.isVisible = true
                    binding.imChatSetMemberItemIcon.setImageText(
                        FileUtils.buildFilePath(pojo.headPortrait),
                        pojo.userFullName.toString(),
                        12f
                    )
                    binding.root.setOnClickListener {
                        listener?.onItemClick(pojo)
                    }
                    // 群徽章
                    pojo.groupBadgeRelaVOList?.firstOrNull()?.let {
                        // Only the first badge in the list is shown, even when a member has
                        // several.
                        binding.ivBadge.isVisible = true
                        Glide.with(binding.ivBadge.context)
                            .load(it.groupImg.buildUrlPath())
                            .into(binding.ivBadge)
                    } ?: run {
                        // Runs when the badge list is null or empty, clearing any badge from the
                        // holder's previous row.
                        binding.ivBadge.isVisible = false
                    }

                }
            }
        }

    }

    /**
     * Callbacks for the three cell kinds; the click handlers above choose which one fires.
     */
    interface Listener {
        fun onAdd()
        fun onRemove()
        fun onItemClick(pojo: ChatMemberBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSetItemMemberVH {
        return ChatSetItemMemberVH(
            ImChatSetMemberItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChatSetItemMemberVH, position: Int) {
        // Positions range over 0 until getItemCount, which is data.size, so this index stays in
        // bounds.
        val pojo = data[position]
        holder.flush(pojo)
    }

    override fun getItemCount(): Int = data.size

}
