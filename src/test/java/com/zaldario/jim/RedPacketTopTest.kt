package com.zaldario.jim

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldario.jim.ChatScreens.readUntil
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.redenvelope.RedEnvelopeViewModel
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.backend.Store

/**
 * Red packets in a group chat: an exclusive one sent to me is pinned at the top of the chat until I close it; a member
 * who opened mine shows in the chat as having taken it.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketTopTest {

    companion object {
        private const val ME = 50874L
        private const val HE = 50875L
        private const val OWNER = 50979L
        private const val TAKER = 50980L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "包晴")
            ImSignIn.user(HE, "严川")
            ImSignIn.user(OWNER, "卢伟")
            ImSignIn.user(TAKER, "柳青")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    /** The top packets the chat screen got from the server (null until its answer is in). */
    private fun topList(screen: HChatActivity) = ViewModelProvider(screen)[RedEnvelopeViewModel::class.java].redEnvelopeList.value

    private fun close(screen: HChatActivity) {
        screen.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anExclusivePacketStaysOnTopUntilICloseIt() {
        val chat = server.groupChat("专属红包群", 10001, HE, listOf(HE, ME))
        // he has paid an exclusive packet for me and his app hands it to the chat (sendRedpkMsg)
        val packet = Store.RedPacket().apply {
            redpkId = server.store().newId().toString()
            creator = HE
            redpkType = 3
            totalNum = 1
            totalMoney = 888
            description = "给你的专属"
            assigned.add(ME)
        }
        synchronized(server.store()) { server.store().redPackets[packet.redpkId] = packet }
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        he.sendAction("sendRedpkMsg", JsonObject().apply {
            addProperty("chatId", chat.chatId)
            addProperty("chatType", 1)
            addProperty("type", 19)
            addProperty("sendType", 0)
            addProperty("redpkId", packet.redpkId)
            addProperty("redpkType", 3)
            addProperty("redpkStatus", 20)
            addProperty("totalMoney", 8.88)
            addProperty("desc", packet.description)
            addProperty("targetsNum", 1)
            add("redpkAssignUserList", JsonArray().apply { add(JsonObject().apply { addProperty("uid", "$ME"); addProperty("name", "包晴") }) })
        })
        waitFor { server.chatMessages(chat.chatId).any { it.type == 19 } }

        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        val screen = ChatScreens.open(list, "专属红包群")
        val top = screen.binding.mTopRedEnvelopeView
        waitFor { top.visibility == View.VISIBLE }
        val shown = ImSignIn.shown(top)
        assertTrue(shown.toString(), shown.containsAll(listOf("严川发的专属红包", "给你的专属", "8.88元", "包晴专属")))

        // closing it hides it and the server keeps it closed for me
        top.findViewById<View>(R.id.iv_close).performClick()
        waitFor { top.visibility == View.GONE }
        assertEquals(View.GONE, top.visibility)
        assertEquals(setOf(packet.redpkId), synchronized(server.store()) { server.store().redTopClosed[ME]?.toSet() })
        close(screen)

        // opened again, the chat pins nothing
        val again = ChatScreens.open(list, "专属红包群")
        waitFor { topList(again) != null }
        assertEquals(0, topList(again)?.size)
        assertEquals(View.GONE, again.binding.mTopRedEnvelopeView.visibility)
        close(again)
    }

    @Test
    fun aMemberWhoOpenedMyPacketShowsInTheChatAsHavingTakenIt() {
        val chat = server.groupChat("拼手气红包群", 10001, OWNER, listOf(OWNER, TAKER)).chatId
        // she opened my lucky packet: her app tells the chat (a type 20 message naming the packet's sender)
        val she = ImPeer(server, TAKER).online().also { peers.add(it) }
        she.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat)
            addProperty("chatType", 1)
            addProperty("type", 20)
            addProperty("targetsNum", 1)
            addProperty("data", JsonObject().apply {
                addProperty("uid", "$OWNER"); addProperty("name", "卢伟"); addProperty("redEnvelopeType", 2)
                addProperty("redEnvelopeSendType", 0); addProperty("redEnvelopeId", "1")
            }.toString())
        })
        waitFor { server.chatMessages(chat).any { it.type == 20 } }

        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(OWNER)), "拼手气红包群")
        val seen = readUntil({ ChatScreens.shown(screen) }) { shown -> shown.any { "领取了" in it } }
        assertTrue(seen.toString(), "柳青领取了你的拼手气红包" in seen)
        close(screen)
    }
}
