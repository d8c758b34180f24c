package com.zaldario.jim.ui.forwarding.mygroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.ActivitySelectContactsBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.forwarding.SelectContactsAdapter
import com.zaldario.jim.ui.forwarding.SelectContactsViewModel
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog

/**
 * 我的群组（/im/forwarding/mygroup）：从会话中只列出群聊，选作转发对象。
 * imList 为发起页的会话 JSON（带 isSelectedItem），没有时从本地库读取会话。
 * 1、isMultiSelect = false;点击群聊即弹窗转发 chatForwardingBean
 * 2、isMultiSelect = true;勾选群聊，点“确定”把 imList 中全部已选会话以 JSON 放在
 *   "forwardingList" 下返回（RESULT_OK），发起页以请求码 100 接收
 */
class MyGroupActivity : BaseActivity<SelectContactsViewModel, ActivitySelectContactsBinding>() {

    @Autowired(name = "imList")
    @JvmField
    var imList: String? = null

    @Autowired(name = "isMultiSelect")
    @JvmField
    var isMultiSelect = false

    @Autowired(name = "chatForwardingBean")
    @JvmField
    var chatForwardingBeanString: String? = null

    private var chatForwardingBean: ChatForwardingBean? = null

    /**
     * All chats the groups are taken from; returned selections are read from it, so picks the
     * caller made among single chats go back with the picked groups.
     */
    private var imListItemPojo: List<ImChatEntity>? = null

    private var adapter: SelectContactsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatForwardingBean =
            GsonUtil.getInstance().fromJson(chatForwardingBeanString, ChatForwardingBean::class.java)
        binding.toolbar.setTitle(getString(R.string.group))
        binding.llSearch.visibility = View.GONE
        binding.llCreateChat.visibility = View.GONE
        binding.llSelected.visibility = View.GONE
        initToolbar()
        initViewModel()
        requestData()
    }

    private fun requestData() {
        val listType = object : TypeToken<List<ImChatEntity>>() {}.type
        val list: List<ImChatEntity>? = GsonUtil.getInstance().fromJson(imList, listType)
        if (list.isNullOrEmpty()) {
            //查询本地会话
            viewModel.getAll()
        } else {
            imListItemPojo = list
            viewModel.getGroupList(list)
        }
    }

    private fun initViewModel() {
        viewModel.chatList.observe(this) { listItem ->
            if (imListItemPojo == null) {
                // The chats read by getAll still hold single chats; getGroupList keeps the groups.
                imListItemPojo = listItem
                viewModel.getGroupList(listItem)
            } else {
                initRecycle(listItem)
            }
        }

        // Closed together with the forwarding pages once a forward is sent.
        val dataBus = DataBus.with<Boolean>("pageClose", false)
        dataBus.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    private fun initRecycle(groupList: List<ImChatEntity>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The caller's limit of 10 chats counts the single chats it already picked.
        val chatMaxNum = 10 - imListItemPojo!!.count { it.type != 1 && it.isSelectedItem == true }
        adapter = SelectContactsAdapter(this, groupList, false, isMultiSelect, chatMaxNum)
        binding.recyclerView.adapter = adapter
        adapter?.setOnClickListener(object : SelectContactsAdapter.ItemOnClickListener {
            override fun onItemClick(temp: ImChatEntity) {
                if (isMultiSelect) {
                    adapter?.updateOnly(temp)
                    onPrepareOptionsMenu()
                } else {
                    //弹窗询问转发
                    SelectedDialog.Build()
                        .setSelectedList(arrayListOf(temp))
                        .setChatForwardingBean(chatForwardingBean)
                        .show(supportFragmentManager)
                }
            }
        })
        onPrepareOptionsMenu()
    }

    private fun initToolbar() {
        binding.tvCancel.singleClick { finish() }
        if (!isMultiSelect) {
            binding.tvSure.visibility = View.GONE
            return
        }
        binding.tvSure.singleClick {
            //返回全部已选会话
            imListItemPojo?.let { list ->
                val intent = Intent()
                intent.putExtra(
                    "forwardingList",
                    GsonUtil.getInstance().toJson(list.filter { it.isSelectedItem == true })
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        onPrepareOptionsMenu()
    }

    /**
     * 确定按钮显示已选数量
     */
    private fun onPrepareOptionsMenu() {
        val selectedNum = imListItemPojo?.count { it.isSelectedItem == true } ?: 0
        if (selectedNum > 0) {
            binding.tvSure.text = getString(R.string.sure) + "(" + selectedNum + ")"
            binding.tvSure.setTextColor(resources.getColor(com.zaldario.resource.R.color.color_main))
        } else {
            binding.tvSure.text = getString(R.string.sure)
            binding.tvSure.setTextColor(resources.getColor(R.color.jim_chat_item_time_color))
        }
    }
}
