package com.zaldario.jim

import com.google.gson.JsonObject
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** A chat's history: the messages before the last one fetched from the server, then read from the phone's database. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    companion object {
        private const val ME = 50843L
        private const val HE = 50844L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "严谨")
            ImSignIn.user(HE, "卢峰")
        }
    }

    private val server = BackendServer.shared()

    private fun fetches(chat: String) = server.imReceived().count {
        it.getAsJsonObject("header")["action"].asString == "fetchHistoryMsg" &&
            (it["body"] as? JsonObject)?.get("chatId")?.asString == chat
    }

    @Test
    fun earlierMessagesComeFromTheServerAndThenFromTheDatabase() {
        // fifteen messages that reached me on another phone: the login brings the chat with its last one only
        val chat = server.singleChat(ME, HE).chatId
        (1..15).forEach { server.sendChatMessage(HE, chat, "历史消息$it")!!.deliveredTo.add(ME) }
        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        val screen = ChatScreens.open(list, "卢峰")
        // the earlier ones come from the server (fetchHistoryMsg) as the list is shown; the rows are read once the list has
        // bound them: a row bound again by a later layout gets its text from a coroutine, after the read
        var seen = ChatScreens.readUntil({ shown(screen) }) { fetches(chat) > 0 && it.containsAll(listOf("历史消息1", "历史消息15")) }
        assertTrue("no fetchHistoryMsg for the chat", fetches(chat) > 0)
        assertTrue(seen.toString(), seen.containsAll(listOf("历史消息1", "历史消息15")))

        // the chat opened again once the server has lost them: they come from the phone's database
        screen.finish()
        synchronized(server.store()) { server.store().chatMessages.removeIf { it.chatId == chat } }
        val again = ChatScreens.open(list, "卢峰")
        seen = ChatScreens.readUntil({ shown(again) }) { it.containsAll(listOf("历史消息1", "历史消息15")) }
        assertTrue(seen.toString(), seen.containsAll(listOf("历史消息1", "历史消息15")))
    }
}
