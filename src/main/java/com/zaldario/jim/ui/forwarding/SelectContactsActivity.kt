/*
 * Lets the user pick chats from the list the view model loads, in one of two modes chosen by
 * isForwarding. In forwarding mode, a single tap or a confirmed multi-selection opens
 * SelectedDialog with the forwarding payload. In picking mode, multi-select is forced and the
 * confirmed list is returned as JSON through setResult. onCreate parses the injected extras, then
 * wires the toolbar, observers and clicks; each chatList emission rebuilds the vertical adapter,
 * and every selection change keeps selectedContactsHorizontalList, the horizontal strip and the
 * confirm label in step. Edited selections come back through onActivityResult under request code
 * 101, new group members under 1000.
 */
package com.zaldario.jim.ui.forwarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.CloudDiskFileBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.ActivitySelectContactsBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.forwarding.selected.SelectedContactsHorizontalAdapter
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast
import java.io.File
import java.util.ArrayList

/**
 * 选择联系人
 * 1、isForwarding = false;多选联系人或者群，结果通过setResult返回
 * 2、isForwarding = true;转发消息
 */
class SelectContactsActivity : BaseActivity<SelectContactsViewModel, ActivitySelectContactsBinding>() {

    /**
     * Read with !! throughout; the injector keeps true when the intent has no isForwarding extra,
     * so forwarding is the default mode.
     */
    @JvmField
    var isForwarding: Boolean? = true
    /**
     * Null until chatList first emits; while null, onOptionsItemSelected shows a toast instead of
     * switching mode.
     */
    private var imListItemPojo: List<ImChatEntity>? = null

    /**
     * Raw JSON from the intent; parsed into chatForwardingBean only in forwarding mode, but always
     * handed unparsed to the search page.
     */
    @JvmField
    var chatForwardingBeanString: String? = null

    /**
     * Parsed payload passed to every SelectedDialog; its imageFile is overwritten with file right
     * after parsing.
     */
    var chatForwardingBean: ChatForwardingBean? = null

    //默认选择的列表，传过来
    @JvmField
    var defaultSelectedChatString: String? = null

    /**
     * Parsed only in picking mode, and applied in initRecycle each time the chat list arrives.
     */
    private var defaultImListItemPojo: List<ImChatEntity>? = null

    //选择的最大列表数
    @JvmField
    var chatMaxNum: Int? = 10
    /**
     * Recreated in initRecycle on every chatList emission, with chatMaxNum passed through
     * unchanged.
     */
    internal var adapter: SelectContactsAdapter? = null

    /**
     * Forced to true in picking mode; toggled by tvSure and tvCancel in forwarding mode.
     */
    internal var mIsMultiSelect: Boolean? = false //是否是开启多选模式
    /**
     * Chats in the order they were picked; cleanHorizontal swaps in a new empty list, and its size
     * feeds the confirm label.
     */
    internal var selectedContactsHorizontalList = arrayListOf<ImChatEntity>()
    /**
     * Created by the first updateSelected after a clear; cleanHorizontal drops it so the next pick
     * rebuilds it.
     */
    private var selectedContactsHorizontalAdapter: SelectedContactsHorizontalAdapter? = null

    //日记id
    @JvmField
    var dailyId: String? = null

    /**
     * Passed unchanged to the search page and to every SelectedDialog.
     */
    @JvmField
    var forwardType: Int = 0

    /**
     * Parsed into fileBean in both modes, and sent to the search page under the key "fileBean".
     */
    @JvmField
    var fileJson: String? = null
    var fileBean: CloudDiskFileBean? = null
    @JvmField
    var shareUrl: String? = null
    /**
     * Attached to chatForwardingBean.imageFile, so it only takes effect in forwarding mode.
     */
    @JvmField
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //强行开启开启多选模式
        if (!isForwarding!!) {
            mIsMultiSelect = true
            // Picking mode hides the search and create-chat entries, leaving only the list and the
            // strip.
            binding.llSearch.visibility = View.GONE
            binding.llCreateChat.visibility = View.GONE
            if (!TextUtils.isEmpty(defaultSelectedChatString)) {
                // TypeToken keeps the ArrayList<ImChatEntity> element type for Gson at runtime.
                val listType = object : TypeToken<ArrayList<ImChatEntity>>() {}.type
                defaultImListItemPojo = GsonUtil.getInstance().fromJson(defaultSelectedChatString, listType)
            }
        } else {
            //转发
            chatForwardingBean =
                GsonUtil.getInstance().fromJson(chatForwardingBeanString, ChatForwardingBean::class.java)
            chatForwardingBean?.imageFile = file
            binding.llSearch.visibility = View.VISIBLE
            binding.llCreateChat.visibility = View.VISIBLE
        }
        // Gson returns null for a null JSON string, so fileBean stays null when no file was
        // passed.
        fileBean = GsonUtil.getInstance().fromJson(fileJson, CloudDiskFileBean::class.java)

        initToolbar()
        // Observers are registered here before requestData asks the view model to load chats.
        initViewModel()
        //请求联系人
        requestData()
        initOnClick()
    }

    private fun initOnClick() {
        // The current user's id goes into noEditIds, or 0 when no user is logged in; the picked
        // members return under request code 1000.
        binding.llCreateChat.singleClick {
            ARouter.getInstance().build("/organization/select")
                .withSerializable(
                    "RouterParamsOrganization",
                    RouterParamsOrganization(
                        type = 0,
                        noEditIds = arrayListOf(ImConst.loginUserInfo?.userId?.toLong() ?: 0L)
                    )
                )
                .navigation(this@SelectContactsActivity, 1000)
        }
        // Navigates without a request code, so no result from the search page is handled here.
        binding.llSearch.singleClick {
            ARouter.getInstance().build("/im/forwarding/search")
                .withString("chatForwardingBean", chatForwardingBeanString)
                .withString("shareUrl", shareUrl)
                .withString("dailyId", dailyId)
                .withInt("forwardType", forwardType)
                .withString("fileBean", fileJson)
                .navigation(this@SelectContactsActivity)
        }

        // The current strip is sent as JSON; the edited list returns as "forwardingSelectedList"
        // under code 101.
        binding.ivSelected.singleClick {
            //多选弹窗
            ARouter.getInstance().build("/im/forwarding/selected")
                .withString("selectList", GsonUtil.getInstance().toJson(selectedContactsHorizontalList))
                .navigation(this@SelectContactsActivity, 101)
        }
    }

    private fun requestData() {
        //查询联系人
        viewModel.getAll()
    }

    private fun initViewModel() {
        // Each emission replaces the list and rebuilds the adapter from scratch.
        viewModel.chatList.observe(this) { listItem ->
            imListItemPojo = listItem
            initRecycle()
        }

        // A newly created group becomes a one-item selection of type 1 and goes straight to
        // SelectedDialog, skipping the list selection.
        viewModel.createGroupSuccess.observe(this) {
            val selectedList = arrayListOf<ImChatEntity>()
            selectedList.add(ImChatEntity().apply {
                type = 1
                name = it.groupName
                pic = it.groupIcon
                chatId = it.chatId!!
            })
            SelectedDialog.Build()
                .setSelectedList(selectedList)
                .setChatForwardingBean(chatForwardingBean)
                .setShareUrl(shareUrl)
                .setDailyId(dailyId)
                .setForwardType(forwardType)
                .setFileBean(fileBean)
                .show(supportFragmentManager)
        }

        // The bus starts at false; only a true value closes the page.
        val dataBus = DataBus.with<Boolean>("pageClose", false)
        dataBus.observe(this) {
            //收到关闭通知时关闭当前页面
            if (it) {
                finish()
            }
        }

    }

    private fun initRecycle() {
        imListItemPojo?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = SelectContactsAdapter(this, imListItemPojo!!, true, mIsMultiSelect, chatMaxNum)
            binding.recyclerView.adapter = adapter
            adapter?.setOnClickListener(object : SelectContactsAdapter.ItemOnClickListener {

                override fun onItemClick(temp: ImChatEntity) {
                    // updateOnly runs before updateSelected, which decides between add and remove
                    // by reading temp.isSelectedItem, so this order matters.
                    if (mIsMultiSelect!!) {
                        adapter?.updateOnly(temp)
                        //加入到水平列表
                        updateSelected(temp)

                    } else {
                        //弹窗询问转发
                        forwardDialog(arrayListOf(temp))
                    }
                }
            })

            // Defaults are reapplied on every list load: clear, add each to the strip, then mark
            // them in the adapter.
            if (!defaultImListItemPojo.isNullOrEmpty()) {
                //恢复默认选择的
                cleanHorizontal()
                if (mIsMultiSelect!!) {
                    defaultImListItemPojo?.forEach {
                        updateSelected(it)
                    }
                }
                adapter?.update(defaultImListItemPojo!!)
            }
        }
    }

    /**
     * 初始化头部
     */
    private fun initToolbar() {
        binding.tvCancel.singleClick {
            // With a selection in forwarding mode, mIsMultiSelect is true. For example, with two
            // chats picked, cancel flips the mode to single, clears both and restores the
            // multi-select label instead of closing.
            if (selectedContactsHorizontalList.isNotEmpty() && isForwarding!!) {
                mIsMultiSelect = !mIsMultiSelect!!//切换选择模式
                adapter?.setIsMultiSelect(mIsMultiSelect!!)//通知更新
                cleanHorizontal()
            } else {
                finish()
            }
        }

        binding.tvSure.singleClick {
            //开启多选
            if (!mIsMultiSelect!!) {
                onOptionsItemSelected()
            } else {
                //多选，确认从水平菜单加入
                if (selectedContactsHorizontalList.isNotEmpty()) {
                    if (isForwarding!!) {
                        //转发
                        forwardDialog(selectedContactsHorizontalList)
                    } else {
                        //返回选择的内容
                        val intent = Intent()
                        // The selection is returned as a JSON array of ImChatEntity under
                        // Const.SELECT_CHAT.
                        intent.putExtra(Const.SELECT_CHAT, GsonUtil.getInstance().toJson(selectedContactsHorizontalList))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        //初始化
        onPrepareOptionsMenu()
    }

    /**
     * 清空横向数据
     */
    internal fun cleanHorizontal() {
        // A fresh list replaces the old one, and every loaded chat's flag is reset. The strip
        // adapter is dropped so the next updateSelected recreates it.
        selectedContactsHorizontalList = arrayListOf()
        imListItemPojo?.forEach {
            if (it.isSelectedItem!!) {
                it.isSelectedItem = false
            }
        }
        selectedContactsHorizontalAdapter = null
        binding.llSelected.visibility = View.GONE
        onPrepareOptionsMenu()
    }

    /**
     * Forward mode accepts a null chatForwardingBean here, as does the group-created path.
     */
    internal fun forwardDialog(list: ArrayList<ImChatEntity>) {
        SelectedDialog.Build()
            .setSelectedList(list)
            .setChatForwardingBean(chatForwardingBean)
            .setDailyId(dailyId)
            .setForwardType(forwardType)
            .setFileBean(fileBean)
            .setShareUrl(shareUrl)
            .show(supportFragmentManager)
    }


    /**
     * 页面头部Menu点击
     * 切换选择模式
     */
    internal fun onOptionsItemSelected() {
        // Unlike the cancel path, switching mode here keeps the current strip contents.
        if (imListItemPojo != null) {
            //切换多选模式
            mIsMultiSelect = !mIsMultiSelect!!
            adapter?.setIsMultiSelect(mIsMultiSelect!!)//切换
            //刷新header
            onPrepareOptionsMenu()
        } else {
            JvtdToast.show(getString(R.string.temporarily_no_data))
        }
    }

    /**
     * 页面更新Menu
     */
    private fun onPrepareOptionsMenu() {
        // Multi-select with 3 chats shows the sure text followed by "(3)" in the main colour. With
        // none, it shows plain sure in the time colour. Single mode shows the multi-select text.
        if (mIsMultiSelect!!) {
            if (selectedContactsHorizontalList.isNotEmpty()) {
                binding.tvSure.text = getString(R.string.sure) + "(" + selectedContactsHorizontalList.size + ")"
                binding.tvSure.setTextColor(resources.getColor(com.zaldario.resource.R.color.color_main))
            } else {
                binding.tvSure.text = getString(R.string.sure)
                binding.tvSure.setTextColor(resources.getColor(R.color.jim_chat_item_time_color))
            }
        } else {
            //关闭多选
            binding.tvSure.text = getString(R.string.jim_more_popwin_bottom_item_multiple)
            binding.tvSure.setTextColor(resources.getColor(R.color.color_gray_111111))
        }
    }

    /**
     * 更新水平滚动
     */
    private fun updateSelected(temp: ImChatEntity) {
        //加入到水平列表中
        if (!temp.isSelectedItem!!) {
            // Removal matches by chatId rather than identity, since the stored entity may be
            // another instance; when nothing matches, remove(null) returns false and that is
            // logged.
            val it = selectedContactsHorizontalList.find { find -> find.chatId == temp.chatId }
            LogUtils.d("------------${selectedContactsHorizontalList.remove(it)}")
        } else {
            selectedContactsHorizontalList.add(temp)
        }

        //显示OR隐藏列表
        isShowHorizontal()

        //初始化水平列表
        if (selectedContactsHorizontalAdapter == null) {
            // The strip adapter is seeded with temp alone, which matches the list only because
            // cleanHorizontal emptied both before.
            binding.rvSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            selectedContactsHorizontalAdapter = SelectedContactsHorizontalAdapter(this, arrayListOf(temp))
            binding.rvSelected.adapter = selectedContactsHorizontalAdapter
        } else if (temp.isSelectedItem!!) {
            //添加
            selectedContactsHorizontalAdapter?.addEmpty(temp)
        } else {
            //删除
            selectedContactsHorizontalAdapter?.removeEmpty(temp)
        }
        onPrepareOptionsMenu()

        // Re-registered on every call; tapping a chip removes it by chatId from the list and the
        // strip, then flips it in the main adapter.
        selectedContactsHorizontalAdapter?.setOnClickListener(object :
            SelectedContactsHorizontalAdapter.HorizontalDeleteOnClickListener {
            override fun onItemClick(itemBean: ImChatEntity) {
                //删除水平列表选择
                val it = selectedContactsHorizontalList.find { find -> find.chatId == itemBean.chatId }
                LogUtils.d("------------${selectedContactsHorizontalList.remove(it)}")
                //刷新水平列表
                selectedContactsHorizontalAdapter?.removeEmpty(itemBean)
                //判断显示OR隐藏列表
                isShowHorizontal()
                //删除列表选择
                adapter?.updateOnly(itemBean)
                onPrepareOptionsMenu()
            }
        })
    }

    private fun isShowHorizontal() {
        // The strip is shown exactly when the list is non-empty.
        if (selectedContactsHorizontalList.isNotEmpty()) {
            binding.llSelected.visibility = View.VISIBLE
        } else {
            binding.llSelected.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only RESULT_OK with codes 100, 101 or 1000 is handled; everything else goes straight to
        // super.
        if (resultCode == Activity.RESULT_OK && (requestCode == 100 || requestCode == 101 || requestCode == 1000)) {
            if (requestCode == 1000) {//创建群
                // The organization picker returns its members as a serializable list under
                // "RouterResultOrganization".
                createGroup(data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>)
            } else {//选择列表回调
                val selectedChatList = arrayListOf<ImChatEntity>()
                if (requestCode == 100) {
                    // Codes 100 and 101 parse the same way and differ only in the extra key.
                    val aList: List<ImChatEntity> = GsonUtil.getInstance().fromJson<List<ImChatEntity>>(
                        data?.getStringExtra("forwardingList"),
                        object : TypeToken<List<ImChatEntity>>() {}.type
                    )!!
                    selectedChatList.addAll(aList)
                } else if (requestCode == 101) {
                    val aList: List<ImChatEntity> = GsonUtil.getInstance().fromJson<List<ImChatEntity>>(
                        data?.getStringExtra("forwardingSelectedList"),
                        object : TypeToken<List<ImChatEntity>>() {}.type
                    )!!
                    selectedChatList.addAll(aList)
                }
                // The selection is rebuilt only when the returned chats differ from the current ones.
                if (selectedContactsHorizontalList.map { it.chatId } != selectedChatList.map { it.chatId }) {
                    // Comparison is order-sensitive. For example, with [A, B] selected, a return
                    // of [B] rebuilds to just B, and so would [B, A]. Each chat is re-added
                    // through updateSelected, then marked in the adapter.
                    cleanHorizontal()
                    if (selectedChatList.isNotEmpty()) {
                        selectedChatList.forEach {
                            updateSelected(it)
                        }
                    }
                    adapter?.update(selectedChatList)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun createGroup(result: ArrayList<RouterResultOrganization>) {
        // Fewer than two picked members are rejected with a toast. For example, one member gives a
        // toast and no createGroup call.
        if (result.size < 2) {
            JvtdToast.show("群成员不得少于3人")
            return
        }
        viewModel.createGroup(result)
    }
}
