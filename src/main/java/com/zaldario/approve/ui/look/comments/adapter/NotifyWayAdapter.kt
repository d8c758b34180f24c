package com.zaldario.approve.ui.look.comments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.approve.bean.NotifyWayBean
import com.zaldario.approve.databinding.NotifyWayItemBinding

/**
 * 通知方式: one of the ways (chat, notice, sms) is chosen at a time; tapping one selects it alone
 * and hands its position to the click listener.
 */
class NotifyWayAdapter(private val context: Context, private val list: List<NotifyWayBean>) :
    RecyclerView.Adapter<NotifyWayAdapter.ViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    class ViewHolder(val binding: NotifyWayItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NotifyWayItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.binding.tvNotify.text = bean.wap
        holder.binding.tvNotify.isSelected = bean.isSelect
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            list.forEachIndexed { i, way -> way.isSelect = i == index }
            notifyDataSetChanged()
            onItemClick?.invoke(index)
        }
    }

    override fun getItemCount(): Int = list.size
}
