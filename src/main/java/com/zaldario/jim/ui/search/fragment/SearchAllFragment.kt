/*
 * Shows the combined "all" page of the search screen, with sections for contacts, a single top
 * contact, groups, departments, chat records and functions. It shares an activity-scoped
 * SearchViewModel with the rest of the screen. When the keyword LiveData changes, onResume's
 * observer sends five small requests. One observer per result LiveData then rebuilds that
 * section's adapter and shows or hides the section. After each update, showEmpty checks whether
 * every section is hidden and, if so, shows the embedded empty placeholder. "More" rows jump the
 * tab bar and pager to the matching dedicated tab, and scrolling posts a keyboard-close event on
 * DataBus.
 */
package com.zaldario.jim.ui.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.api.request.RequestSearchChatRecord
import com.zaldario.jim.data.api.request.RequestSearchContact
import com.zaldario.jim.data.api.request.RequestSearchDept
import com.zaldario.jim.data.api.request.RequestSearchGroupAndFunction
import com.zaldario.jim.data.bean.SearchChatRecordResBean
import com.zaldario.jim.data.bean.SearchContactResListBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.databinding.FragmentSearchAllBinding
import com.zaldario.jim.ui.search.SearchHomeActivity
import com.zaldario.jim.ui.search.SearchViewModel
import com.zaldario.jim.ui.search.adapter.SearchChatRecordAdapter
import com.zaldario.jim.ui.search.adapter.SearchContactAdapter
import com.zaldario.jim.ui.search.adapter.SearchDeptAdapter
import com.zaldario.jim.ui.search.adapter.SearchGroupAndFunctionAdapter
import com.zaldario.ui.toast.JvtdToast
import androidx.viewpager2.widget.ViewPager2

/**
 * The tab bar and pager passed in are what tabAt drives; both are nullable, so without them the
 * "more" rows do nothing.
 */
class SearchAllFragment(var tabLayout: TabLayout? = null, var viewPager2: ViewPager2? = null) : BaseFragment() {

    /**
     * Scoped to the activity, so the keyword and result LiveData are the same instances the host
     * activity and other search tabs use.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private lateinit var binding: FragmentSearchAllBinding
    private lateinit var searchDeptAdapter: SearchDeptAdapter
    private lateinit var groupAndFunctionAdapter: SearchGroupAndFunctionAdapter
    /**
     * Holds one contact, the first item of the contact results, shown in the want-find section.
     */
    private lateinit var wantFindAdapter: SearchContactAdapter
    private lateinit var contactAdapter: SearchContactAdapter
    private lateinit var chatRecordAdapter: SearchChatRecordAdapter
    /**
     * Never reassigned here, so every request built in onResume asks for page 1.
     */
    private var pageNum = 1
    /**
     * Set to the last non-empty keyword and passed on when a chat record is tapped.
     */
    var searchContent: String? = null
    /**
     * Looked up again from the child fragment manager every time emptyMethod runs.
     */
    private lateinit var emptyFragment: EmptyFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One the system re-created has lost its tabs and pager and takes them from its screen again.
        if (savedInstanceState != null) (requireActivity() as SearchHomeActivity).let {
            tabLayout = it.binding.tabLayout
            viewPager2 = it.binding.viewPager
        }

        initClick()


        // A null result or an empty or null list hides both the contacts and want-find sections
        // together.
        viewModel.contactList.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.list != null && it.list.isNotEmpty()) {
                    binding.rvContact.layoutManager = LinearLayoutManager(requireContext())
                    // More than three matches shows the "more" row with a count capped in text:
                    // totalcount 8 gives "（8）", 25 gives "（20+）". The adapter gets false in this
                    // branch and true otherwise.
                    if (it.totalcount > 3) {
                        binding.llMoreContacts.llMore.visibility =
                            View.VISIBLE
                        binding.llMoreContacts.tvMore.text =
                            "查看更多联系人（${if (it.totalcount > 20) "20+" else it.totalcount}）"
                        contactAdapter = SearchContactAdapter(false, requireContext(), it.list)
                    } else {
                        binding.llMoreContacts.llMore.visibility =
                            View.GONE
                        contactAdapter = SearchContactAdapter(true, requireContext(), it.list)
                    }
                    binding.rvContact.adapter = contactAdapter

                    // Safe to index 0 because this branch runs only for a non-empty list.
                    val wantTalkBeans = ArrayList<SearchContactResListBean>()
                    wantTalkBeans.add(it.list[0])
                    binding.rvWantFind.layoutManager = LinearLayoutManager(requireContext())
                    wantFindAdapter = SearchContactAdapter(true, requireContext(), wantTalkBeans)
                    binding.rvWantFind.adapter = wantFindAdapter

                    // Both contact lists start a private chat through the view model with an empty
                    // completion callback.
                    wantFindAdapter.setContactOnClickListener {
                        viewModel.addPrivateChat(it) {

                        }
                    }
                    contactAdapter.setContactOnClickListener {
                        viewModel.addPrivateChat(it) {

                        }
                    }

                    binding.llContacts.visibility = View.VISIBLE
                    binding.llWantFind.visibility = View.VISIBLE
                } else {
                    binding.llContacts.visibility = View.GONE
                    binding.llWantFind.visibility = View.GONE
                }
            } else {
                binding.llContacts.visibility = View.GONE
                binding.llWantFind.visibility = View.GONE
            }

            // Each observer ends with this check, so the placeholder matches the current state
            // whichever of the five responses arrives last.
            showEmpty()
        }

        viewModel.groupList.observe(viewLifecycleOwner) {
            // Groups are counted by total, not by the size of msgs, which holds at most the page
            // of three requested.
            if (it?.msgs!= null && it.msgs.isNotEmpty()) {
                binding.rvGroup.layoutManager = LinearLayoutManager(requireContext())
                if (it.total > 3) {
                    binding.llMoreGroup.llMore.visibility = View.VISIBLE
                    binding.llMoreGroup.tvMore.text =
                        "查看更多群组（${if (it.total > 20) "20+" else it.total}）"
                    groupAndFunctionAdapter =
                        SearchGroupAndFunctionAdapter(false, context = requireContext(), list = it.msgs)
                    binding.rvGroup.adapter = groupAndFunctionAdapter
                } else {
                    binding.llMoreGroup.llMore.visibility = View.GONE
                    groupAndFunctionAdapter =
                        SearchGroupAndFunctionAdapter(context = requireContext(), list = it.msgs)
                    binding.rvGroup.adapter = groupAndFunctionAdapter
                }

                // The listener is set on the adapter just built. groupAndFunctionAdapter is also
                // reassigned by the function observer, so this keeps each list's taps tied to its
                // own adapter. Groups pass 2, functions pass 5.
                groupAndFunctionAdapter.setGroupAndFunctionOnClickListener {
                    viewModel.jumpGroupAndFunction(2, it) {}
                }

                binding.llGroup.visibility = View.VISIBLE
            } else {
                binding.llGroup.visibility = View.GONE
            }

            showEmpty()
        }

        viewModel.deptList.observe(viewLifecycleOwner) {
            if (it?.list!= null && it.list.isNotEmpty()) {
                binding.rvDept.layoutManager = LinearLayoutManager(requireContext())
                if (it.total > 3) {
                    binding.llMoreDept.llMore.visibility = View.VISIBLE
                    binding.llMoreDept.tvMore.text =
                        "查看更多部门（${if (it.total > 20) "20+" else it.total}）"
                    searchDeptAdapter = SearchDeptAdapter(false, requireContext(), it.list)
                    binding.rvDept.adapter = searchDeptAdapter
                } else {
                    binding.llMoreDept.llMore.visibility = View.GONE
                    searchDeptAdapter = SearchDeptAdapter(context = requireContext(), deptList = it.list)
                    binding.rvDept.adapter = searchDeptAdapter
                }

                // A department from a different bpId than the logged-in user's only shows a toast.
                // Otherwise ARouter opens the organization list with DEPT_ID as an Int and BP_ID
                // as a string.
                searchDeptAdapter.setDeptOnClickListener { dept ->
                    if (dept.bpId != ImConst.loginUserInfo?.bpId) {
                        JvtdToast.show("您不在此商户，请切换商户查看！")
                        return@setDeptOnClickListener
                    }
                    ARouter.getInstance().build("/organization/list")
                        .withInt("DEPT_ID", dept.deptId!!.toInt()).withString("BP_ID", "${dept.bpId}")
                        .navigation(requireActivity())
                }

                binding.llDept.visibility = View.VISIBLE
            } else {
                binding.llDept.visibility = View.GONE
            }

            showEmpty()
        }

        viewModel.chatRecord.observe(viewLifecycleOwner) {
            // Chat records need a non-empty list whose first entry has msgs. Unlike the other
            // sections, the count comes from the list size, so 5 records give "（5）" and 30 give
            // "（20+）".
            if (it != null && it.isNotEmpty() && it[0].msgs != null) {
                binding.rvChatRecord.layoutManager = LinearLayoutManager(requireContext())
                if (it.size > 3) {
                    binding.llMoreChatRecord.llMore.visibility =
                        View.VISIBLE
                    binding.llMoreChatRecord.tvMore.text =
                        "查看更多聊天记录（${if (it.size > 20) "20+" else it.size}）"
                    // The adapter takes a MutableList, so the observed list is cast rather than
                    // copied.
                    chatRecordAdapter = SearchChatRecordAdapter(false, requireContext(), it as MutableList<SearchChatRecordResBean>)
                    binding.rvChatRecord.adapter = chatRecordAdapter
                } else {
                    binding.llMoreChatRecord.llMore.visibility =
                        View.GONE
                    chatRecordAdapter = SearchChatRecordAdapter(context = requireContext(), chatRecordList = it as MutableList<SearchChatRecordResBean>)
                    binding.rvChatRecord.adapter = chatRecordAdapter
                }

                // The last message in the tapped record's msgs supplies the id to jump to,
                // together with the keyword and chat id.
                chatRecordAdapter.setChatRecordOnClickListener { chat, msgs ->
                    val findMsgId = msgs.last().msgId

                    viewModel.jumpChatHistory("$searchContent",chat?.chatId, findMsgId!!)
                }

                binding.llChatRecord.visibility = View.VISIBLE
            } else {
                binding.llChatRecord.visibility = View.GONE

            }

            showEmpty()
        }

        viewModel.functionList.observe(viewLifecycleOwner) {
            if (it?.msgs!= null && it.msgs.isNotEmpty()) {
                binding.rvFunction.layoutManager = LinearLayoutManager(requireContext())
                if (it.total > 3) {
                    binding.llMoreFunction.llMore.visibility = View.VISIBLE
                    binding.llMoreFunction.tvMore.text =
                        "查看更多功能（${if (it.total > 20) "20+" else it.total}）"
                    groupAndFunctionAdapter =
                        SearchGroupAndFunctionAdapter(false, false, requireContext(), it.msgs)
                    binding.rvFunction.adapter = groupAndFunctionAdapter
                } else {
                    binding.llMoreFunction.llMore.visibility = View.GONE
                    groupAndFunctionAdapter =
                        SearchGroupAndFunctionAdapter(isGroup = false, context = requireContext(), list = it.msgs)
                    binding.rvFunction.adapter = groupAndFunctionAdapter
                }

                groupAndFunctionAdapter.setGroupAndFunctionOnClickListener {
                    viewModel.jumpGroupAndFunction(5, it){}
                }
                binding.llFunction.visibility = View.VISIBLE
            } else {
                binding.llFunction.visibility = View.GONE
            }

            showEmpty()
        }

        // Any scroll, in any direction, posts true on the "CLOSE_KEYBORD" channel.
        binding.nestScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            DataBus.with("CLOSE_KEYBORD", false).postValue(true)
        }
    }

    /**
     * The placeholder is shown only when all six sections are GONE. Any visible section hides it
     * straight away.
     */
    private fun showEmpty() {
        if (binding.llDept.visibility == View.GONE &&
            binding.llGroup.visibility == View.GONE &&
            binding.llFunction.visibility == View.GONE &&
            binding.llWantFind.visibility == View.GONE &&
            binding.llContacts.visibility == View.GONE &&
            binding.llChatRecord.visibility == View.GONE
        ) {
            // emptyMethod is posted to run after the current observer returns, rather than inside
            // it.
            binding.includedEmpty.post {
                emptyMethod()
            }
        } else {
            binding.includedEmpty.visibility = View.GONE
        }
    }

    /**
     * The "more" rows map to tabs 1 to 5 in order: contacts, groups, departments, chat records,
     * functions.
     */
    private fun initClick() {
        binding.llMoreContacts.llMore.setOnClickListener {
            tabAt(1)
        }
        binding.llMoreGroup.llMore.setOnClickListener {
            tabAt(2)
        }
        binding.llMoreDept.llMore.setOnClickListener {
            tabAt(3)
        }
        binding.llMoreChatRecord.llMore.setOnClickListener {
            tabAt(4)
        }
        binding.llMoreFunction.llMore.setOnClickListener {
            tabAt(5)
        }
    }

    /**
     * The tab is selected and the pager moved without smooth scrolling. Each call is skipped if
     * its view is null.
     */
    private fun tabAt(position: Int) {
        tabLayout?.getTabAt(position)?.select()
        viewPager2?.setCurrentItem(position, false)
    }

    override fun onResume() {
        super.onResume()

        // The keyword drives everything here. It is observed with the view's lifecycle, so updates
        // stop when the view is destroyed.
        viewModel.contents.observe(viewLifecycleOwner) {
            // A non-empty keyword hides the placeholder up front and shows the result container
            // before any response arrives.
            if (!TextUtils.isEmpty(it)) {
                binding.includedEmpty.visibility = View.GONE
                binding.llAll.visibility = View.VISIBLE
                searchContent = it
                // Contacts, groups, departments and functions all ask for three items, enough to
                // fill a section and decide on its "more" row.
                viewModel.getContact(
                    RequestSearchContact(
                        it,
                        pageNum = pageNum, pageSize = 3
                    )
                )
                // The same group/function request is used with type 1 here and type 3 for
                // functions below.
                viewModel.getGroup(
                    RequestSearchGroupAndFunction(
                        name = it,
                        pageNum = pageNum, pageSize = 3, type = 1
                    )
                )
                viewModel.getDept(
                    RequestSearchDept(
                        it,
                        pageNum = pageNum, pageSize = 3
                    )
                )
                // Chat records send no pageSize, so the page size is whatever
                // RequestSearchChatRecord defaults to.
                viewModel.getChatRecord(
                    RequestSearchChatRecord(
                        content = it, pageNum = pageNum
                    )
                )
                viewModel.getFunction(
                    RequestSearchGroupAndFunction(
                        name = it,
                        pageNum = pageNum, pageSize = 3, type = 3
                    )
                )
            } else {
                // An empty keyword detaches every adapter and hides all sections and the result
                // container, so stale results from an earlier keyword disappear.
                binding.rvWantFind.adapter = null
                binding.rvContact.adapter = null
                binding.rvDept.adapter = null
                binding.rvGroup.adapter = null
                binding.rvFunction.adapter = null
                binding.rvChatRecord.adapter = null

                binding.llDept.visibility = View.GONE
                binding.llGroup.visibility = View.GONE
                binding.llFunction.visibility = View.GONE
                binding.llWantFind.visibility = View.GONE
                binding.llContacts.visibility = View.GONE
                binding.llChatRecord.visibility = View.GONE
                binding.llAll.visibility = View.GONE
                // The placeholder then asks the user to type keywords instead of saying that
                // nothing was found.
                binding.includedEmpty.post {
                    emptyMethod(getString(R.string.please_input_keywords))
                }
            }
        }
    }

    /**
     * Without an argument it shows the no-results text. The search placeholder reads "please input
     * keywords" when called with that string.
     */
    private fun emptyMethod(tips: String = getString(R.string.noSearchResults)) {//可以设置当前无内容
        // The include's view id is used to find the child EmptyFragment hosted in it. The cast
        // assumes that fragment is there.
        emptyFragment = childFragmentManager.findFragmentById(binding.includedEmpty.id) as EmptyFragment
        binding.includedEmpty.visibility = View.VISIBLE
        emptyFragment.setData(tips, com.zaldario.empty.R.mipmap.empty_search)
        // The title color is reapplied on every call, after setData has set the text and the
        // search image.
        emptyFragment.getTitle().setTextColor(resources.getColor(R.color.color_8F959E))
    }
}
