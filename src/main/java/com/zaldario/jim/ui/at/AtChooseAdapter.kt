/*
 * Binds ImChatPicPojo entries of an index-bar list to rows that show an avatar and a name. A tap
 * on a row goes to the owning AtChooseFragment's itemClick.
 */
package com.zaldario.jim.ui.at

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.databinding.JimAtChooseItemLayoutBinding
import com.zaldario.ui.indexbar.adapter.BaseJvtdIndexBarAdapter
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

class AtChooseAdapter(val fragment: AtChooseFragment) :
    BaseJvtdIndexBarAdapter<ImChatPicPojo, AtChooseAdapter.AtChooseItemVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtChooseItemVH {
        val binding = JimAtChooseItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AtChooseItemVH(binding)
    }

    override fun onBindViewHolder(
        holder: AtChooseItemVH,
        position: Int,
        item: IndexBarDataBean<ImChatPicPojo>
    ) {
        // item.data may be null, and flush handles that case.
        holder.flush(item.data)
    }

    inner class AtChooseItemVH(val binding: JimAtChooseItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun flush(pojo: ImChatPicPojo?) {
            binding.jimAtChooseItemImg.setImageText(
                FileUtils.buildFilePath(pojo?.url),
                if (pojo?.uid == "0") pojo?.name.toString().substring(0, 2) else pojo?.name.toString()
            )
            binding.jimAtChooseItemTitle.text = pojo?.name
            // The listener is set again on every bind, so a recycled view reports the pojo that is
            // currently bound to it.
            binding.root.setOnClickListener {
                if (pojo != null) {
                    fragment.itemClick(pojo)
                }
            }
        }

    }

}
