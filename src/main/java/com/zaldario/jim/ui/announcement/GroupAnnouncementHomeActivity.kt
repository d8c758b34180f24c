/*
 * Shows a paged, pull-to-refresh list of one chat's group announcements, from which the user can
 * add, edit, pin, like, comment on or delete an announcement. onCreate passes chatId and chatType
 * to the view model's repository, then sets up the list, registers the observers and asks for page
 * one. Results arrive through the view model's LiveData and through a DataBus event channel. Each
 * handler updates the adapter and then shows either the empty view or the add button, depending on
 * the item count. The page number lives in viewModel.requestList.pageNum, which a refresh resets
 * and a load-more increments.
 */
package com.zaldario.jim.ui.announcement

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.widget.LinearSpacingItemDecoration
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.buskey.DataBusGroupAnnouncementNotify
import com.zaldario.jim.databinding.ActivityGroupAnnouncementHomeBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.announcement.adapter.GroupAnnouncementListAdapter
import com.zaldario.resource.R
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 群公告
 */
class GroupAnnouncementHomeActivity : BaseActivity<GroupAnnouncementHomeViewModel, ActivityGroupAnnouncementHomeBinding>() {

    /**
     * Assigned in initView, which onCreate runs before initObserver, because the observers call
     * into it as soon as they fire.
     */
    private lateinit var adapter: GroupAnnouncementListAdapter

    @Autowired
    @JvmField
    var chatId: String? = null

    /**
     * Stays 1 when the launch intent carries no chatType extra.
     */
    @Autowired
    @JvmField
    var chatType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.navigationBarColor = Color.WHITE

        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.titleBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The repository gets the injected ids before init and before the first getList call;
        // chatId may still be null here.
        viewModel.repository.chatId = chatId
        viewModel.repository.chatType = chatType
        viewModel.init(intent.extras)
        binding.titleBar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            //返回
            finish()
        }

        initView()
        initObserver()
        onRefresh()
    }

    private fun initObserver() {
        viewModel.dataListLiveData.observe(this) {
            // Only a first-page result replaces the list; any other result, including a null one,
            // goes to addList.
            if (it?.isFirstPage == true) {
                adapter.setList(it.list)
            } else {
                adapter.addList(it?.list)
            }

            // Load-more stays enabled only while the result reports a next page; a null result
            // turns it off.
            if (it?.hasNextPage == true) {
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
            }

            // Both finish calls run every time, so whichever of the refresh or load-more
            // indicators is active gets stopped.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // With no items the empty view appears and the add button hides; with one or more
            // items it is the other way round.
            if (adapter.itemCount == 0) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.layoutAddNew.ivAdd.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.layoutAddNew.ivAdd.visibility = View.VISIBLE
            }
        }
        viewModel.deleteGroupAnnouncementLiveData.observe(this) {
            deleteItem(it)
        }
        viewModel.likeGroupAnnouncementLiveData.observe(this) {
            adapter.updateReceivers(it)
        }
        viewModel.topGroupAnnouncementLiveData.observe(this) {
            adapter.updateItemByTop(it)
        }
        // Listens for events keyed by the notify class's simple name: 0 reloads from page one, 1
        // removes the announcement by its id, and 2 swaps in the changed item. Any other action
        // type is ignored.
        DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false).observe(this) {
            when(it.actionType) {
                0 -> {
                    onRefresh()
                }
                1 -> {
                    deleteItem(it.data?.announcemenId)
                }
                2 -> {
                    adapter.replaceItem(it.data)
                }
            }
        }
    }

    /**
     * Repeats the empty-state rule from the list observer, because removing the last item has to
     * bring back the empty view.
     */
    private fun deleteItem(announcementId: String?) {
        adapter.delete(announcementId)
        if (adapter.itemCount == 0) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.layoutAddNew.ivAdd.visibility = View.GONE
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.layoutAddNew.ivAdd.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more stays off until a loaded page reports that a next page exists.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        // The adapter gets the chatId that ARouter injected, which is also copied to the
        // repository in onCreate.
        adapter = GroupAnnouncementListAdapter(this, chatId)
        adapter.onItemClick = object : GroupAnnouncementListAdapter.OnItemClick{
            override fun onMoreClick(result: GroupAnnouncementDetailBean) {
                moreActionDialog(result)
            }

            override fun onComment(item: GroupAnnouncementDetailBean) {
                // Opens the detail screen in comment mode for this announcement, passing its
                // reminder id and this chat's id.
                ARouter.getInstance().build("/im/group/announcement/detail")
                    .withString("actionType", "comment")
                    .withString("announcementId", item?.announcemenId)
                    .withString("reminderId", item?.reminderId)
                    .withString("chatId", chatId)
                    .navigation(this@GroupAnnouncementHomeActivity)
            }

            override fun onLikeClick(result: GroupAnnouncementDetailBean) {
                viewModel.likeGroupAnnouncement(result)
            }
        }
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.adapter = adapter
        binding.rvData.addItemDecoration(
            LinearSpacingItemDecoration(
                DensityUtil.dip2px(this, 16f), true)
        )

        // Both add entry points open the same add route with only chatId, so the add screen
        // receives no announcement to edit.
        binding.layoutAddNew.ivAdd.singleClick {
            ARouter.getInstance().build("/im/group/announcement/add")
                .withString("chatId", chatId)
                .navigation(Hchat.appContext)
        }
        //没有公告，添加公告按钮
        binding.tvAdd.singleClick {
            ARouter.getInstance().build("/im/group/announcement/add")
                .withString("chatId", chatId)
                .navigation(Hchat.appContext)
        }
    }

    /**
     * The dialog options map by position: 0 edits, 1 toggles pinning, and 2 deletes. The pin label
     * reads as unpin only when isTop == 1, and -1 means no option starts out selected.
     */
    private fun moreActionDialog(itemBean: GroupAnnouncementDetailBean?) {
        if (itemBean == null) {
            return
        }
        val list = arrayListOf("修改公告", if (itemBean.isTop == 1) "取消置顶" else "设为置顶", "删除公告")
        val dialog = JvtdSingleChoiceDialog.newInstance(list, -1, "更多操作")
        dialog.listener = object : JvtdSingleChoiceDialog.OnListener {
            override fun onClear() {

            }
            override fun onResult(position: Int) {
                when(position) {
                    0 -> {
                        // Edit reuses the add route, and the existing id and content tell it which
                        // announcement to change; chatId here comes from the repository.
                        ARouter.getInstance().build("/im/group/announcement/add")
                            .withString("chatId", viewModel.repository.chatId)
                            .withString("announcementId", itemBean.announcemenId)
                            .withString("content", itemBean.conent)
                            .navigation(this@GroupAnnouncementHomeActivity)
                    }
                    1 -> {
                        viewModel.topGroupAnnouncement(itemBean)
                    }
                    2 -> {
                        // The delete request receives the fragment manager, and the row is removed
                        // only once deleteGroupAnnouncementLiveData emits.
                        viewModel.delete(itemBean.announcemenId, supportFragmentManager)
                    }
                }
            }

        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Resetting to page 1 makes the next result a first page, so the observer replaces the list
     * instead of appending to it.
     */
    private fun onRefresh() {
        viewModel.requestList.pageNum = 1
        viewModel.getList()
    }

    private fun onLoadMore() {
        // The page number rises before the request, so the first load-more after a refresh asks
        // for page 2; nothing here lowers it again if that request fails.
        viewModel.requestList.pageNum++
        viewModel.getList()
    }
}
