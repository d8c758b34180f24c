package com.zaldario.jim.ui.record

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.MessageBodyChatRecordBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.ActivityMessageChatRecordBinding

/**
 * 聊天记录详情：打开一条合并转发的聊天记录消息（type 15），列出其中的每条消息。
 * content 为该消息的 content：MessageBodyChatRecordBean 的 JSON，其 content 又是消息列表的 JSON。
 */
class MessageChatRecordListActivity :
    BaseActivity<JvtdViewModel, ActivityMessageChatRecordBinding>() {

    @JvmField
    var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationOnClickListener { finish() }

        val recordBean = GsonUtil.getInstance().fromJson(
            content,
            MessageBodyChatRecordBean::class.java
        )
        // The record bean's content is itself a JSON array of messages, so it is decoded twice,
        // as in MessageChatRecordModel.
        val recordList = GsonUtil.getInstance().fromJson<List<ImInfoItemPojo>>(
            recordBean?.content,
            object : TypeToken<List<ImInfoItemPojo>>() {}.type
        )
        binding.titleBar.setTitle(recordBean?.chatName)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =
            MessageChatRecordListAdapter(this, recordList ?: emptyList())
    }
}
