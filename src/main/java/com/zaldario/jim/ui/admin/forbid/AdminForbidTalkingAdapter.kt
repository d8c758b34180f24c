/*
 * Shows a list of group members, one row each, with an avatar, a name and a remove button. setData
 * replaces the whole list and redraws it. Each row's button passes that row's member to the
 * ClickListener given at construction, which decides what removing does.
 */
package com.zaldario.jim.ui.admin.forbid

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.databinding.ImAdminMasterListItemBinding

class AdminForbidTalkingAdapter(val listener: ClickListener) :
    RecyclerView.Adapter<AdminForbidTalkingAdapter.AdminMasterVH>() {

    /**
     * The adapter's own copy: setData copies the entries in, so later changes to the caller's list
     * don't show until setData is called again.
     */
    private val data = ArrayList<GroupMemberBean>()
    fun setData(groupMemberBeans: ArrayList<GroupMemberBean>) {
        data.clear()
        data.addAll(groupMemberBeans)
        // The count may change (a member muted or let talk): a range change of the old count
        // left the list laying out rows that were gone.
        this.notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    inner class AdminMasterVH(val binding: ImAdminMasterListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun flush(bean: GroupMemberBean) {
            binding.imAdminMasterItemHead.setImageText(bean.pic, bean.name.toString())
            binding.imAdminMasterItemName.text = bean.name
            // The listener is set again on each bind, so a recycled row always reports the member
            // it now shows.
            binding.imAdminMasterItemRemove.setOnClickListener {
                listener.onRemoveAdmin(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminMasterVH {
        return AdminMasterVH(
            ImAdminMasterListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AdminMasterVH, position: Int) {
        holder.flush(data[position])
    }

    override fun getItemCount() = data.size


    interface ClickListener {
        fun onRemoveAdmin(bean: GroupMemberBean)
    }
}
