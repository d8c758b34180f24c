/*
 * Holds a copy of the admin members and binds each one to a row showing an avatar, a name and a
 * remove button. A click on that button is reported to the ClickListener given at construction.
 * setData replaces the whole copy and redraws every row. The adapter never drops a row on its own,
 * so a removal appears only after the owner passes in a new list.
 */
package com.zaldario.jim.ui.admin.master

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.databinding.ImAdminMasterListItemBinding

class AdminMaterAdapter(val listener: ClickListener) : RecyclerView.Adapter<AdminMaterAdapter.AdminMasterVH>() {

    /**
     * This is the adapter's own copy, so later changes to the caller's list don't reach the rows
     * until setData is called again.
     */
    private val data = ArrayList<GroupMemberBean>()

    fun setData(groupMemberBeans: ArrayList<GroupMemberBean>) {
        data.clear()
        data.addAll(groupMemberBeans)
        // The count may change (an admin added or removed): a range change of the old count left
        // the list laying out rows that were gone.
        this.notifyDataSetChanged()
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
            binding.imAdminMasterItemHead.setImageText(bean.pic, "${bean.name}")
            binding.imAdminMasterItemName.text = bean.name
            // The click handler is set again on every bind, so a recycled holder reports the bean
            // it shows now, not the one it first held.
            binding.imAdminMasterItemRemove.setOnClickListener {
                listener.onRemoveAdmin(bean)
            }
        }
    }

    interface ClickListener {
        fun onRemoveAdmin(bean: GroupMemberBean)
    }
}
