/*
 * Shows one group announcement in detail, with its sender, content, top badge, likers, read and
 * unread receivers and comments, and lets the user like, comment, edit, pin or delete it. onCreate
 * copies the routed fields into the detail view model, builds the views, and registers observers
 * and listeners before viewModel.init runs. announcementDetailLiveData feeds
 * updateAnnouncementDetail, which in turn updates the like icon, top badge and receiver tabs.
 * Like, top and delete results come from a separate GroupAnnouncementHomeViewModel. Changes are
 * posted on DataBus under the notify class's simple name, and a code-0 message on that key reloads
 * the detail.
 */
package com.zaldario.jim.ui.announcement.detail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.TabUtils
import com.zaldario.jim.base.widget.LinearSpacingItemDecoration
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.GroupAnnouncementComments
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.bean.GroupAnnouncementReceiversItem
import com.zaldario.jim.data.buskey.DataBusGroupAnnouncementNotify
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityGroupAnnouncementDetailBinding
import com.zaldario.jim.ext.removeLongHint
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.announcement.GroupAnnouncementHomeViewModel
import com.zaldario.jim.ui.announcement.adapter.GroupAnnouncementCommentAdapter
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class GroupAnnouncementDetailActivity :
  BaseActivity<GroupAnnouncementDetailViewModel, ActivityGroupAnnouncementDetailBinding>() {


  @JvmField
  var actionType: String? = null

  @JvmField
  var announcementId: String? = null

  @JvmField
  var reminderId: String? = null

  /**
   * Goes into the repository in onCreate and is passed along when the add screen is opened from
   * the plus button.
   */
  @JvmField
  var chatId: String? = null

  @JvmField
  var msgId: String? = null


  // 已查收、未查收的列表
  var currentPageType = 0
  /**
   * Created on the first showReceiversFragment call and reused after that, receiving only new
   * data.
   */
  private var groupAnnouncementReceiversFragment: GroupAnnouncementReceiversFragment? = null
  var detailBean: GroupAnnouncementDetailBean? = null
  /**
   * Rows of the currently selected tab. The same list instance backs receiverAdapter, so
   * updateTabLayout clears and refills it in place.
   */
  var receivers: MutableList<GroupAnnouncementReceiversItem> = mutableListOf()

  lateinit var groupAnnouncementHomeViewModel: GroupAnnouncementHomeViewModel

  /**
   * Tab order matters: in updateTabLayout, position 0 lists detail.readList and position 1 lists
   * detail.unReadList.
   */
  var navTitles = arrayListOf("已查收", "未查收")

  /**
   * Upper bound on receiver avatars: with 20 receivers getDefItemCount reports 16, and with 5 it
   * reports 5.
   */
  val receiversMaxCount = 16
  private lateinit var receiverAdapter: BaseQuickAdapter<GroupAnnouncementReceiversItem, BaseViewHolder>
  /**
   * Eight fixed avatar slots for likers, filled in order by updateReceiverTabLayout.
   */
  private lateinit var likedImages: List<CircleTxtImageView>
  private lateinit var commentAdapter: GroupAnnouncementCommentAdapter


  override fun onCreate(savedInstanceState: Bundle?) {
    setNeedTransNavigation(false)
    setNeedTransparentBar(false)
    window.navigationBarColor = Color.WHITE

    super.onCreate(savedInstanceState)

    // Separate view model for the like, top and delete actions; its results are observed in
    // initObserver.
    groupAnnouncementHomeViewModel = ViewModelProvider(
      this,
      ViewModelFactory()
    )[GroupAnnouncementHomeViewModel::class.java]

    // Set here so these values are in place before viewModel.init runs at the end of onCreate.
    viewModel.announcementId = announcementId
    viewModel.reminderId = reminderId
    viewModel.msgId = msgId
    viewModel.repository.chatId = chatId

    setSupportActionBar(binding.titleBar)
    binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
    binding.titleBar.setNavigationOnClickListener {
      KeyboardHelper.hide(binding.etInput)
      finish()
    }

    // initView must run first because it assigns likedImages, commentAdapter and receiverAdapter,
    // which are lateinit and used by the listeners and observers.
    initView()
    initObserver()
    initListener()
    viewModel.init(intent.extras)
  }

  private fun initObserver() {
    // Removes the deleted comment from the adapter directly instead of reloading the detail.
    viewModel.deleteCommentLiveData.observe(this) {
      commentAdapter.delete(it)
    }
    // The pair carries the detail, which is null when none was loaded, and an optional message for
    // the empty view.
    viewModel.announcementDetailLiveData.observe(this) {
      updateAnnouncementDetail(it.first, it.second)

      it?.let {
        // One-shot: the input gets focus and the keyboard 300 ms after the first delivery.
        // actionType is then cleared, so later reloads, such as the one after posting a comment,
        // do not focus it again.
        if ("comment" == actionType) {
          binding.etInput.postDelayed({
            binding.etInput.requestFocus()
            KeyboardHelper.show(binding.etInput)
          }, 300)
          actionType = null
        }
      }

    }
    viewModel.senderReplyAnnouncementLiveData.observe(this) {
      addCommentSuccess()
    }

    // Closes the screen and posts code 1 with the last loaded detail on the announcement DataBus
    // key.
    groupAnnouncementHomeViewModel.deleteGroupAnnouncementLiveData.observe(this) {
      finish()
      DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
        .postValue(
          DataBusGroupAnnouncementNotify(
            1,
            viewModel.announcementDetailLiveData.value?.first
          )
        )
    }
    // A like result refreshes the like icon, liker avatars and receiver tab. It then posts code 2
    // with the previously loaded detail, not the returned one.
    groupAnnouncementHomeViewModel.likeGroupAnnouncementLiveData.observe(this) {
      updateLikeIcon(it)
      updateReceiverTabLayout(it)
      DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
        .postValue(
          DataBusGroupAnnouncementNotify(
            2,
            viewModel.announcementDetailLiveData.value?.first
          )
        )
    }

    // A read-report result is handled the same way as a like result.
    viewModel.reminderReadReportLiveData.observe(this) {
      updateLikeIcon(it)
      updateReceiverTabLayout(it)
      DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
        .postValue(
          DataBusGroupAnnouncementNotify(
            2,
            viewModel.announcementDetailLiveData.value?.first
          )
        )
    }

    groupAnnouncementHomeViewModel.likeGroupAnnouncementLiveData.observe(this) {
      updateLikeIcon(it)
      updateReceiverTabLayout(it)
      DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
        .postValue(
          DataBusGroupAnnouncementNotify(
            2,
            viewModel.announcementDetailLiveData.value?.first
          )
        )
    }
    // Only the top badge changes here, and code 2 carries the returned detail itself.
    groupAnnouncementHomeViewModel.topGroupAnnouncementLiveData.observe(this) {
      updateIsTop(it)
      DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
        .postValue(
          DataBusGroupAnnouncementNotify(
            2,
            it
          )
        )
    }
    // A code-0 message on this key triggers a reload; the codes 1 and 2 posted by this screen do
    // nothing here.
    DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
      .observe(this) {
        if (it.actionType == 0) {
          viewModel.getAnnouncementInfoById(false)
        }
      }
  }

  private fun initView() {
    // Posted so the fragment lookup runs on a later main-thread message rather than inside
    // onCreate.
    binding.navCommentEmpty.post {
      (supportFragmentManager.findFragmentById(R.id.nav_comment_empty) as EmptyFragment).setData(
        JvtdRes.getString(R.string.label_reminder_comment_no_data)
      )
    }
    likedImages = arrayListOf(
      binding.civLikeUser0,
      binding.civLikeUser1,
      binding.civLikeUser2,
      binding.civLikeUser3,
      binding.civLikeUser4,
      binding.civLikeUser5,
      binding.civLikeUser6,
      binding.civLikeUser7
    )
    // 添加Tab
    binding.tabLayout.removeAllTabs()
    // Tabs are added before initListener registers the selection listener, so the automatic
    // selection of the first tab does not call updateTabLayout.
    for (i in navTitles.indices) {
      val tab = binding.tabLayout.newTab()
      binding.tabLayout.addTab(tab)
      tab.text = navTitles[i]
      TabUtils.setTabTextStyle(tab, currentPageType == i)
    }
    binding.tabLayout.removeLongHint()
    initReceiversList()


    binding.apply {
      refreshLayout.run {
        setRefreshHeader(ClassicsHeader(this@GroupAnnouncementDetailActivity))
        setRefreshFooter(ClassicsFooter(this@GroupAnnouncementDetailActivity))
        // Pull-to-refresh and load-more are both disabled; the header and footer are only
        // attached.
        setEnableRefresh(false)
        setEnableLoadMore(false)
      }
      rvCommentData.apply {
        layoutManager = LinearLayoutManager(this@GroupAnnouncementDetailActivity)
        commentAdapter = GroupAnnouncementCommentAdapter(
          this@GroupAnnouncementDetailActivity
        )
        commentAdapter.onItemClick = object :
          OnResultCallBack<GroupAnnouncementComments> {
          override fun onResult(result: GroupAnnouncementComments) {

          }

        }
        setNestedScrollingEnabled(false)
        adapter = commentAdapter
        addItemDecoration(
          LinearSpacingItemDecoration(DensityUtil.dip2px(this@GroupAnnouncementDetailActivity, 10f), true)
        )
      }
    }
  }

  private fun initReceiversList() {
    binding.rvReceiversData.apply {
      layoutManager = LinearLayoutManager(
        this@GroupAnnouncementDetailActivity,
        LinearLayoutManager.HORIZONTAL,
        false
      )
      val resId =
        com.zaldario.jim.R.layout.group_announcement_receivers_list_item_layout
      // Backed by the shared receivers list. Each row shows the picture with the nickname, or with
      // the name when the nickname is empty.
      receiverAdapter = object :
        BaseQuickAdapter<GroupAnnouncementReceiversItem, BaseViewHolder>(
          resId,
          receivers
        ) {
        override fun convert(
          holder: BaseViewHolder,
          item: GroupAnnouncementReceiversItem
        ) {
          val name = if (TextUtils.isEmpty(item.nickName)) {
            item.name
          } else {
            item.nickName
          }
          holder.getView<CircleTxtImageView>(R.id.icon_header)
            .apply {
              setImageText(FileUtils.buildFilePath(item.pic), name ?: "", 12f)
            }
          holder.itemView.setOnClickListener {
          }
        }

        // Caps the rows at receiversMaxCount even when more receivers are loaded.
        override fun getDefItemCount(): Int {
          return if (receivers.size >= receiversMaxCount) {
            receiversMaxCount
          } else {
            receivers.size
          }
        }
      }
      setNestedScrollingEnabled(false)
      adapter = receiverAdapter
    }
  }


  private fun initListener() {
    // Reads the latest detail at click time, so nothing happens before the first load arrives.
    binding.tvMore.singleClick {
      viewModel.announcementDetailLiveData.value?.let {
        moreActionDialog(it.first)
      }
    }
    binding.layoutAddNew.ivAdd.singleClick {
      ARouter.getInstance().build("/im/group/announcement/add")
        .withString("chatId", chatId)
        .navigation(Hchat.appContext)
    }

    // 发送
    binding.ivSendComment.singleClick {
      // Sends the input text as a reply to the loaded announcement. On success
      // senderReplyAnnouncementLiveData fires and addCommentSuccess runs.
      viewModel.announcementDetailLiveData.value?.let {
        viewModel.replyAnnouncement(it.first?.announcemenId, binding.etInput.text.toString())
      }
    }
    // 查看接收人
    binding.tvReadInfo.singleClick {
      // Opens the panel on the list of the current tab, with the tab index passed as the type.
      showReceiversFragment(true, receivers, currentPageType)
    }

    // like
    binding.ivLike.singleClick {
      viewModel.announcementDetailLiveData.value?.let {
        groupAnnouncementHomeViewModel.likeGroupAnnouncement(it.first)
      }
    }

    // like list
    binding.tvLikeCount.singleClick {
      // Type 2 opens the panel on the liker list. The count, the more icon and every avatar slot
      // all do the same.
      showReceiversFragment(true, detailBean?.likedList, 2)
    }
    binding.ivMoreLike.singleClick {
      showReceiversFragment(true, detailBean?.likedList, 2)
    }
    likedImages.forEach {
      it.singleClick {
        showReceiversFragment(true, detailBean?.likedList, 2)
      }
    }
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Switching tabs rebuilds the receiver row and the read label for the new position from
        // the latest detail.
        updateTabLayout(tab?.position!!, viewModel.announcementDetailLiveData.value?.first)
        TabUtils.setTabTextStyle(tab, true)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        TabUtils.setTabTextStyle(tab, false)
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    })
  }


  // 展示回复人员
  fun showReceiversFragment(
    isShow: Boolean,
    data: List<GroupAnnouncementReceiversItem>?,
    type: Int?
  ) {
    // The first call creates the fragment with the given data; later calls push new data only when
    // isShow is true.
    if (groupAnnouncementReceiversFragment == null) {
      groupAnnouncementReceiversFragment = GroupAnnouncementReceiversFragment.newInstance(
        data,
        type
      )
    } else if (isShow) {
      groupAnnouncementReceiversFragment?.updateDataList(data, type)
    }

    val fragmentTransaction = supportFragmentManager.beginTransaction()
    // The fragment is added to fl_receivers once and only shown or hidden after that.
    // commitAllowingStateLoss lets the commit go through even after state was saved, but the
    // change is then not restored.
    if (!groupAnnouncementReceiversFragment!!.isAdded) {
      fragmentTransaction.add(
        R.id.fl_receivers,
        groupAnnouncementReceiversFragment!!
      )
    }
    if (isShow) {
      fragmentTransaction.show(groupAnnouncementReceiversFragment!!)
    } else {
      fragmentTransaction.hide(groupAnnouncementReceiversFragment!!)
    }
    // 提交事务
    fragmentTransaction.commitAllowingStateLoss()
  }


  fun moreActionDialog(itemBean: GroupAnnouncementDetailBean?) {
    itemBean ?: return
    // Option order fixes the positions handled in onResult: 0 edit, 1 toggle top, 2 delete. The
    // middle label flips when isTop is 1.
    val options = arrayListOf("修改公告", if (itemBean.isTop == 1) "取消置顶" else "设为置顶", "删除公告")
    val dialog = JvtdSingleChoiceDialog.newInstance(options, -1, "更多操作")
    dialog.listener = object : JvtdSingleChoiceDialog.OnListener {
      override fun onResult(position: Int) {
        when (position) {
          0 -> {
            // Editing reuses the add route, passing the announcement id and its current content.
            ARouter.getInstance().build("/im/group/announcement/add")
              .withString("chatId", viewModel.repository.chatId)
              .withString("announcementId", itemBean.announcemenId)
              .withString("content", itemBean.conent)
              .navigation(this@GroupAnnouncementDetailActivity)
          }
          1 -> {
            groupAnnouncementHomeViewModel.topGroupAnnouncement(itemBean)
          }
          2 -> {
            groupAnnouncementHomeViewModel.delete(
              itemBean.announcemenId,
              supportFragmentManager
            )
          }
        }
      }

      override fun onClear() {
      }
    }
    dialog.show(supportFragmentManager, null)
  }

  private fun updateLikeIcon(detail: GroupAnnouncementDetailBean?) {
    // The icon shows liked only if some receiver entry for the logged-in user has isLiked equal to
    // 1.
    var isLike = 0
    detail?.receivers?.forEach {
      if (it.isLiked == 1 && it.receiverId == ImConst.loginUserInfo?.userId) {
        isLike = 1
      }
    }
    binding.ivLike.setImageResource(if (isLike == 0) R.drawable.icon_reminder_un_praise else R.drawable.icon_reminder_praised)
  }

  private fun updateIsTop(detail: GroupAnnouncementDetailBean?) {
    binding.tvIsTop.isVisible = detail?.isTop == 1
  }

  private fun updateAnnouncementDetail(
    detail: GroupAnnouncementDetailBean?,
    msg: String? = null
  ) {
    // A non-empty message is shown in the empty fragment whether or not a detail arrived.
    if (!TextUtils.isEmpty(msg)) {
      binding.emptyContainer.post {
        (supportFragmentManager.findFragmentById(R.id.emptyContainer) as EmptyFragment).setData(msg!!)
      }
    }
    // With no detail, the content, bottom bar and add button are hidden and only the empty
    // container remains.
    detail ?: let {

      binding.llDetailInfo.visibility = View.GONE
      binding.clBottomLayout.visibility = View.GONE
      binding.layoutAddNew.ivAdd.visibility = View.GONE
      binding.emptyContainer.visibility = View.VISIBLE

      return@updateAnnouncementDetail
    }
    binding.llDetailInfo.visibility = View.VISIBLE
    binding.clBottomLayout.visibility = View.VISIBLE
    binding.layoutAddNew.ivAdd.visibility = View.VISIBLE
    binding.emptyContainer.visibility = View.GONE
    // set data

    val senderHeaderUr = viewModel.getSenderHeaderUr(detail)
    binding.iconHeader.setImageText(senderHeaderUr, "" + detail.sendName)

    // Marks the current user's first unread entry as read in the local object and posts code 2.
    // Nothing is posted if that user has no unread entry.
    detail.receivers?.find { it.receiverId == ImConst.loginUserInfo?.userId && it.isReaded == 0 }
      ?.let {
        it.isReaded = 1
        DataBus.with<DataBusGroupAnnouncementNotify>(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
          .postValue(
            DataBusGroupAnnouncementNotify(
              2,
              detail
            )
          )
      }
    updateLikeIcon(detail)
    updateIsTop(detail)
    updateReceiverTabLayout(detail)

    binding.tvName.setText(detail.sendName)
    binding.tvUpdateTime.setText(
      JvtdRes.getString(
        R.string.label_update_time_at,
        detail.updateTime
      )
    )

    binding.tvTitle.setText(detail.conent)

    // The comment label gets the count appended only when comments exist; for example, 3 comments
    // give the label followed by " 3".
    commentAdapter.setList(detail.comments)
    if (commentAdapter.itemCount == 0) {
      binding.navCommentEmpty.visibility = View.VISIBLE
      binding.tvLabelComment.setText(
        JvtdRes.getString(R.string.jim_reminder_comment)
      )
    } else {
      binding.navCommentEmpty.visibility = View.GONE
      binding.tvLabelComment.setText(
        JvtdRes.getString(R.string.jim_reminder_comment) + " " + commentAdapter.itemCount
      )
    }


  }

  private fun updateReceiverTabLayout(detail: GroupAnnouncementDetailBean?) {
    detail ?: return
    val receiver =
      detail.receivers?.find { it.receiverId == ImConst.loginUserInfo?.userId }
    // If the logged-in user is missing from receivers, an entry built from the login info is
    // appended to the detail's own list, so later lookups by userId find it.
    if (receiver == null) {
      val newReceiver = GroupAnnouncementReceiversItem(
        ImConst.loginUserInfo?.userId,
        detail.announcemenId,
        ImConst.loginUserInfo?.nickName,
        0,
        1,
        ImConst.loginUserInfo?.userFullName,
        ImConst.loginUserInfo?.headPortrait
      )
      detail.receivers?.add(newReceiver)
    }



    // Stored for the click handlers that open the liker list.
    detailBean = detail
    var readCount = detail.unReadList.size
    readCount = detail.readList.size

    val likeCount = detail.likedList.size
    binding.tvLikeCount.text = "$likeCount" + "人点赞"

    val initLikeCount = likedImages.size

    // Slot i shows liker i; for example, 3 likers show slots 0 to 2 and hide slots 3 to 7.
    likedImages.forEachIndexed { index, image ->
      if (index < likeCount) {
        image.setImageText(
          FileUtils.buildFilePath(detail.likedList[index].pic), "" +
            if (TextUtils.isEmpty(detail.likedList[index].nickName)) detail.likedList[index].name else detail.likedList[index].nickName
          , 10f
        )
        image.visibility = View.VISIBLE
      } else {
        image.visibility = View.GONE
      }
    }
    // With more likers than slots, the last slot gives way to the more icon: 10 likers show 7
    // avatars plus the icon.
    if (likeCount > initLikeCount) {
      likedImages[likedImages.size - 1].visibility = View.GONE
      binding.ivMoreLike.visibility = View.VISIBLE
    } else {
      binding.ivMoreLike.visibility = View.GONE
    }
    // Reapplies the current tab so the receiver row matches the new detail.
    updateTabLayout(currentPageType, detail)
  }

  private fun addCommentSuccess() {
    // Clears the input, reloads the detail to pick up the new comment, hides the keyboard and
    // moves focus off the input.
    binding.etInput.setText("")
    viewModel.getAnnouncementInfoById(false)
    val contentView: View = findViewById(android.R.id.content)

    KeyboardHelper.hide(contentView)
    binding.clBottomLayout.requestFocus()
  }

  /**
   * Index 0 fills receivers from readList and index 1 from unReadList. Any other index leaves the
   * list empty and the label unchanged.
   */
  private fun updateTabLayout(index: Int, detail: GroupAnnouncementDetailBean?) {
    detail ?: return
    currentPageType = index
    receivers.clear()
    when (index) {
      0 -> {
        //已查收
        receivers.addAll(detail.readList)
        val readCount = detail.unReadList.size
        // The all-read text appears when nobody is unread. Otherwise, with 5 read and 3 unread,
        // tab 0 shows 5 and tab 1 shows 3; with 0 unread, both tabs show the all-read text.
        binding.tvReadInfo.text = if (readCount == 0) {
          JvtdRes.getString(R.string.label_reminder_all_read)
        } else {
          JvtdRes.getString(
            R.string.label_reminder_people_count,
            receivers.size
          )
        }
      }
      1 -> {
        //未查收
        receivers.addAll(detail.unReadList)
        val readCount = detail.unReadList.size
        binding.tvReadInfo.text = if (readCount == 0) {
          JvtdRes.getString(R.string.label_reminder_all_read)
        } else {
          JvtdRes.getString(
            R.string.label_reminder_people_count,
            readCount
          )
        }
      }
    }
    receiverAdapter.setList(receivers)

  }
}
