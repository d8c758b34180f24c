/*
 * Shows a list of WorkGroupPojo names as selectable category cells and highlights at most one
 * position, the one held in index. A click does not move the highlight; it only reports the bound
 * position through the OnItemClick callback. The highlight changes only when a caller passes a
 * position to updateItem, which then rebinds every row.
 */
package com.zaldario.app.workbench.ui.allcategories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.app.workbench.R
import com.zaldario.app.workbench.data.pojo.WorkGroupPojo

/**
 * 全部分类适配器
 */
class AllCategoriesAdapter(private val context: Context, private val list: ArrayList<WorkGroupPojo>) :
    RecyclerView.Adapter<AllCategoriesAdapter.ViewHolder>() {

    /**
     * 默认选中第一个
     */
    private var index: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.all_categories_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvCategories.text = list[position].name
        // A null index, or any position other than index, gets the plain style. For example, after
        // updateItem(3) only row 3 gets white text on the selected drawable.
        if (index == null || position != index) {
            holder.tvCategories.setTextColor(context.resources.getColor(com.zaldario.resource.R.color.color_2B2F36))
            holder.tvCategories.setBackgroundResource(R.drawable.all_categories_select)
        } else {
            holder.tvCategories.setTextColor(context.resources.getColor(com.zaldario.resource.R.color.white))
            holder.tvCategories.setBackgroundResource(R.drawable.all_categories_selected)
        }
        holder.itemView.setOnClickListener {
            onItemClick?.itemClick(position)
        }
    }

    override fun getItemCount() = list.size

    fun updateItem(position: Int? = 0) {
        // Passing null clears the highlight from every row. A full refresh is used because both
        // the old and the new selected rows must be rebound.
        index = position
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvCategories: TextView = view.findViewById(R.id.tv_categories)
    }

    private var onItemClick: OnItemClick? = null
    fun setOnItemClick(click: OnItemClick) {
        onItemClick = click
    }

    interface OnItemClick {
        fun itemClick(index: Int)
    }
}
