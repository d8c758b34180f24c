/*
 * Searches one chat's message history by keyword, sender and start date, and lists the hits so
 * that tapping one passes its chatId and mid to JumpUtils.jumpToChat. Typing, IME actions, the
 * member dialog, the date picker result and the reset button all lead to doSearchMsg, which reads
 * the shared filter fields keyWord, userIds and searchTime. Results come back through
 * searchMsgSuccess and fill the adapter together with the keyword. The sender and time labels
 * switch between a grey idle style and a blue active style as their filters are set or cleared.
 */
package com.zaldario.jim.ui.chatset.record.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentMsgRecordLayoutBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.hideSoftInput
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chatset.record.RecordViewModel
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Date
import java.util.HashMap

class MessageRecordFragment : BaseFragment() {
    private lateinit var binding: FragmentMsgRecordLayoutBinding
    /**
     * Zero means no date filter, and doSearchMsg treats it as unset; filterTime sets it and
     * resetTimeText puts it back to zero.
     */
    private var searchTime = 0L
    private var resultData = arrayListOf<ImInfoItemPojo>()
    private var keyWord = ""
    /**
     * Holds the keys of selectMember; filterByUser and resetFromText clear both together so they
     * stay matched.
     */
    private var userIds = arrayListOf<String>()
    private val viewModel: RecordViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
    }
    private val chatId by lazy { arguments?.getString(CHAT_ID).toString() }
    private val chatType by lazy { arguments?.getInt(CHAT_TYPE) }
    private val adapter: MsgRecordAdapter by lazy {
        MsgRecordAdapter().apply {
            setOnItemClickListener { _, _, position ->
                JumpUtils.jumpToChat(
                    this.data[position].chatId.toString(),
                    this.data[position].mid
                )
            }
        }
    }

    /**
     * Passed to the dialog as selectedList each time it opens, so it carries the members from the
     * last confirmed choice.
     */
    private val selectMember = hashMapOf<String, ChatMemberBean>()

    companion object {
        const val CHAT_ID = "CHAT_ID"
        const val CHAT_TYPE = "CHAT_TYPE"
        // The id and type are stored as arguments and read lazily by chatId and chatType.
        fun instance(chatId: String, chatType: Int): MessageRecordFragment {
            return MessageRecordFragment().apply {
                arguments = Bundle().apply {
                    putString(CHAT_ID, chatId)
                    putInt(CHAT_TYPE, chatType)
                }
            }
        }
    }

    override fun setEmptyIcon(): Int {
        return com.zaldario.empty.R.mipmap.empty_normal_box
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per fragment instance and reused if the view is created
        // again, so the listeners in initView are attached again to the same views.
        if (!this::binding.isInitialized) binding = FragmentMsgRecordLayoutBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding.root
    }

    private fun initData() {
        // The view model is given the chat id before its LiveData is observed.
        viewModel.init(chatId)
        // An empty result shows the empty view and also clears the list. resultData still
        // takes the empty list.
        viewModel.searchMsgSuccess.observe(viewLifecycleOwner) {
            // The pair's first value is the keyword the results were found with, which the adapter
            // receives with the list.
            resultData = it.second
            adapter.setKeyWord(it.first)
            if (it.second.isEmpty()) {
                adapter.setEmptyView(getEmptyLayout.root)
            }
            adapter.setList(it.second)
        }
        // The date chosen in the picker opened by showTimeSelect arrives here, not as a direct
        // callback.
        viewModel.sendTimeLiveData.observe(viewLifecycleOwner) {
            filterTime(it)
        }
    }

    override fun setEmptyContent(): String = "暂无消息"

    private fun initView() {
        initGrawBottom(binding.tvFrom, "来自")
        initGrawBottom(binding.tvTime, "时间")
        // A chatType of 0 hides the sender filter.
        if (chatType == 0) binding.tvFrom.gone()
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.adapter = adapter
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change searches again, so deleting the last character with no other
                // filter clears the list.
                keyWord = s.toString()
                doSearchMsg()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT
            ) {
                binding.edSearch.hideSoftInput()
                doSearchMsg()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
        binding.tvFrom.singleClick {
            binding.edSearch.hideSoftInput()
            MemberChooseDialog(
                chatId,
                selectedList = selectMember,
                title = "选择",
                isSingle = false
            ).run {
                listener = object : MemberChooseDialog.Listener {
                    override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) = filterByUser(pojo)
                }
                // The confirmed choice reaches filterByUser through the listener above.
                show(childFragmentManager, null)
            }
        }
        binding.tvTime.singleClick {
            binding.edSearch.hideSoftInput()
            viewModel.showTimeSelect(requireContext(), searchTime)
        }
        // Reset clears the sender and date filters but keeps the keyword, so a search can still
        // run with the text alone.
        binding.tvReset.singleClick {
            binding.edSearch.hideSoftInput()
            binding.tvReset.gone()
            resetFromText()
            resetTimeText()
            doSearchMsg()
        }
    }

    private fun filterTime(time: Long) {
        searchTime = time
        // For example, a time on 5 March 2024 is shown as 2024-03-05起.
        initBlueBottom(binding.tvTime, DateWheelPicker.getDateStr(Date(time), "yyyy-MM-dd起"))
        binding.tvReset.visible()
        doSearchMsg()
    }

    private fun filterByUser(pojo: HashMap<String, ChatMemberBean>?) {
        selectMember.clear()
        userIds.clear()
        // A null map from the dialog throws here.
        selectMember.putAll(pojo!!)
        pojo.forEach { (t, u) ->
            userIds.add(t)
        }
        if (userIds.isEmpty()) {
            resetFromText()
            binding.tvReset.gone()
        } else {
            // Label shows the first chosen member's name, shortened when too long
            val str = if (pojo.size > 1) {
                "${if (pojo.get(pojo.keys.first())?.userFullName?.length!! > 3) pojo.get(pojo.keys.first())?.userFullName?.substring(0, 2) + "..." else pojo.get(pojo.keys.first())?.userFullName}等${userIds.size}个"
            } else {
                "${if (pojo.get(pojo.keys.first())?.userFullName?.length!! > 5) pojo.get(pojo.keys.first())?.userFullName?.substring(0, 4) + "..." else pojo.get(pojo.keys.first())?.userFullName}"
            }
            // With two members and a first name of Alexander (9 > 3 characters), str is Al...等2个;
            // with one member named Alexandra (9 > 5), it is Alex.... The first name is taken in
            // the map's own key order.
            initBlueBottom(binding.tvFrom, "来自 $str")
            binding.tvReset.visible()
        }
        doSearchMsg()
    }

    private fun resetFromText() {
        selectMember.clear()
        userIds.clear()
        initGrawBottom(binding.tvFrom, "来自")
    }

    private fun resetTimeText() {
        searchTime = 0L
        initGrawBottom(binding.tvTime, "时间")
    }

    /**
     * Grey text, light grey background and grey arrow mark a filter as unset.
     */
    private fun initGrawBottom(tv: TextView, text: String) {
        tv.text = text
        tv.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_neutral_N900))
        tv.setBackgroundResource(R.drawable.shape_corner_4_bg_eff0f2)
        tv.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.icon_down_color_graw, 0
        )
    }

    /**
     * Main colour text, light blue background and blue arrow mark a filter as active.
     */
    private fun initBlueBottom(tv: TextView, text: String) {
        tv.text = text
        tv.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
        tv.setBackgroundResource(R.drawable.shape_corner_4_bg_d4e7ff)
        tv.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.icon_down_color_bule, 0
        )
    }

    private fun doSearchMsg() {
        // With no keyword, no sender and no date, the list is cleared locally and the view model
        // is not called.
        if (keyWord.isEmpty() && userIds.isEmpty() && searchTime == 0L) {
            adapter.setList(null)
            return
        }
        viewModel.searchTextMsg(keyWord, userIds, searchTime)
    }
}
