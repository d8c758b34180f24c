/*
 * Shows chat-record search results filtered by keyword, senders, chats and a date range. The
 * activity-scoped SearchViewModel supplies the keyword, the picked chats and the picked members as
 * LiveData. The observers turn these into the id lists held in fields, and screeningChatRecord
 * restyles the filter buttons and asks viewModel.getChatRecord for one page. That page returns
 * through chatRecord to fill the list. onRefresh and onLoadMore set pageNum and isRefresh, which
 * decide whether results replace the adapter or are appended. With no keyword, senders, chats or
 * full date range, the list is cleared and the embedded EmptyFragment shows a prompt instead.
 */
package com.zaldario.jim.ui.search.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.data.api.request.RequestSearchChatRecord
import com.zaldario.jim.data.bean.ChatRecordScreeningBean
import com.zaldario.jim.data.bean.SearchChatRecordResBean
import com.zaldario.jim.data.bean.SearchChatRecordResListBean
import com.zaldario.jim.data.bean.SearchChatResBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.FragmentSearchChatRecordBinding
import com.zaldario.jim.ui.search.SearchViewModel
import com.zaldario.jim.ui.search.adapter.ChatRecordScreeningAdapter
import com.zaldario.jim.ui.search.adapter.SearchChatRecordAdapter
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datewheel.DateWheelPicker
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.Calendar

/**
 * 聊天记录
 * **/
class SearchChatRecordFragment : BaseFragment() {

    // 搜索关键字
    internal var searchContent: String? = null

    // 初始日期的开始和结束时间
    private var startTime: Long? = null
    /**
     * Counts as a date filter only together with startTime, since every gate checks both for
     * non-null. The two-step picker sets them one after the other, and reset clears both.
     */
    private var endTime: Long? = null

    // 选中的成员列表
    private var selectOrganizationData = ArrayList<RouterResultOrganization>()
    /**
     * Display beans for the sender filter row, rebuilt from selectOrganizationData each time
     * organizationList emits.
     */
    private var initiatorList: ArrayList<ChatRecordScreeningBean>? = null

    /**
     * Stays null, not empty, when no members are selected, so screeningChatRecord's null check
     * hides the sender row exactly when there is no sender filter.
     */
    private var senderIdList: ArrayList<String>? = null
    private var chatList: java.util.ArrayList<ChatRecordScreeningBean>? = null
    /**
     * Reassigned on every emptyMethod call from the child fragment hosted in included_empty.
     */
    private lateinit var emptyFragment: EmptyFragment
    /**
     * Replaced on each refresh page; on load-more pages it only receives appended items.
     */
    private var adapter: SearchChatRecordAdapter? = null
    /**
     * Scoped to the activity, so values posted to its LiveData from outside this fragment reach
     * the observers below.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    private lateinit var binding: FragmentSearchChatRecordBinding

    // 当前页
    private var pageNum = 1
    // 是否刷新
    private var isRefresh = true

    /**
     * Follows the same null-means-no-filter rule as senderIdList.
     */
    private var chatIdList: ArrayList<String>? = null
    /**
     * The raw picked chats, serialized to JSON so the chat picker opens with them preselected.
     */
    private var selectedChatList: ArrayList<ImChatEntity> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchChatRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.apply {
            // A new keyword runs the search only if at least one filter is present, using the same
            // test as getChatRecordData.
            contents.observe(viewLifecycleOwner) {
                searchContent = it
                if (TextUtils.isEmpty(it).not()
                    || senderIdList.isNullOrEmpty().not()
                    || chatIdList.isNullOrEmpty().not()
                    || (startTime != null && endTime != null)
                ) {
                    binding.includedEmpty.visibility = View.GONE
                    screeningChatRecord()
                }else{
                    // Removing the adapter hides old results while the prompt is shown.
                    binding.rvChatRecord.adapter = null
                    binding.includedEmpty.post({
                        emptyMethod(getString(R.string.please_input_keywords))
                    })
                }
            }
            // Both the refresh and load-more indicators are finished first, because either kind of
            // request can produce this emission.
            chatRecord.observe(viewLifecycleOwner) { it ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                // Resets the empty view text to the no-results tip; it is seen only where
                // includedEmpty is made visible below.
                binding.includedEmpty.post({
                    emptyMethod()
                })

                // Only the first item's msgs is checked to decide whether the page has results.
                if (it.isNullOrEmpty().not() && it.first().msgs != null) {
                    // A refresh page builds a fresh layout manager and adapter, so earlier pages
                    // are dropped.
                    if (isRefresh) {
                        binding.rvChatRecord.layoutManager = LinearLayoutManager(requireContext())
                        adapter = SearchChatRecordAdapter(
                            context = requireContext(),
                            chatRecordList = it as MutableList<SearchChatRecordResBean>
                        )
                        binding.rvChatRecord.adapter = adapter
                        binding.rvChatRecord.visibility = View.VISIBLE
                        binding.includedEmpty.visibility = View.GONE
                    } else {
                        adapter?.upDateList(it.toMutableList())
                    }
                } else {
                    // An empty page stops further loading. On a refresh it swaps the list for the
                    // empty view, while on load-more the rows already shown stay.
                    binding.refreshLayout.setNoMoreData(true)
                    if (isRefresh) {
                        binding.includedEmpty.visibility = View.VISIBLE
                        binding.rvChatRecord.visibility = View.GONE
                    }
                }

                // Re-attached after every emission so the listener is always on the current
                // adapter; if no adapter exists yet, nothing is set.
                adapter?.setChatRecordOnClickListener(object : SearchChatRecordAdapter.ChatRecordOnClick{
                    override fun setOnClick(
                        chatBean: SearchChatResBean?,
                        msgs: MutableList<SearchChatRecordResListBean>
                    ) {
                        // Opens chat history positioned at the last message of the tapped group,
                        // passing the current keyword and chat id.
                        viewModel.jumpChatHistory(searchContent.toString(), chatBean?.chatId, msgs.last().msgId)
                    }

                })
            }

            initClick()
            // Rebuilds the chat filter from the picked entities. chatIdList is nulled first so an
            // empty selection leaves no chat filter.
            chatList.observe(viewLifecycleOwner) {
                selectedChatList = it
                this@SearchChatRecordFragment.chatList = ArrayList()
                chatIdList = null
                if (it.isNotEmpty()) {
                    for (chat in it) {
                        this@SearchChatRecordFragment.chatList?.add(
                            ChatRecordScreeningBean(
                                name = chat.name,
                                headPortrait = chat.pic,
                                chatId = chat.chatId,
                                chatType = chat.type
                            )
                        )
                    }
                }

                if (this@SearchChatRecordFragment.chatList.isNullOrEmpty().not()) {
                    // The span count equals the number of chats, so all picked chats sit in one
                    // row; the picker is opened with a limit of 3.
                    binding.rvChat.layoutManager =
                        GridLayoutManager(requireContext(), this@SearchChatRecordFragment.chatList!!.size)
                    binding.rvChat.adapter = ChatRecordScreeningAdapter(
                        requireActivity(),
                        this@SearchChatRecordFragment.chatList!!
                    )

                    chatIdList = ArrayList()
                    this@SearchChatRecordFragment.chatList?.forEach {
                        // Assumes every picked chat carries a chatId.
                        chatIdList?.add(it.chatId!!)
                    }
                }

            }

            // Mirrors the chat observer for members: display beans go to initiatorList and ids to
            // senderIdList, which stays null when none are picked.
            organizationList.observe(viewLifecycleOwner) {
                selectOrganizationData = it
                initiatorList = ArrayList()
                senderIdList = null
                if (it.isNotEmpty()) {
                    for (organization in it) {
                        initiatorList?.add(
                            ChatRecordScreeningBean(
                                organization.id,
                                organization.name,
                                organization.headPortrait,
                            )
                        )
                    }
                }

                if (initiatorList.isNullOrEmpty().not()) {
                    binding.rvInitiator.layoutManager =
                        GridLayoutManager(requireContext(), initiatorList!!.size)
                    binding.rvInitiator.adapter = ChatRecordScreeningAdapter(
                        requireActivity(),
                        initiatorList!!,
                        false
                    )
                    senderIdList = ArrayList()
                    initiatorList?.forEach {
                        senderIdList?.add(it.userId.toString())
                    }
                }
            }
        }
    }

    private fun initClick() {
        // The drag handler is attached only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.rvChatRecord.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Dragging the result list posts true on the CLOSE_KEYBORD bus channel.
                    // Returning false lets the RecyclerView still handle the scroll.
                    if (event?.action === MotionEvent.ACTION_MOVE) {
                        DataBus.with("CLOSE_KEYBORD", false)
                            .postValue(true)
                    }
                    return false
                }
            });
        }

        // Each filter button posts the same close signal before opening its picker.
        binding.tvTime.setOnClickListener {
            DataBus.with("CLOSE_KEYBORD", false)
                .postValue(true)
            showTime()
        }

        binding.llChat.setOnClickListener {
            DataBus.with("CLOSE_KEYBORD", false)
                .postValue(true)
            showChat()
        }

        binding.llInitiator.setOnClickListener {
            DataBus.with("CLOSE_KEYBORD", false)
                .postValue(true)
            selectMember()
        }

        // Reset clears the filters in the fields and in the ViewModel. Setting the LiveData values
        // makes the observers run again with empty lists, and then onRefresh either searches by
        // keyword or shows the prompt.
        binding.tvReset.setOnClickListener {
            DataBus.with("CLOSE_KEYBORD", false)
                .postValue(true)
            startTime = null
            endTime = null
            viewModel.organizationList.value = ArrayList()
            selectOrganizationData = ArrayList()
            initiatorList = null
            senderIdList = null
            viewModel.chatList.value = ArrayList()
            chatList = null
            chatIdList = null
            onRefresh()
        }
    }

    /**
     * Re-running page 1 on resume reloads results after returning from the chat or member pickers.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /*
    *   筛选聊天记录
    * */
    private fun screeningChatRecord() {
        // Unless both dates are set, the placeholder label is shown. The other branch expects both startTime
        // and endTime to be set and formats them as "yyyy/MM/dd-yyyy/MM/dd", for example
        // 2023/01/05-2023/02/01.
        if (startTime == null || endTime == null) {
            timeDeal(
                getString(R.string.starting_time),
                R.drawable.search_chat_history_select,
                com.zaldario.resource.R.color.color_666666
            )
        } else {
            timeDeal(
                DateUtils.timeStampDateStr(startTime!!, "yyyy/MM/dd") + "-" +
                        DateUtils.timeStampDateStr(endTime!!, "yyyy/MM/dd"),
                R.drawable.search_chat_history_selected,
                com.zaldario.resource.R.color.color_main
            )
        }
        // Null here means no sender filter, because the observer leaves the list null for an empty
        // selection.
        if (senderIdList == null) {
            initiatorDeal(View.GONE, R.drawable.search_chat_history_select, com.zaldario.resource.R.color.color_666666)
        } else {
            initiatorDeal(View.VISIBLE, R.drawable.search_chat_history_selected, com.zaldario.resource.R.color.color_main)
        }
        if (chatIdList == null) {
            chatDeal(View.GONE, R.drawable.search_chat_history_select, com.zaldario.resource.R.color.color_666666)
        } else {
            chatDeal(View.VISIBLE, R.drawable.search_chat_history_selected, com.zaldario.resource.R.color.color_main)
        }
        // Fields are sent as they are, so absent filters go as null; the result arrives through
        // chatRecord.
        viewModel.getChatRecord(
            RequestSearchChatRecord(
                content = searchContent,
                senderIdList = senderIdList,
                chatIdList = chatIdList,
                startTime = startTime,
                endTime = endTime,
                pageNum = pageNum
            )
        )
    }

    /*
    *   选择聊天
    * */
    private fun showChat() {
        // Opens the chat picker in non-forwarding mode with at most 3 chats, under request code
        // Const.SELECT_CHAT_SUCCESS.
        ARouter.getInstance().build("/im/forwarding/selectContacts").apply {
            withBoolean("isForwarding",false )
            withString("defaultSelectedChat", if (selectedChatList.isNotEmpty()) GsonUtil.getInstance().toJson(selectedChatList) else "")
            withInt("chatMaxNum", 3)
        }.navigation(requireActivity(), Const.SELECT_CHAT_SUCCESS)
    }

    /*
    *   选择聊天处理
    * */
    private fun chatDeal(visibility: Int, bgIcon: Int, textColor: Int) {
        binding.rvChat.visibility = visibility
        binding.tvChat.setTextColor(requireContext().resources.getColor(textColor))
        binding.llChat.setBackgroundResource(bgIcon)
    }

    /*
    *   选择时间
    * */
    private fun showTime(isStartTime: Boolean? = true) {
        val zs = booleanArrayOf(true, true, true, false, false, false)
        val instance = Calendar.getInstance()
        // The picker opens at the current date. Its title and the field it fills depend on
        // isStartTime.
        DateWheelPicker(requireContext(), zs, instance, null, instance,
            { selectedDate: Calendar ->
                if (!isStartTime!!) {
                    endTime = selectedDate.timeInMillis
                    // After the end date is chosen, the search refreshes only if a keyword, sender
                    // or chat filter is present; otherwise a toast asks for content.
                    if (TextUtils.isEmpty(searchContent).not() || senderIdList.isNullOrEmpty().not()
                        || chatIdList.isNullOrEmpty().not()) {
                        onRefresh()
                    } else {
                        JvtdToast.show(
                            R.string.please_enter_content
                        )
                    }
                } else {
                    // Picking a start date chains straight into the end-date picker. Until an end
                    // date is chosen, only startTime is set, which alone does not pass the
                    // date-filter check.
                    startTime = selectedDate.timeInMillis
                    showTime(false)
                }
            }, if (isStartTime!!) "开始时间" else "结束时间"
        )
    }


    /*
    *   选择时间处理
    * */
    private fun timeDeal(textStr: String, bgIcon: Int, textColor: Int) {
        binding.tvTime.text = textStr
        binding.tvTime.setBackgroundResource(bgIcon)
        binding.tvTime.setTextColor(requireContext().resources.getColor(textColor))
    }

    /*
    *   选择成员处理
    * */
    private fun initiatorDeal(visibility: Int, bgIcon: Int, textColor: Int) {
        binding.rvInitiator.visibility = visibility
        binding.tvInitiator.setTextColor(requireContext().resources.getColor(textColor))
        binding.llInitiator.setBackgroundResource(bgIcon)
    }

    /*
    *   选择成员
    * */
    private fun selectMember() {
        // Opens the member picker with the current selection preselected, at most 3 members, under
        // request code 1000.
        ARouter.getInstance().build("/organization/select")
            .withSerializable(
                "RouterParamsOrganization", RouterParamsOrganization(
                    0, selectData = selectOrganizationData, maxCount = 3
                )
            )
            .navigation(requireActivity(), 1000)
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more starts disabled, so paging past page 1 happens only if it is enabled again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    /**
     * A pull-to-refresh, onResume and reset all come here and start again from page 1, replacing
     * the adapter.
     */
    private fun onRefresh() {
        isRefresh = true
        pageNum = 1
        getChatRecordData()
    }

    /**
     * Advances the page before requesting, for example from 2 to 3, and marks results to be
     * appended.
     */
    private fun onLoadMore() {
        isRefresh = false
        pageNum++
        getChatRecordData()
    }

    /**
     * A request is sent only when a keyword, senders, chats or both dates are present.
     */
    private fun getChatRecordData() {
        if (!TextUtils.isEmpty(searchContent) || senderIdList.isNullOrEmpty().not()
            || chatIdList.isNullOrEmpty().not() || (startTime != null && endTime != null)) {
            binding.includedEmpty.visibility = View.GONE
            screeningChatRecord()
        } else {
            binding.rvChatRecord.adapter = null
            binding.includedEmpty.post {
                // Unlike the keyword observer, this branch also makes the empty view visible
                // itself.
                binding.includedEmpty.visibility = View.VISIBLE
                emptyMethod(getString(R.string.please_input_keywords))
            }
            // No request is sent in this branch, so the indicators are finished here rather than
            // by the chatRecord observer.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Defaults to the no-results tip; callers pass the keyword prompt when no filter is present.
     */
    private fun emptyMethod(tips: String = getString(R.string.noSearchResults)) {
        emptyFragment =
            (childFragmentManager.findFragmentById(R.id.included_empty) as EmptyFragment)
        emptyFragment.setData(
            tips,
            com.zaldario.empty.R.mipmap.empty_search
        )
        emptyFragment.getTitle().setTextColor(resources.getColor(R.color.color_8F959E));
    }
}
