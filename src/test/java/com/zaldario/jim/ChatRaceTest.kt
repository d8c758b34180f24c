package com.zaldario.jim

import android.view.View
import com.zaldario.jim.ChatScreens.rowText
import com.zaldario.jim.ChatScreens.rowTitle
import com.zaldario.jim.ChatScreens.rows
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import java.time.Duration

/** The chat list while the server's answers and the other members' messages come in at the same time. */
@RunWith(RobolectricTestRunner::class)
class ChatRaceTest {

    companion object {
        private const val ME = 50941L
        private const val A = 50942L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "贺明")
            ImSignIn.user(A, "温雅")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    /** The phone the app's start keeps (the first test's application), put back for the tests after this one. */
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() {
        peers.forEach { it.closeBlocking() }
    }

    @Test
    fun aChatPutOnTopAsTheOtherMemberWritesStaysOnTop() {
        val chat = server.singleChat(ME, A).chatId
        server.sendChatMessage(A, chat, "早")
        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        val row = { rows(list).filter { rowTitle(it) == "温雅" } }
        val marks = { row().map { it.findViewById<View>(R.id.jim_chat_item_root).isSelected } }
        val tapTop = {
            // the row's buttons take one tap in 800 ms of either clock (singleClick)
            Thread.sleep(900)
            SignedIn.pass(Duration.ofSeconds(1))
            ChatScreens.row(list, "温雅")!!.findViewById<View>(R.id.im_chat_list_item_top_layout).performClick()
        }
        waitFor { row().isNotEmpty() }
        // 温雅 writes just as the chat is put on top: the message's chat row written back must keep the top time the
        // top's answer sets meanwhile (the race is not forced: each round gives it a chance)
        for (i in 1..10) {
            tapTop()
            server.sendChatMessage(A, chat, "第${i}条")
            waitFor { ME in server.store().chat(chat).topTimes && row().any { rowText(it, R.id.jim_chat_item_subtitle).contains("第${i}条") } && marks() == listOf(true) }
            assertEquals("round $i", listOf(true), marks())
            tapTop()
            waitFor { ME !in server.store().chat(chat).topTimes && marks() == listOf(false) }
            assertEquals("round $i", listOf(false), marks())
        }
    }
}
