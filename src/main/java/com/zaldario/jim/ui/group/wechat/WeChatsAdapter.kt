/*
 * Shows a list of chat entries in a RecyclerView: each row gets an icon, the name, a member count
 * and a tag. Tapping a row opens that chat and closes the host activity. The adapter binds rows
 * straight from the list it was given, by position. Each holder starts its icon load in the
 * fragment's lifecycleScope, which is why the fragment is passed in.
 */
package com.zaldario.jim.ui.group.wechat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.bean.ImWeChatBean
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.databinding.ImWeChatItemLayoutBinding
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `data` is read by index and never copied. Changes to the list show only once RecyclerView is
 * told about them, and no notify call is made here.
 */
class WeChatsAdapter(
    val fragment: WeChatsFragment,
    val data: ArrayList<ImWeChatBean>,
) : RecyclerView.Adapter<WeChatsAdapter.WeChatsVH>() {


    inner class WeChatsVH(val binding: ImWeChatItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the icon coroutine for the bean bound right now, so `flush` can cancel it before
         * it starts the next one.
         */
        private var iconJob: Job? = null

        fun flush(bean: ImWeChatBean) {
            // The icon is loaded off the main thread and each emitted path is applied on Main; the
            // previous job is cancelled on rebind, so a recycled holder does not receive a late
            // image from a previous bean.
            iconJob?.cancel()
            // The scope belongs to the fragment, not its view, so these jobs end when the fragment
            // is destroyed.
            iconJob = fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Each value the flow emits becomes a file path and is applied in turn. If the
                // flow emits more than once, the same icon is updated each time.
                ImHeadRepository.parsePic(bean.chatId, bean.type, bean.pic).collect {
                    withContext(Dispatchers.Main) {
                        // The placeholder and the error image are the same group drawable, so a
                        // failed load looks like a load that is still pending.
                        binding.imWeChatsItemIcon.setImageText(
                            FileUtils.buildFilePath(it),
                            bean.name.toString(),
                            placeHolder =
                            JvtdRes.getDrawable(R.drawable.ic_im_chat_group),
                            error =
                            JvtdRes.getDrawable(R.drawable.ic_im_chat_group),
                            reSize = 80,
                        )
                    }
                }
            }
            binding.imWeChatsItemTitle.text = bean.name
            // Member count plus a fixed suffix. For example, memberNum 12 shows "12人".
            binding.imWeChatsItemSubtitle.text = "${bean.memberNum}人"

            // Only a groupType of exactly 0 shows the tag. Both branches set the visibility, so a
            // recycled row never keeps the last bean's tag state.
            binding.imWeChatsItemTag.visibility =
                if (bean.groupType == 0) View.VISIBLE else View.GONE

            // The listener is replaced on every bind, so it always holds the current bean.
            binding.root.setOnClickListener {
                JumpUtils.jumpToChat(bean.chatId.toString())
                fragment.requireActivity().finish()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeChatsVH {
        return WeChatsVH(
            ImWeChatItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: WeChatsVH, position: Int) {
       holder.flush(data[position])
    }

}
