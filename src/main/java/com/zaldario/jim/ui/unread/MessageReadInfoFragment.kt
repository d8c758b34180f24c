package com.zaldario.jim.ui.unread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentMessageReadInfoBinding

class MessageReadInfoFragment : Fragment() {

    private val adapter = MessageReadInfoAdapter()

    private lateinit var viewModel: MessageReadInfoViewModel

    private lateinit var binding: FragmentMessageReadInfoBinding

    /**
     * pageType 1 shows read members; any other value shows unread members.
     */
    companion object {
        fun newInstance(
            pageType: Int,
            chatId: String?,
            mid: String?,
            msgType: Int?
        ): MessageReadInfoFragment {
            val fragment = MessageReadInfoFragment()
            val bundle = Bundle()
            bundle.putInt(Const.KEY_FROM_DATA, pageType)
            bundle.putString("chatId", chatId)
            bundle.putString("msgId", mid)
            // A null msgType is not stored, so getInt("msgType") later returns 0, which counts as
            // a text message when the reminder option is checked.
            msgType?.let { bundle.putInt("msgType", it) }
            bundle.putString("type", mid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so both pages and the activity share one ViewModel and one
        // readInfoLiveData.
        viewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory())[MessageReadInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageReadInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            messageReadInfoList.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            messageReadInfoList.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Observes with the activity as owner, so the observer lives as long as the activity, and
        // each onStart adds another observer.
        viewModel.readInfoLiveData.observe(requireActivity()) {
            // A missing arguments bundle falls back to the unread page.
            val isFrom = arguments?.let { bd -> bd.getInt(Const.KEY_FROM_DATA) == 1 } ?: false
            if (isFrom) {
                adapter.setData(it.readMembers)
                binding.messageReadInfoWangLayout.visibility = View.GONE
                // The empty view depends on the adapter count, so it must come after setData.
                binding.emptyContainer.visibility =
                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                //已读记录保存数据到本地
                viewModel.saveReadToDb(it.readMembers)
            } else {
                adapter.setData(it.unReadMembers)
                binding.emptyContainer.visibility =
                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                val localMsgType = arguments?.getInt("msgType")
                // The reminder option only appears for msgType 0 when personal functions are
                // enabled.
                if (localMsgType == 0 && !ImConst.disablePersonalFunc()) {
                    binding.messageReadInfoWangLayout.visibility = View.VISIBLE
                } else {
                    binding.messageReadInfoWangLayout.visibility = View.GONE
                }
                // The click listener holds the emission it was set from; each new emission
                // replaces it, so the list sent always matches the latest unread members.
                binding.messageReadInfoWang.setOnClickListener { _ ->
                    val list: MutableList<MessageChatCfgPicBean> = mutableListOf()
                    for (m in it.unReadMembers) {
                        list.add(MessageChatCfgPicBean(m.userId, m.getName(), m.headPortrait))
                    }
                    val chatId = arguments?.getString("chatId")
                    val mid = arguments?.getString("msgId")
                    val postcard = ARouter.getInstance().build("/im/reminder/add")
                        .withInt("chatType", 1)
                        .withString("mid",mid)
                        .withString("chatId", chatId)
                    postcard.withString("defaultFinalContent", viewModel.msgContent)
                    postcard.withString("ChatMemberBean",GsonUtil.instance.toJson(list))
                        .navigation(requireActivity(), MessageReadInfoActivity.ADD_REMINDER_REQUEST)
                }
            }
        }
    }

}
