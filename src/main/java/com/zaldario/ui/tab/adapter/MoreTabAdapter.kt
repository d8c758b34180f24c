package com.zaldario.ui.tab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.ui.tab.MoreTabView
import com.zaldario.ui.tab.R

/**
 * 更多页签的网格列表，选中项高亮（item 的背景与文字颜色取 selected 状态）。
 */
class MoreTabAdapter(private val context: Context, private val data: ArrayList<String>) :
    RecyclerView.Adapter<MoreTabAdapter.ViewHolder>() {

    private var selectedIndex = -1
    private var onItemClick: MoreTabView.OnItemClick? = null

    fun setOnItemClick(onItemClick: MoreTabView.OnItemClick?) {
        this.onItemClick = onItemClick
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_more_tab_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = data[position]
        holder.tvName.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                selectedIndex = index
                notifyDataSetChanged()
                onItemClick?.itemClick(index)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
