package com.zaldario.jim

import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.forwarding.tool.MultipleForwardingDialog
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.time.Duration

/** Forwarding several messages picked in a chat (多选, then 转发 and how): merged into one chat record (a file among them is refused). */
@RunWith(RobolectricTestRunner::class)
class MultiForwardTest {

    companion object {
        private const val ME = 50835L
        private const val A = 50836L
        private const val B = 50837L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "姚远")
            ImSignIn.user(A, "彭博")
            ImSignIn.user(B, "曾琳")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    private fun row(screen: HChatActivity, text: String): View {
        // read once the main looper has run what it holds
        ShadowLooper.idleMainLooper()
        var row = ChatScreens.readUntil({ layOutAll(screen.binding.recyclerView); find(screen.binding.recyclerView, text) }) { it != null }
            ?: error(shown(screen).toString())
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        return row
    }

    @Test
    fun twoMessagesForwardedMergedReachTheOtherChatAsOneRecord() {
        val b = ImPeer(server, B).online().also { peers.add(it) }
        val fromA = server.singleChat(ME, A).chatId
        server.sendChatMessage(A, fromA, "方案初稿已发")
        server.sendChatMessage(A, fromA, "请今天审阅")
        val toB = server.singleChat(ME, B).chatId
        server.sendChatMessage(B, toB, "收到")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "彭博")
        waitFor { shown(screen).containsAll(listOf("方案初稿已发", "请今天审阅")) }

        // 多选 from a message's menu ticks it; a tap on the other ticks that one too
        row(screen, "方案初稿已发").findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(menu.contentView)
        tap(menu.contentView, "多选")
        row(screen, "请今天审阅").performClick()
        // 转发, 合并转发: the picker opens from the context the app's start keeps
        com.zaldario.common.OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        screen.binding.multipleForwarding.findViewById<View>(R.id.ll_forwarding).performClick()
        val how = fragment<MultipleForwardingDialog>(screen)
        assertNotNull(how)
        how.requireView().findViewById<View>(R.id.ll_merge).performClick()
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()
        waitFor { layOutAll(picker.window.decorView); "曾琳" in texts(picker.window.decorView) }
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        tap(picker.binding.recyclerView, "曾琳")
        val dialog = fragment<SelectedDialog>(picker)
        assertNotNull(dialog)
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).any { it.endsWith("共2条消息") })
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()

        // B gets one chat record (type 15) holding both messages, titled after the chat
        waitFor { b.bodies("sendMsg").any { it["chatId"].asString == toB && it["type"].asInt == 15 } }
        val record = b.bodies("sendMsg").firstOrNull { it["chatId"].asString == toB && it["type"].asInt == 15 }
        assertNotNull(b.bodies("sendMsg").map { it["type"] }.toString(), record)
        val content = JsonParser.parseString(record!!["data"].asString).asJsonObject
        assertEquals("彭博和姚远的聊天记录", content["chatName"].asString)
        val messages = JsonParser.parseString(content["content"].asString).asJsonArray.map { it.asJsonObject["content"].asString }
        assertEquals(setOf("方案初稿已发", "请今天审阅"), messages.toSet())
    }

    @Test
    fun aFileAmongThePickedMessagesIsNotForwardedOneByOne() {
        val a = ImPeer(server, A).online().also { peers.add(it) }
        val fromA = server.singleChat(ME, A).chatId
        server.sendChatMessage(A, fromA, "合同见附件")
        a.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", fromA)
            addProperty("type", 4)
            addProperty("chatType", 0)
            addProperty("targetsNum", 1)
            addProperty("data", JsonObject().apply {
                addProperty("orgFileName", "合同.pdf"); addProperty("url", "im/contract.pdf")
                addProperty("fileSize", 4096); addProperty("fileId", "f-contract"); addProperty("width", 0); addProperty("height", 0)
            }.toString())
        })
        waitFor { server.chatMessages(fromA).any { it.type == 4 } }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "彭博")
        waitFor { shown(screen).containsAll(listOf("合同见附件", "合同.pdf")) }
        row(screen, "合同见附件").findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(menu.contentView)
        tap(menu.contentView, "多选")
        row(screen, "合同.pdf").performClick()

        // 逐条转发 of a text and a file: the app says what cannot be forwarded and opens no picker
        com.zaldario.common.OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        screen.binding.multipleForwarding.findViewById<View>(R.id.ll_forwarding).performClick()
        fragment<MultipleForwardingDialog>(screen).requireView().findViewById<View>(R.id.ll_oneByOne).performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is com.zaldario.ui.dialogbox.JvtdDialog } }
        val refused = screen.supportFragmentManager.fragments.filterIsInstance<com.zaldario.ui.dialogbox.JvtdDialog>().firstOrNull()
        assertNotNull(refused)
        assertTrue(texts(refused!!.requireView()).toString(), texts(refused.requireView()).any { it.startsWith("选择的消息中") && "文件" in it })
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
            ?.takeIf { it == SelectContactsActivity::class.java.name })
    }
}
