/*
 * Binds receiver entries for an index-bar list. Each entry arrives wrapped in an IndexBarDataBean,
 * and its data is drawn as a round avatar plus a title line. The rows are inflated from the shared
 * at-choose item layout.
 */
package com.zaldario.jim.ui.announcement.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.GroupAnnouncementReceiversItem
import com.zaldario.jim.databinding.JimAtChooseItemLayoutBinding
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.indexbar.adapter.BaseJvtdIndexBarAdapter
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

class GroupAnnouncementReceiversAdapter(val fragment: GroupAnnouncementReceiversFragment) :
    BaseJvtdIndexBarAdapter<GroupAnnouncementReceiversItem, GroupAnnouncementReceiversAdapter.ReceiversItemVH>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ReceiversItemVH {
        return ReceiversItemVH(
            JimAtChooseItemLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ReceiversItemVH,
        position: Int,
        item: IndexBarDataBean<GroupAnnouncementReceiversItem>
    ) {
        // item.data may be null, and flush accepts a nullable receiver.
        holder.flush(item.data)
    }

    inner class ReceiversItemVH(val binding: JimAtChooseItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both the avatar and the title come from the same receiver. The name is the text on the
         * circle image, and the pic goes through FileUtils.buildFilePath.
         */
        fun flush(pojo: GroupAnnouncementReceiversItem?) {
            val jimAtChooseItemImg: CircleTxtImageView = binding.jimAtChooseItemImg
            jimAtChooseItemImg.setImageText(
                FileUtils.buildFilePath(pojo?.pic),
                "${pojo?.name}"
            )
            // The title repeats the name shown on the avatar, using the same string template.
            binding.jimAtChooseItemTitle.text = "${pojo?.name}"
        }
    }
}
