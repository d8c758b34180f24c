package com.zaldario.jim.ui.chattop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentChatTopBinding
import com.zaldario.jim.databinding.ImChatTopItemLayoutBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pinned chats, shown above the chat list while the panel is open (ChatTopViewModel): a grid of
 * heads with names and unread points; a tap opens the chat.
 */
class ChatTopFragment : BaseFragment() {

    private lateinit var binding: FragmentChatTopBinding
    private lateinit var viewModel: ChatTopViewModel

    private val adapter = object : BaseQuickAdapter<ImChatEntity, BaseViewHolder>(R.layout.im_chat_top_item_layout) {
        override fun convert(holder: BaseViewHolder, item: ImChatEntity) {
            val itemBinding = ImChatTopItemLayoutBinding.bind(holder.itemView)
            itemBinding.imChatTopItemTitle.text = item.name
            itemBinding.imChatTopItemRed.setCount(item.unreadNum, false)
            lifecycleScope.launch(Dispatchers.IO) {
                ImHeadRepository.parsePic(item.chatId, item.type, item.pic).collect { value ->
                    withContext(Dispatchers.Main) {
                        itemBinding.imChatTopItemImg.setImageText(FileUtils.buildFilePath(value), item.name.toString(), 12f)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[ChatTopViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatTopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatTopList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.chatTopList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/im/chat/detail")
                .withString("chatId", adapter.getItem(position).chatId)
                .navigation(requireActivity())
        }
        viewModel.showListLiveData.observe(viewLifecycleOwner) {
            if (it) binding.root.visible() else binding.root.gone()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) binding.chatTopLoading.show() else binding.chatTopLoading.hide()
        }
        viewModel.topChatListLiveData.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }
}
