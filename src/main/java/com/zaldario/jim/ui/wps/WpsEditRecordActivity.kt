package com.zaldario.jim.ui.wps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.data.api.request.RequestWpsAddComment
import com.zaldario.jim.data.api.request.RequestWpsEditRecord
import com.zaldario.jim.data.api.request.RequestWpsFileStatus
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.databinding.ActivityWpsEditRecordBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.wps.dialog.WpsCommentDialog
import com.zaldario.jim.ui.wps.record.WpsEditRecordFragment

/**
 * 文件编辑记录（/im/wps/editRecord）：文件名、发送人和创建时间，按全部/更新/评论分页列出编辑记录，
 * 文件开启时可发表评论（评论也会作为文件编辑消息发到会话）。wpsFileBean 为 WpsJumpValueBean 的 JSON。
 */
class WpsEditRecordActivity : BaseActivity<WpsEditRecordViewModel, ActivityWpsEditRecordBinding>() {

    @JvmField
    var wpsFileBean: String? = null

    private var wpsJumpValueBean: WpsJumpValueBean? = null

    private val fragments = arrayListOf<WpsEditRecordFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.llTitleBar)
        wpsJumpValueBean = GsonUtil.getInstance().fromJson(wpsFileBean, WpsJumpValueBean::class.java)

        binding.ivClose.singleClick { finish() }
        binding.tvTitle.text = wpsJumpValueBean?.title
        binding.tvSubTitle.text = wpsJumpValueBean?.senderName

        initViewPager()
        initObserver()

        binding.llCommentBox.singleClick {
            WpsCommentDialog.Build()
                .setSendClick(object : WpsCommentDialog.SendOnClickListener {
                    override fun onClick(commentContent: String) {
                        val bean = wpsJumpValueBean ?: return
                        viewModel.addComment(RequestWpsAddComment(commentContent, bean.fileId), bean)
                    }
                })
                .show(supportFragmentManager)
        }

        val fileId = wpsJumpValueBean?.fileId
        viewModel.getFileStatus(RequestWpsFileStatus(fileId))
        // The first record of the full list carries the file's creation time for the header.
        viewModel.getWpsEditRecordList(RequestWpsEditRecord(fileId = fileId, pageSize = 1, currentPage = 1))
    }

    private fun initViewPager() {
        val titles = listOf(
            JvtdRes.getString(R.string.label_reminder_all),
            JvtdRes.getString(R.string.label_file_online_edit_update),
            JvtdRes.getString(R.string.label_file_online_edit_comment)
        )
        titles.indices.forEach {
            val restored = supportFragmentManager
                .findFragmentByTag("android:switcher:${binding.viewPager.id}:$it") as? WpsEditRecordFragment
            fragments.add(restored ?: WpsEditRecordFragment.newInstance(it, wpsFileBean))
        }
        binding.viewPager.offscreenPageLimit = titles.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getPageTitle(position: Int): CharSequence = titles[position]

            override fun getCount(): Int = titles.size
        }
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    private fun initObserver() {
        viewModel.dataList.observe(this) {
            val createTime = it.createTime ?: 0
            if (createTime > 0) {
                binding.tvCreateTime.visibility = View.VISIBLE
                // createTime is in seconds.
                binding.tvCreateTime.text =
                    DateUtils.timeStampDateStr(createTime * 1000L, "yyyy-MM-dd HH:mm")
            } else {
                binding.tvCreateTime.visibility = View.GONE
            }
        }
        viewModel.wpsFileStatusData.observe(this) {
            // A closed file (activeStatus 0) takes no comments.
            binding.llCommentBox.visibility = if (it.activeStatus == 1) View.VISIBLE else View.GONE
        }
        viewModel.addComment.observe(this) {
            fragments.forEach { fragment ->
                if (fragment.view != null) {
                    fragment.refresh()
                }
            }
        }
    }
}
