/*
 * Binds group member rows for an index-bar list: each row shows an avatar, the full name, an
 * optional role tag and the first badge image, and tapping it opens the person page for that
 * member's user ID. The adapter unwraps each IndexBarDataBean and passes its data to
 * MemberShowItemVH.flush, which sets the role tag through flushRole.
 */
package com.zaldario.jim.ui.member.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.databinding.ImMemberShowItemLayoutBinding
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.ui.indexbar.adapter.BaseJvtdIndexBarAdapter
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

class MemberShowAdapter(val bpId: Int) : BaseJvtdIndexBarAdapter<ChatMemberBean, MemberShowAdapter.MemberShowItemVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberShowItemVH {
        return MemberShowItemVH(ImMemberShowItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MemberShowItemVH, position: Int, item: IndexBarDataBean<ChatMemberBean>) {
        // item.data may be null, so flush reads every member field through null-safe access.
        holder.flush(item.data,position)
    }

    inner class MemberShowItemVH(val binding: ImMemberShowItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun flush(pojo: ChatMemberBean?, position: Int) {
            // The listener is replaced on every bind, so a recycled row navigates with the userId
            // of the member it currently shows.
            binding.root.setOnClickListener {  ARouter.getInstance()
                .build("/organization/person")
                .withString("USER_ID",pojo?.userId)
                .navigation(binding.root.context)}
            binding.imMemberChooseItemImg.setImageText(FileUtils.buildFilePath(pojo?.headPortrait),
                pojo?.userFullName.toString())
            binding.imMemberChooseItemTitle.text = pojo?.userFullName
            flushRole(pojo?.role)
            // The badge is hidden when the list is null or empty. Otherwise only the first badge's
            // image is loaded, and the else branch can use pojo without ?. because the null check
            // has already ruled that out.
            if(pojo?.groupBadgeRelaVOList==null || pojo.groupBadgeRelaVOList.isEmpty()) binding.ivBadge.visibility = View.GONE
            else {
                binding.ivBadge.visibility = View.VISIBLE
                Glide.with(binding.ivBadge.context).load(pojo.groupBadgeRelaVOList.first().groupImg.buildUrlPath()).into(binding.ivBadge)
            }
        }

        private fun flushRole(role: Int?) {
            // Every branch sets visibility, so a recycled row that showed a tag for role 2 or 1
            // hides it again when bound to a member with any other role or with null.
            when (role) {
                2 -> {
                    binding.imMemberRole.visibility = View.VISIBLE
                    binding.imMemberRole.setBackgroundResource(R.drawable.im_member_role_master)
                    binding.imMemberRole.text = "群主"
                }
                1 -> {
                    binding.imMemberRole.visibility = View.VISIBLE
                    binding.imMemberRole.setBackgroundResource(R.drawable.im_member_role_manager)
                    binding.imMemberRole.text = "群管理员"
                }
                else -> binding.imMemberRole.visibility = View.GONE
            }
        }
    }
}
