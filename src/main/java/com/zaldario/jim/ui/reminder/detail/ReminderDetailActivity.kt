package com.zaldario.jim.ui.reminder.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.TabUtils
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.ReminderDetailBean
import com.zaldario.jim.data.bean.ReminderReplyBean
import com.zaldario.jim.databinding.ActivityReminderDetailBinding
import com.zaldario.jim.ext.removeLongHint
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.reminder.adapter.ReminderCommentAdapter
import com.zaldario.jim.ui.reminder.adapter.ReminderReceiverIconAdapter
import com.zaldario.jim.ui.reminder.adapter.parseTime
import kotlinx.coroutines.launch

/**
 * 提醒详情（/im/reminder/detail）：提醒内容、发送人、已读/未读接收人和评论，底部可发表评论。
 * reminderId 由 ReminderDetailViewModel.init 从 extras 读取；actionType 为 "comment" 时打开后直接弹出输入框。
 */
class ReminderDetailActivity : BaseActivity<ReminderDetailViewModel, ActivityReminderDetailBinding>() {

    @JvmField
    var reminderId: String? = null

    @JvmField
    var actionType: String? = null

    private lateinit var commentAdapter: ReminderCommentAdapter
    private val readAdapter = ReminderReceiverIconAdapter()
    private val unReadAdapter = ReminderReceiverIconAdapter()

    // 0 已读，1 未读
    private var currentPageType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            KeyboardHelper.hide(binding.etInput)
            finish()
        }
        initView()
        initObserver()
        initListener()
        viewModel.init(intent.extras)
    }

    private fun initView() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getReminderInfoById()
        }

        binding.rvReceiversDataRead.layoutManager = GridLayoutManager(this, 6)
        binding.rvReceiversDataRead.isNestedScrollingEnabled = false
        binding.rvReceiversDataRead.adapter = readAdapter
        binding.rvReceiversDataUnread.layoutManager = GridLayoutManager(this, 6)
        binding.rvReceiversDataUnread.isNestedScrollingEnabled = false
        binding.rvReceiversDataUnread.adapter = unReadAdapter

        commentAdapter = ReminderCommentAdapter(this)
        commentAdapter.onItemClick = object : OnResultCallBack<ReminderReplyBean> {
            override fun onResult(result: ReminderReplyBean) {
                // Only the replier's own comments show the delete button that calls this.
                viewModel.delete(result.replyMsgId, supportFragmentManager)
            }
        }
        binding.rvCommentData.layoutManager = LinearLayoutManager(this)
        binding.rvCommentData.isNestedScrollingEnabled = false
        binding.rvCommentData.adapter = commentAdapter
    }

    private fun initObserver() {
        viewModel.reminderDetailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            updateDetail(it)
            viewModel.getSenderHeaderUr(it)
            viewModel.getReminderUserInfo()
            viewModel.getCommentHeaderUrl(it.reminderInfo.chatId, commentAdapter.dataList)
            // The keyboard opens only once, for a "comment" action; later refreshes leave it.
            if ("comment" == actionType) {
                binding.etInput.postDelayed({
                    binding.etInput.requestFocus()
                    KeyboardHelper.show(binding.etInput)
                }, 300)
                actionType = null
            }
        }
        viewModel.reminderReadReportLiveData.observe(this) {
            updateReceivers(it)
        }
        viewModel.reminderReceiverHeaderLiveData.observe(this) {
            readAdapter.updateHeaderUrl(it)
            unReadAdapter.updateHeaderUrl(it)
        }
        viewModel.senderHeaderLiveData.observe(this) {
            binding.iconHeader.setImageText(
                FileUtils.buildFilePath(it.first?.headPortrait),
                it.second ?: "",
                12f
            )
        }
        viewModel.commentHeaderLiveData.observe(this) {
            commentAdapter.updateHeaderUrl(it)
        }
        viewModel.senderReplyReminderLiveData.observe(this) {
            binding.etInput.setText("")
            KeyboardHelper.hide(binding.etInput)
            // The new comment and count come from the server.
            viewModel.getReminderInfoById()
        }
        viewModel.deleteReminder.observe(this) { replyMsgId ->
            val index = commentAdapter.dataList.indexOfFirst { it.replyMsgId == replyMsgId }
            if (index >= 0) {
                commentAdapter.dataList.removeAt(index)
                commentAdapter.notifyItemRemoved(index)
            }
            updateCommentLabel()
        }
    }

    private fun initListener() {
        binding.ivSendComment.singleClick {
            viewModel.replyReminder(binding.etInput.text.toString())
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentPageType = tab?.position ?: 0
                showReceiverPage()
                TabUtils.setTabTextStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                TabUtils.setTabTextStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun updateDetail(detail: ReminderDetailBean) {
        val info = detail.reminderInfo
        binding.tvName.text = info.senderName
        binding.tvTime.text = parseTime(info.createTime)
        lifecycleScope.launch {
            binding.tvTitle.setText(info.content)
        }
        if (info.chatName.isNullOrEmpty()) {
            binding.tvFromChat.visibility = View.GONE
        } else {
            binding.tvFromChat.visibility = View.VISIBLE
            binding.tvFromChat.text =
                JvtdRes.getString(R.string.label_reminder_from_chat, info.chatName)
        }
        updateReceivers(detail)

        commentAdapter.setList(detail.replyList)
        updateCommentLabel()
    }

    private fun updateReceivers(detail: ReminderDetailBean) {
        val read = detail.to?.readUids ?: mutableListOf()
        val unRead = detail.to?.unReadUids ?: mutableListOf()
        readAdapter.setList(read.toMutableList())
        unReadAdapter.setList(unRead.toMutableList())
        binding.tvReadInfo.text = if (unRead.isEmpty()) {
            JvtdRes.getString(R.string.label_reminder_all_read)
        } else {
            JvtdRes.getString(R.string.label_reminder_un_read_count2, unRead.size)
        }
        binding.tabLayout.removeAllTabs()
        val titles = listOf(
            JvtdRes.getString(R.string.jim_reminder_user_has_been_read, read.size),
            JvtdRes.getString(R.string.jim_reminder_user_has_not_read, unRead.size)
        )
        titles.forEachIndexed { index, title ->
            val tab = binding.tabLayout.newTab()
            tab.text = title
            binding.tabLayout.addTab(tab, index == currentPageType)
            TabUtils.setTabTextStyle(tab, index == currentPageType)
        }
        binding.tabLayout.removeLongHint()
        showReceiverPage()
    }

    private fun showReceiverPage() {
        binding.rvReceiversDataRead.visibility = if (currentPageType == 0) View.VISIBLE else View.GONE
        binding.rvReceiversDataUnread.visibility = if (currentPageType == 1) View.VISIBLE else View.GONE
    }

    private fun updateCommentLabel() {
        val count = commentAdapter.itemCount
        binding.tvLabelComment.text = if (count == 0) {
            JvtdRes.getString(R.string.jim_reminder_comment)
        } else {
            JvtdRes.getString(R.string.jim_reminder_comment) + " " + count
        }
        binding.navEmpty.visibility = if (count == 0) View.VISIBLE else View.GONE
        if (count == 0) {
            binding.navEmpty.post {
                (supportFragmentManager.findFragmentById(binding.navEmpty.id) as? EmptyFragment)
                    ?.setData(JvtdRes.getString(R.string.label_reminder_comment_no_data))
            }
        }
    }
}
