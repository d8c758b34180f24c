/*
 * Shows the combined results of a forwarding search: contacts that match and group chats that
 * match, each in its own list, with an empty-state child fragment shown in place of any list that
 * comes back empty. The search text comes from the shared view model's contents, and each new
 * value starts both searches. Their results arrive through the contact and group live data
 * observed here. Tapping a contact first obtains a private chat id from the view model and then
 * opens the selection dialog, while tapping a group opens the dialog at once; either way the
 * dialog gets the one chosen chat plus the forwarding payload held in the constructor fields.
 */
package com.zaldario.jim.ui.forwarding.search.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.CloudDiskFileBean
import com.zaldario.jim.data.bean.ForwardingSearchContactsRes
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.FragmentForwardingSearchAllBinding
import com.zaldario.jim.ui.forwarding.SelectContactsAdapter
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchContactsAdapter
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchActivity
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchViewModel
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.resource.routerResult.RouterResultOrganization

/**
 * All constructor values have defaults, so a fragment built without arguments starts with null
 * payloads and a forward type of 0 until onViewCreated fills them in.
 */
class AllFragment(
    var chatForwardingBean: ChatForwardingBean? = null,
    var shareUrl: String? = null,
    var dailyId: String? = null,
    var forwardType: Int = 0,
    var fileBean: CloudDiskFileBean? = null
) : BaseFragment() {

    private lateinit var binding: FragmentForwardingSearchAllBinding
    /**
     * Scoped to the activity, so the search text and results produced there or in sibling
     * fragments reach this fragment through the same instance.
     */
    private val viewModel: ForwardingSearchViewModel by activityViewModels()

    /**
     * Covers the contact list when it is empty, while emptyIncludeFragment covers the group list;
     * both must be assigned before any observer runs, since the observers hide or show them.
     */
    private lateinit var emptyFragment : EmptyFragment
    private lateinit var emptyIncludeFragment : EmptyFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForwardingSearchAllBinding.inflate(inflater, container, false)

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
        // The casts expect the layout's containers to hold EmptyFragment instances, and these
        // lookups must come before initViewModel because the observers use both fields.
        emptyFragment = childFragmentManager.findFragmentById(binding.navEmpty.id) as EmptyFragment
        emptyIncludeFragment = childFragmentManager.findFragmentById(binding.navEmptyInclude.id) as EmptyFragment
        initViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel(){
        viewModel.apply {
            // Each non-empty result builds a new adapter and layout manager rather than updating
            // the old ones, so every search replaces the whole list.
            forwardSearchContactsList.observe(viewLifecycleOwner){ list ->
                if(list.isNullOrEmpty().not()){
                    binding.contactsRecycleView.visibility= View.VISIBLE
                    childFragmentManager.beginTransaction().hide(emptyFragment).commit()
                    // Turned off so an enclosing scrolling parent moves this list together with
                    // the group list.
                    binding.contactsRecycleView.isNestedScrollingEnabled = false
                    val adapter = ForwardingSearchContactsAdapter(requireActivity(), list.toMutableList())
                    binding.contactsRecycleView.layoutManager = LinearLayoutManager(requireActivity())
                    binding.contactsRecycleView.adapter = adapter
                    adapter.setItemOnClick(object : ForwardingSearchContactsAdapter.ItemOnClick{
                        override fun onClick(bean: ForwardingSearchContactsRes) {
                            // The contact id keeps only its last underscore-separated piece as a
                            // Long, so "user_42" becomes 42.
                            viewModel.addPrivateChat(RouterResultOrganization(
                                id = bean.id?.split("_")?.last()?.toLong()!!,
                                name = bean.name,
                                headPortrait = bean.headPortrait), object : ForwardingSearchViewModel.AddPrivateChatCallBack{
                                // The dialog opens only from this callback, so a contact tap shows
                                // nothing until the view model reports the chat id.
                                override fun addSuccess(chatId: String) {
                                    val imChatEntity = ImChatEntity()
                                    imChatEntity.chatId = chatId.toString()
                                    imChatEntity.name = bean.name
                                    imChatEntity.pic = bean.headPortrait
                                    // The dialog is given a one-item list holding only the tapped
                                    // chat, plus the same payload fields used for groups below.
                                    SelectedDialog.Build().apply {
                                        setSelectedList(tempList = arrayListOf(imChatEntity))
                                        setChatForwardingBean(this@AllFragment.chatForwardingBean)
                                        setShareUrl(this@AllFragment.shareUrl)
                                        setDailyId(this@AllFragment.dailyId)
                                        setForwardType(this@AllFragment.forwardType)
                                        setFileBean(this@AllFragment.fileBean)
                                    }.show(childFragmentManager)
                                }
                            })
                        }

                    })
                }else{
                    // An empty or null result hides the list and shows the empty-state fragment in
                    // its place.
                    binding.contactsRecycleView.visibility= View.GONE
                    childFragmentManager.beginTransaction().show(emptyFragment).commit()
                }
            }

            forwardSearchGroupList.observe(viewLifecycleOwner){ list ->
                if(list.isNullOrEmpty().not()){
                    binding.groupRecycleView.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction().hide(emptyIncludeFragment).commit()
                    binding.groupRecycleView.isNestedScrollingEnabled = false
                    // Groups are turned into ImChatEntity items so SelectContactsAdapter can show
                    // them, and each starts unselected.
                    val imChatEntityList = ArrayList<ImChatEntity>()
                    list.forEach { t ->
                        val imChatEntity = ImChatEntity()
                        imChatEntity.chatId = t.chatId.toString()
                        imChatEntity.name = t.name
                        imChatEntity.pic = t.pic
                        imChatEntity.type = t.type
                        imChatEntity.groupType = t.groupType
                        imChatEntity.isSelectedItem = false
                        imChatEntityList.add(imChatEntity)
                    }
                    val adapter = SelectContactsAdapter(requireActivity(), imChatEntityList)
                    binding.groupRecycleView.layoutManager = LinearLayoutManager(requireActivity())
                    binding.groupRecycleView.adapter = adapter
                    adapter.setOnClickListener(object : SelectContactsAdapter.ItemOnClickListener{
                        override fun onItemClick(temp: ImChatEntity) {
                            SelectedDialog.Build().apply {
                                setSelectedList(tempList = arrayListOf(temp))
                                setChatForwardingBean(this@AllFragment.chatForwardingBean)
                                setShareUrl(this@AllFragment.shareUrl)
                                setDailyId(this@AllFragment.dailyId)
                                setForwardType(this@AllFragment.forwardType)
                                setFileBean(this@AllFragment.fileBean)
                            }.show(childFragmentManager)
                        }

                    })
                }else{
                    // Same empty handling as for contacts, but for the group list and its own
                    // empty-state fragment.
                    childFragmentManager.beginTransaction().show(emptyIncludeFragment).commit()
                    binding.groupRecycleView.visibility = View.GONE
                }
            }

            // Every new search text starts both searches, and their results come back through the
            // two observers above, so both lists refresh for each query.
            contents.observe(viewLifecycleOwner){
                getForwardingSearchContacts(it)
                getForwardingSearchGroup(it)
            }

        }
    }
}
