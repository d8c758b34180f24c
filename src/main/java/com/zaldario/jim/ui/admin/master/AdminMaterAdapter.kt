package com.zaldario.jim.ui.admin.master

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.databinding.ImAdminMasterListItemBinding

class AdminMaterAdapter(val listener: ClickListener) : RecyclerView.Adapter<AdminMaterAdapter.AdminMasterVH>() {

    private val data = ArrayList<GroupMemberBean>()

    fun setData(groupMemberBeans: ArrayList<GroupMemberBean>) {
        val size = data.size
        data.clear()
        data.addAll(groupMemberBeans)
        // Notifies the larger of old and new sizes so every row refreshes, but item count changes
        // are not announced as inserts or removals; e.g. old 5, new 3 notifies rows 0 to 4.
        this.notifyItemRangeChanged(0, if (data.size > size) data.size else size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminMasterVH {
        val binding = ImAdminMasterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdminMasterVH(binding)
    }

    override fun onBindViewHolder(holder: AdminMasterVH, position: Int) {
        holder.flush(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class AdminMasterVH(val binding: ImAdminMasterListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun flush(bean: GroupMemberBean) {
            // The name is passed through a string template, so a null name becomes the text "null"
            // here.
            binding.imAdminMasterItemHead.setImageText(bean.pic, "${bean.name}")
            binding.imAdminMasterItemName.text = bean.name
            // The listener is rebound on every bind, so a recycled row always removes the bean it
            // currently shows.
            binding.imAdminMasterItemRemove.setOnClickListener {
                listener.onRemoveAdmin(bean)
            }
        }
    }

    interface ClickListener {
        fun onRemoveAdmin(bean: GroupMemberBean)
    }
}
