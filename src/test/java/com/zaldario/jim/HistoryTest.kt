package com.zaldario.jim

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** A chat's earlier messages: pulled down on the chat screen, those the opening did not bring come from the server. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    companion object {
        private const val ME = 50973L
        private const val HE = 50974L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "严谨")
            ImSignIn.user(HE, "卢峰")
        }
    }

    private val server = BackendServer.shared()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    /** The number of the oldest message shown. */
    private fun oldest(texts: List<String>) =
        texts.filter { it.startsWith("历史消息") }.minOfOrNull { it.removePrefix("历史消息").toInt() } ?: Int.MAX_VALUE

    @Test
    fun pullingDownShowsTheEarlierMessagesFromTheServer() {
        // 120 messages that reached me on another phone: the login brings the chat with its last one only, the opening
        // its latest 100 (sync4), shown 50 a page
        val chat = server.singleChat(ME, HE).chatId
        (1..120).forEach { server.sendChatMessage(HE, chat, "历史消息$it")!!.deliveredTo.add(ME) }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "卢峰")
        // read at the list's top, where the user pulls (scrolled there only when not: a row bound again gets its text later)
        val list = screen.binding.recyclerView
        val top = { if (list.canScrollVertically(-1)) list.scrollToPosition(0); shown(screen) }
        var seen = ChatScreens.readUntil(top) { "历史消息120" in it && oldest(it) == 71 }

        // each pull shows the page before from the phone's database and asks the server (fetchHistoryMsg) for the
        // messages before those the phone holds: the first 20 come only from its answers
        repeat(3) {
            if (oldest(seen) > 1) {
                waitFor { screen.binding.imChatRefresh.state == RefreshState.None }
                val before = oldest(seen)
                screen.binding.imChatRefresh.autoRefresh()
                seen = ChatScreens.readUntil(top) { oldest(it) < before }
            }
        }
        val fromServer = (1..20).map { "历史消息$it" }
        seen = ChatScreens.readUntil(top) { it.containsAll(fromServer) }
        assertTrue(seen.toString(), seen.containsAll(fromServer))
    }
}
