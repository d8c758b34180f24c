/*
 * Lists chat members in a RecyclerView. Each row shows an avatar built from the member's head
 * portrait path and name, plus the name as text. setData replaces the whole list and redraws every
 * row. Tapping a row opens the person page for that member's userId, and rapid repeat taps are
 * ignored.
 */
package com.zaldario.jim.ui.unread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.databinding.MessageReadInfoListItemBinding
import com.zaldario.jim.ext.lastClickTime

/**
 * 类说明：已读未读成员信息适配器：
 *
 */
class MessageReadInfoAdapter :
    RecyclerView.Adapter<MessageReadInfoAdapter.MessageReadInfoVH>() {

    /**
     * Private copy filled only by setData, so changes the caller makes to its own list afterward
     * do not show here.
     */
    private val members = ArrayList<ChatMemberBean>()

    fun setData(data: ArrayList<ChatMemberBean>) {
        members.clear()
        members.addAll(data)
        notifyDataSetChanged()
    }

    inner class MessageReadInfoVH(val binding: MessageReadInfoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebinds the row's views and click listener to bean, so a recycled holder gets the new
         * member's listener.
         */
        fun flush(bean: ChatMemberBean) {
            binding.apply {
                messageReadInfoItemIcon.setImageText(
                    FileUtils.buildFilePath(bean.headPortrait),
                    bean.getName().toString()
                )
                messageReadInfoItemTitle.text = bean.getName().toString()
                root.apply {
                    setOnClickListener {
                        val now = System.currentTimeMillis()
                        // A tap is accepted only when more than 800 ms have passed since the last
                        // accepted one: after a tap at 1000, one at 1800 is ignored and one at
                        // 1801 goes through.
                        if (now.minus(lastClickTime) > 800) {
                            lastClickTime = now
                            ARouter.getInstance().build("/organization/person")
                                .withString("USER_ID", bean.userId)
                                .navigation(binding.root.context)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageReadInfoVH {
        return MessageReadInfoVH(
            MessageReadInfoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: MessageReadInfoVH, position: Int) {
        holder.flush(members[position])
    }
}
