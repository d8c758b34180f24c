/*
 * A fragment on the forwarding search screen that lists groups matching the search text and lets
 * the user pick one as a forwarding target. It shares a ForwardingSearchViewModel with its
 * activity. Each new value of contents starts getForwardingSearchGroup, and each
 * forwardSearchGroupList result is copied into ImChatEntity rows for SelectContactsAdapter. A null
 * or empty result hides the list and shows a child EmptyFragment found by tag. Tapping a row opens
 * SelectedDialog with that one group and the forwarding payload held in the constructor fields.
 */
package com.zaldario.jim.ui.forwarding.search.fragment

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
import com.zaldario.jim.data.bean.ForwardingSearchGroupRes
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.FragmentForwardingSearchGroupBinding
import com.zaldario.jim.ui.forwarding.SelectContactsAdapter
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchActivity
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchViewModel
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog

/**
 * These fields are passed unchanged to SelectedDialog on every tap; they are vars so onViewCreated
 * can refill them from the activity.
 */
class GroupFragment(
    var chatForwardingBean: ChatForwardingBean? = null,
    var shareUrl: String? = null,
    var dailyId: String? = null,
    var forwardType: Int = 0,
    var fileBean: CloudDiskFileBean? = null
) : BaseFragment(){
    private lateinit var binding: FragmentForwardingSearchGroupBinding
    private lateinit var emptyFragment: EmptyFragment
    /**
     * Scoped to the activity, so the search text set by the activity or sibling fragments reaches
     * this fragment through the same instance.
     */
    private val viewModel : ForwardingSearchViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForwardingSearchGroupBinding.inflate(inflater, container,false)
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
            // Gson returns null for a null string, so fileBean stays null when the activity holds
            // no file.
            fileBean = GsonUtil.getInstance().fromJson(it.cloudDiskFileString, CloudDiskFileBean::class.java)
        }
        // The cast throws unless a child fragment tagged "emptyFragment" is already attached. This
        // must run before initViewModel, because both observer branches use emptyFragment.
        emptyFragment= childFragmentManager.findFragmentByTag("emptyFragment") as EmptyFragment
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.forwardSearchGroupList.observe(viewLifecycleOwner,{

            if (it!=null&&it.isNotEmpty()){
                binding.recyclerView.visibility=View.VISIBLE
                childFragmentManager.beginTransaction().hide(emptyFragment).commit()
                // Each result becomes a fresh entity with selection cleared, and its chatId is
                // turned into a string.
                val imChatEntityList = ArrayList<ImChatEntity>()
                for (forwardingSearchGroupRes: ForwardingSearchGroupRes in it) {
                    val imChatEntity = ImChatEntity()
                    imChatEntity.chatId = forwardingSearchGroupRes.chatId.toString()
                    imChatEntity.name = forwardingSearchGroupRes.name
                    imChatEntity.pic = forwardingSearchGroupRes.pic
                    imChatEntity.type = forwardingSearchGroupRes.type
                    imChatEntity.groupType = forwardingSearchGroupRes.groupType
                    imChatEntity.isSelectedItem = false
                    imChatEntityList.add(imChatEntity)
                }

                // A new adapter and layout manager are built on every emission, so the previous
                // list and its click listener are replaced wholesale.
                val adapter = SelectContactsAdapter(requireActivity(), imChatEntityList)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(requireActivity())
                binding.recyclerView.adapter = adapter
                adapter.setOnClickListener(object : SelectContactsAdapter.ItemOnClickListener {
                    override fun onItemClick(temp: ImChatEntity) {
                        // The dialog gets a one-element list, so each tap forwards to the tapped
                        // group alone.
                        val build = SelectedDialog.Build()
                            .setSelectedList(arrayListOf(temp))
                            .setChatForwardingBean(chatForwardingBean)
                            .setShareUrl(shareUrl)
                            .setDailyId(dailyId)
                            .setForwardType(forwardType)
                            .setFileBean(fileBean)
                        build.show(childFragmentManager)
                    }
                })
            }else{
                binding.recyclerView.visibility=View.GONE
                childFragmentManager.beginTransaction().show(emptyFragment).commit()
            }

        })
        // Every new search text triggers a group query, and its answer comes back through the
        // forwardSearchGroupList observer above. LiveData also delivers a value already set, so
        // existing text loads at once.
        viewModel.contents.observe(viewLifecycleOwner,{
            viewModel.getForwardingSearchGroup(it)
        })
    }
}
