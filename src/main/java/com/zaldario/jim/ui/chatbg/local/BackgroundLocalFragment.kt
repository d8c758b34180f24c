package com.zaldario.jim.ui.chatbg.local

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.jim.R
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentBackgroundLocalBinding

/**
 * 内置聊天背景：三列网格列出应用自带的背景图，点一张即把它的资源 id 设为该会话的背景
 * （聊天页按资源 id 加载）。
 */
class BackgroundLocalFragment : Fragment() {

    private lateinit var binding: FragmentBackgroundLocalBinding
    private lateinit var viewModel: BackgroundLocalViewModel

    private val backgrounds = listOf(
        R.mipmap.chat_bg_1, R.mipmap.chat_bg_2, R.mipmap.chat_bg_3, R.mipmap.chat_bg_4,
        R.mipmap.chat_bg_5, R.mipmap.chat_bg_6, R.mipmap.chat_bg_7, R.mipmap.chat_bg_8
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's view model, which holds the chat's id.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[BackgroundLocalViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackgroundLocalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.imChatBgLocalList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.imChatBgLocalList.adapter = BackgroundLocalAdapter(backgrounds) {
            viewModel.changeChatBackgroundLocal(it)
        }
    }
}
