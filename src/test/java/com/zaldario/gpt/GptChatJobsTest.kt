package com.zaldario.gpt

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zaldario.bop.ui.TabHost
import com.zaldario.gpt.dialog.QuestionDialog
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendTest

/**
 * The AI chat, opened from the chat list: a question gets the server's answer (the request signed
 * as the server checks it), and the chat opens again with the recent questions and answers.
 */
@RunWith(RobolectricTestRunner::class)
class GptChatJobsTest : BackendTest() {

    private fun messages(chat: GptChatActivity): List<String> {
        layOut(chat.binding.rvGptChat)
        return (0 until chat.binding.rvGptChat.childCount).map {
            chat.binding.rvGptChat.getChildAt(it).findViewById<TextView>(R.id.message_text_view).text.toString()
        }
    }

    private fun openFromChatList(): GptChatActivity = chatFromChatList("13700573001").get()

    private fun chatFromChatList(mobile: String): ActivityController<GptChatActivity> {
        val main = TabHost.open(mobile, "test12345")
        val list = LoginJobs.fragment<ImListFragment>(main)
        list.requireView().findViewById<android.view.View>(com.zaldario.jim.R.id.gpt_ai).performClick()
        val intent = TabHost.started(GptChatActivity::class.java) ?: error("the chat list opened no AI chat")
        return Robolectric.buildActivity(GptChatActivity::class.java, intent).setup()
    }

    @Test
    fun askSeeTheAnswerAndTheRecentChats() {
        SignedIn.ownUser(57301, "13700573001", "test12345", "测试57301")
        LoginJobs.loggedOut()
        val chat = openFromChatList()
        // the recent chats are shown (their answer replaces the list, so a question asked before it would go)
        waitFor { chat.viewModel.recentChatData.value != null }

        // an empty question is not sent
        chat.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertNull(server.lastCall("chatgpt/openai/chatAi"))
        assertEquals("请输入问题", SignedIn.latestToast())

        chat.binding.etInput.setText("12+30等于多少？")
        chat.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { messages(chat).lastOrNull() == "12+30 = 42" }
        assertEquals(listOf("12+30等于多少？", "12+30 = 42"), messages(chat))
        assertEquals("12+30等于多少？", server.lastCall("chatgpt/openai/chatAi")!!.dataString("prompt"))

        chat.binding.etInput.setText("明天天气怎么样")
        chat.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { messages(chat).size == 4 && !messages(chat)[3].startsWith("正在思考") }
        assertTrue(messages(chat)[3], messages(chat)[3].contains("明天天气怎么样"))

        // opened again, the chat shows what was asked and answered
        chat.finish()
        val again = Robolectric.buildActivity(GptChatActivity::class.java).setup().get()
        waitFor { messages(again).size == 4 }
        assertEquals(listOf("12+30等于多少？", "12+30 = 42", "明天天气怎么样"), messages(again).take(3))
    }

    @Test
    fun theHelpSheetStaysOpenOnARotation() {
        SignedIn.ownUser(57302, "13700573002", "test12345", "测试57302")
        LoginJobs.loggedOut()
        val chat = chatFromChatList("13700573002")
        chat.get().binding.ivQuestion.performClick()
        waitFor { chat.get().supportFragmentManager.fragments.any { it is QuestionDialog } }

        chat.recreate()
        waitFor { chat.get().supportFragmentManager.fragments.any { it is QuestionDialog && it.view != null } }
        assertTrue(chat.get().supportFragmentManager.fragments.any { it is QuestionDialog && it.view != null })
    }
}
