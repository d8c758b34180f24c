package com.zaldario.jim.ui.chatbg.local

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.databinding.ImChatBgLocalItemLayoutBinding

/**
 * The built-in backgrounds as drawable ids; the tapped one gets the check mark and is handed to
 * onPick.
 */
class BackgroundLocalAdapter(
    private val list: List<Int>,
    private val onPick: (Int) -> Unit
) : RecyclerView.Adapter<BackgroundLocalAdapter.BgLocalItemVH>() {

    private var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgLocalItemVH {
        return BgLocalItemVH(ImChatBgLocalItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BgLocalItemVH, position: Int) {
        holder.flush(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    inner class BgLocalItemVH(val binding: ImChatBgLocalItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun flush(drawableId: Int, position: Int) {
            binding.imageView13.setImageResource(drawableId)
            binding.imageView14.visibility = if (position == selected) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                val old = selected
                selected = position
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(position)
                onPick(drawableId)
            }
        }
    }
}
