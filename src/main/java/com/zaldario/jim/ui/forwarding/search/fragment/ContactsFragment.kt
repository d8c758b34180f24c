/*
 * Lists contacts matching the search text on the forwarding search screen and, when one is tapped,
 * opens a private chat with that person and then shows a confirm dialog carrying what is being
 * forwarded. The view model is scoped to the host activity: each value pushed into contents starts
 * a contact search, and the list it publishes drives either the results list or an empty-state
 * child fragment. The forwarding payload lives in the constructor properties and, after
 * re-creation, is read back from the activity. The empty fragment is looked up before the
 * observers are registered because the list observer shows or hides it.
 */
package com.zaldario.jim.ui.forwarding.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.CloudDiskFileBean
import com.zaldario.jim.data.bean.ForwardingSearchContactsRes
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.FragmentForwardingSearchContactsBinding
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchContactsAdapter
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchActivity
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchViewModel
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.resource.routerResult.RouterResultOrganization

/**
 * Every parameter has a default so the system can re-create the fragment with no arguments; values
 * passed here do not survive that, which is why onViewCreated reads them from the activity again.
 */
class ContactsFragment(
    var chatForwardingBean: ChatForwardingBean? = null,
    var shareUrl: String? = null,
    var dailyId: String? = null,
    var forwardType: Int = 0,
    var fileBean: CloudDiskFileBean? = null
) : BaseFragment() {

    private lateinit var binding: FragmentForwardingSearchContactsBinding

    /**
     * Bound to the activity, so this fragment sees the same search text and results as the
     * activity and any other fragment using activityViewModels.
     */
    private val viewModel: ForwardingSearchViewModel by activityViewModels()
    private lateinit var emptyFragment: EmptyFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForwardingSearchContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One the system re-created has lost what to forward and takes it from its screen again.
        if (savedInstanceState != null) (requireActivity() as ForwardingSearchActivity).let {
            chatForwardingBean = it.getChatForwardingBean()
            shareUrl = it.shareUrlString
            dailyId = it.dailyIdString
            forwardType = it.forwardTypeInt
            fileBean = GsonUtil.getInstance().fromJson(it.cloudDiskFileString, CloudDiskFileBean::class.java)
        }
        // The cast throws if the navEmpty container holds no EmptyFragment, so the layout must
        // provide one there.
        val navHostFragment = childFragmentManager.findFragmentById(binding.navEmpty.id) as EmptyFragment
        emptyFragment = navHostFragment

        initViewModel()
    }

    private fun initViewModel() {
        viewModel.forwardSearchContactsList.observe(viewLifecycleOwner, Observer {
            // A null or empty result hides the list and shows the empty-state fragment; anything
            // else does the reverse.
            if (it.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                childFragmentManager.beginTransaction().show(emptyFragment).commit()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                childFragmentManager.beginTransaction().hide(emptyFragment).commit()

                // A new adapter and layout manager are made for every non-empty result, so the
                // list restarts at its top on each search.
                val adapter =
                    ForwardingSearchContactsAdapter(
                        requireActivity(),
                        it.toMutableList()
                    )
                binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.recyclerView.adapter = adapter

                adapter.setItemOnClick(object : ForwardingSearchContactsAdapter.ItemOnClick {
                    override fun onClick(bean: ForwardingSearchContactsRes) {
                        viewModel.addPrivateChat(
                            RouterResultOrganization(
                                checkNotNull(bean.id?.split("_")?.last()?.toLong()),
                                bean.name,
                                bean.headPortrait
                            ),
                            object : ForwardingSearchViewModel.AddPrivateChatCallBack {
                                // Only after the private chat exists is the dialog shown, with
                                // that one chat as the selected target and the forwarding payload
                                // held by this fragment.
                                override fun addSuccess(chatId: String) {

                                    val imChatEntity = ImChatEntity()
                                    imChatEntity.chatId = chatId.toString()
                                    imChatEntity.name = bean.name
                                    imChatEntity.pic = bean.headPortrait
                                    SelectedDialog
                                        .Build()
                                        .setSelectedList(arrayListOf(imChatEntity))
                                        .setChatForwardingBean(chatForwardingBean)
                                        .setShareUrl(shareUrl)
                                        .setDailyId(dailyId)
                                        .setForwardType(forwardType)
                                        .setFileBean(fileBean)
                                        .show(childFragmentManager)
                                }
                            })
                    }
                })
            }
        })

        // Each new search text starts a lookup whose result arrives through the
        // forwardSearchContactsList observer above.
        viewModel.contents.observe(viewLifecycleOwner, Observer {
            //搜索联系人
            viewModel.getForwardingSearchContacts(it)
        })
    }

}
