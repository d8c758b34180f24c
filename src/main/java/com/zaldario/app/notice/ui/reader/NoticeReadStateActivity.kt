package com.zaldario.app.notice.ui.reader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldario.app.notice.R
import com.zaldario.app.notice.base.BaseActivity
import com.zaldario.app.notice.data.pojo.NoticeReceiverPojo
import com.zaldario.app.notice.databinding.ActivityNoticeReadStateBinding
import com.zaldario.app.notice.databinding.NoticeReadStateItemLayoutBinding
import com.zaldario.app.notice.ext.gone
import com.zaldario.app.notice.ext.visible

/**
 *  通告的阅读情况：已读、未读的人数和收信人
 */
class NoticeReadStateActivity : BaseActivity<NoticeReadStateViewModel, ActivityNoticeReadStateBinding>() {

    private val adapter = ReceiverAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(getString(R.string.title_notice_receiver_list))
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.rvReceiversData.layoutManager = LinearLayoutManager(this)
        binding.rvReceiversData.adapter = adapter

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.read))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.unread))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showReceivers()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewModel.newsId = intent.getStringExtra("newsId") ?: ""
        viewModel.readNumLiveData.observe(this) {
            binding.tabLayout.getTabAt(0)?.text = "${getString(R.string.read)}(${it.readNum ?: 0})"
            binding.tabLayout.getTabAt(1)?.text = "${getString(R.string.unread)}(${it.unReadNum ?: 0})"
        }
        viewModel.readRecordLiveData.observe(this) { showReceivers() }
        viewModel.getReadItem()
        viewModel.getItemReadRecord()
    }

    //当前页签的收信人：0 已读，1 未读
    private fun showReceivers() {
        val record = viewModel.readRecordLiveData.value
        val receivers = (if (binding.tabLayout.selectedTabPosition == 0) record?.readList else record?.unReadList) ?: emptyList()
        adapter.receivers = receivers
        adapter.notifyDataSetChanged()
        if (receivers.isEmpty()) {
            binding.rvReceiversData.gone()
            binding.navEmpty.visible()
        } else {
            binding.navEmpty.gone()
            binding.rvReceiversData.visible()
        }
    }

    private inner class ReceiverAdapter : RecyclerView.Adapter<ReceiverAdapter.Holder>() {
        var receivers: List<NoticeReceiverPojo> = emptyList()

        inner class Holder(val binding: NoticeReadStateItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(NoticeReadStateItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val receiver = receivers[position]
            holder.binding.tvName.text = receiver.receiverName
            holder.binding.iconHeader.setImageText(null, receiver.receiverName ?: "")
        }

        override fun getItemCount() = receivers.size
    }
}
