package com.zaldario.jim

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.backend.Store
import java.time.Duration

/** Forwarding a chat's file message (long press, 转发) to a picked chat: the file is copied for that chat (repostFile). */
@RunWith(RobolectricTestRunner::class)
class FileForwardTest {

    companion object {
        private const val ME = 50901L
        private const val A = 50902L
        private const val B = 50903L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "范宁")
            ImSignIn.user(A, "柳青")
            ImSignIn.user(B, "郝杰")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aFileForwardedToAPickedChatReachesItsMemberAsACopy() {
        val a = ImPeer(server, A).online().also { peers.add(it) }
        val b = ImPeer(server, B).online().also { peers.add(it) }
        val fromA = server.singleChat(ME, A).chatId
        val toB = server.singleChat(ME, B).chatId
        // 柳青's app has put the file in the storage and sends it as a file message (type 4)
        val pdf = "报价单内容".toByteArray()
        val url = "oss/$A/20261214/q1_报价单.pdf"
        synchronized(server.store()) { server.store().files["/oaim/$url"] = Store.StoredFile(pdf, "application/pdf") }
        // 柳青 writes last: 郝杰's chat is the picker's second row
        server.sendChatMessage(B, toB, "稍后发你")
        a.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", fromA)
            addProperty("data", """{"orgFileName":"报价单.pdf","url":"$url","fileSize":${pdf.size},"fileId":"Q1FILE01"}""")
            addProperty("type", 4)
            addProperty("chatType", 0)
            addProperty("targetsNum", 1)
            add("at", JsonArray())
        })
        waitFor { server.chatMessages(fromA).any { it.type == 4 } }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "柳青")
        waitFor { layOutAll(screen.binding.recyclerView); find(screen.binding.recyclerView, "报价单.pdf") != null }

        // a long press on the file opens its menu; 转发 opens the picker (from the context the app's start keeps)
        val row = ChatScreens.messageRow(screen, "报价单.pdf")
        com.zaldario.common.OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        row.findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(menu.contentView)
        tap(menu.contentView, "转发")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()
        waitFor { layOutAll(picker.window.decorView); "郝杰" in texts(picker.window.decorView) }
        // the picker's taps take one in 800 ms of either clock (singleClick)
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        tap(picker.binding.recyclerView, "郝杰")
        val dialog = fragment<SelectedDialog>(picker)
        assertNotNull(dialog)
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()

        // 郝杰 gets a file message naming a copy of the file: its own id, the same bytes in the storage
        waitFor { b.bodies("sendMsg").any { it["chatId"].asString == toB && it["type"].asInt == 4 } }
        val got = b.bodies("sendMsg").firstOrNull { it["chatId"].asString == toB && it["type"].asInt == 4 }
            ?: error(b.bodies("sendMsg").toString())
        val file = JsonParser.parseString(got["data"].asString).asJsonObject
        assertEquals("报价单.pdf", file["orgFileName"].asString)
        assertNotEquals("Q1FILE01", file["fileId"].asString)
        assertNotEquals(url, file["url"].asString)
        assertArrayEquals(pdf, synchronized(server.store()) { server.store().files["/oaim/" + file["url"].asString]?.bytes })
        assertEquals(4, server.chatMessages(toB).last().type)
    }
}
