package com.zaldario.approve.ui.look.comments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.approve.databinding.NotifyItemBinding
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean

/**
 * 评论通知人: the people chosen to be told of a comment, one chip each; tapping a chip hands its
 * position to the click listener (the screen takes the person off).
 */
class NotifyAdapter(private val context: Context, private val list: List<ApproveBottomDialogBean>) :
    RecyclerView.Adapter<NotifyAdapter.ViewHolder>() {

    interface OnItemClick {
        fun click(i: Int)
    }

    private var onItemClick: OnItemClick? = null

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    class ViewHolder(val binding: NotifyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NotifyItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvName.text = list[position].content
        holder.itemView.setOnClickListener { onItemClick?.click(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size
}
