/*
 * Binds each string entry to a row layout with a name label and a circular text image, on top of
 * the base adapter's sorting, grouping and click handling.
 */
package com.zaldario.ui.indexbar.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.indexbar.R
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

class SimpleIndexBarAdapter : BaseJvtdIndexBarAdapter<String,SimpleIndexBarAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ui_index_bar_item_list_people,parent,false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: IndexBarDataBean<String>) {
        holder.tv_name.text = item.name
        // The image text falls back to the display name when data is empty, so a row with no data
        // still gets image text; name may be null here, since the bean's name is nullable.
        val name = if(TextUtils.isEmpty(item.data)){
            item.name
        }else{
            item.data
        }
        holder.item_head.setImageText(name, name+"", 12f)
        holder.item_head.visibility = View.VISIBLE

    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_item_people_name)
        val content: View = itemView.findViewById(R.id.content)
        val item_head: CircleTxtImageView = itemView.findViewById(R.id.item_head)
    }
}
