package com.zaldario.gpt

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.sec.MD5
import com.zaldario.gpt.base.BaseActivity
import com.zaldario.gpt.data.bean.GptChatAiReqBean
import com.zaldario.gpt.data.bean.GptChatAiRequestDataBean
import com.zaldario.gpt.data.bean.GptRecentChatItemResBean
import com.zaldario.gpt.data.bean.GptRecentChatReqBean
import com.zaldario.gpt.databinding.ActivityGptChatBinding
import com.zaldario.gpt.dialog.QuestionDialog
import com.zaldario.ui.toast.JvtdToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * AI助手：显示最近的对话，输入问题后等待并显示回答
 */
class GptChatActivity : BaseActivity<GptViewModel, ActivityGptChatBinding>() {

    private lateinit var adapter: GptMessageAdapter

    //是否在等待回答
    private var waiting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.llToolbar)
        adapter = GptMessageAdapter(this)
        binding.rvGptChat.layoutManager = LinearLayoutManager(this)
        binding.rvGptChat.addItemDecoration(TimeLineItemDecoration(this))
        binding.rvGptChat.adapter = adapter

        binding.ivClose.setOnClickListener { finish() }
        binding.ivQuestion.setOnClickListener { QuestionDialog.Build().show(supportFragmentManager) }
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                ask(binding.etInput.text.toString().trim())
                true
            } else false
        }

        viewModel.recentChatData.observe(this) {
            adapter.addDataList(it?.records)
            scrollToEnd()
        }
        viewModel.chatAiData.observe(this) {
            waiting = false
            val answer = it?.choices?.firstOrNull()?.message?.content
            adapter.notifyLastItem(answer ?: getString(R.string.temporarily_not_enter))
            scrollToEnd()
        }

        val request = GptChatAiRequestDataBean(GptRecentChatReqBean(bizType = BIZ_TYPE), requestId(), now())
        val (nonce, timestamp, sign) = sign(request.requestId)
        viewModel.pageRecentChat(request, nonce, timestamp, sign)
    }

    private fun ask(question: String) {
        if (question.isEmpty()) {
            JvtdToast.show(getString(R.string.please_content))
            return
        }
        if (waiting) {
            JvtdToast.show(getString(R.string.thinking_please_wait))
            return
        }
        waiting = true
        binding.etInput.setText("")
        adapter.addItem(GptRecentChatItemResBean(chatContent = question, chatType = "question", createTime = now()))
        adapter.addItem(GptRecentChatItemResBean(chatContent = getString(R.string.thinking_please_wait), chatType = "answer", createTime = now()))
        scrollToEnd()
        val request = GptChatAiRequestDataBean(GptChatAiReqBean(question, BIZ_TYPE), requestId(), now())
        val (nonce, timestamp, sign) = sign(request.requestId)
        viewModel.chatAi(request, nonce, timestamp, sign)
    }

    private fun scrollToEnd() {
        if (adapter.itemCount > 0) binding.rvGptChat.scrollToPosition(adapter.itemCount - 1)
    }

    private fun requestId() = System.currentTimeMillis().toString()

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    companion object {
        const val BIZ_TYPE = "oa"

        /**
         * 请求签名：随机串 nonce、毫秒时间戳 timestamp，sign 为 requestId、nonce、timestamp 依次相连的 MD5
         */
        fun sign(requestId: String?): Triple<String, String, String> {
            val nonce = UUID.randomUUID().toString().replace("-", "")
            val timestamp = System.currentTimeMillis().toString()
            return Triple(nonce, timestamp, MD5.md5("${requestId ?: ""}$nonce$timestamp"))
        }
    }
}
