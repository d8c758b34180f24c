package com.zaldario.jim

import android.view.View
import com.google.gson.JsonParser
import com.zaldario.bop.ui.TabHost
import com.zaldario.common.OriginalContext
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.forwarding.screenshots.ScreenshotsActivity
import com.zaldario.jim.ui.forwarding.tool.MultipleForwardingDialog
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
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
import stub.backend.BackendServer
import java.time.Duration

/** Forwarding picked messages as a screenshot (多选, 转发, 截图): the picked chat gets the image. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotForwardTest {

    companion object {
        private const val ME = 50882L
        private const val A = 50883L
        private const val B = 50884L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "方正")
            ImSignIn.user(A, "温柔")
            ImSignIn.user(B, "严明")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aScreenshotOfPickedMessagesReachesThePickedChatAsAnImage() {
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        val b = ImPeer(server, B).online().also { peers.add(it) }
        val fromA = server.singleChat(ME, A).chatId
        server.sendChatMessage(A, fromA, "会议纪要在这")
        val toB = server.singleChat(ME, B).chatId
        server.sendChatMessage(B, toB, "发我看看")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "温柔")

        // 多选 from the message's menu, 转发, then 截图
        var row = ChatScreens.readUntil({ shown(screen); find(screen.binding.recyclerView, "会议纪要在这") }) { it != null }
            ?: error(shown(screen).toString())
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        row.findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tap(menu.contentView, "多选")
        screen.binding.multipleForwarding.findViewById<View>(R.id.ll_forwarding).performClick()
        fragment<MultipleForwardingDialog>(screen).requireView().findViewById<View>(R.id.ll_screenshot).performClick()
        val shot = Robolectric.buildActivity(ScreenshotsActivity::class.java, TabHost.started(ScreenshotsActivity::class.java)!!)
            .setup().visible().get()
        waitFor { "会议纪要在这" in ChatScreens.texts(shot.binding.recyclerView.also { layOutAll(it) }) }

        // 完成 draws the messages into an image and opens the forward picker with it
        tap(shot.window.decorView, "完成")
        val started = TabHost.started(SelectContactsActivity::class.java)
        assertNotNull("no chat picker opened", started)
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, started).setup().visible().get()
        waitFor { layOutAll(picker.window.decorView); "严明" in texts(picker.window.decorView) }
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        tap(picker.binding.recyclerView, "严明")
        fragment<SelectedDialog>(picker).requireView().findViewById<View>(R.id.tv_sure).performClick()

        // B gets an image message (type 1) naming the uploaded screenshot, which the storage holds as a PNG
        waitFor { b.bodies("sendMsg").any { it["chatId"].asString == toB && it["type"].asInt == 1 } }
        val got = b.bodies("sendMsg").lastOrNull { it["chatId"].asString == toB && it["type"].asInt == 1 }
            ?: error("no image reached 严明: " + b.bodies("sendMsg").map { it["type"] })
        val key = "/oaim/" + JsonParser.parseString(got["data"].asString).asJsonObject["url"].asString
        val png = synchronized(server.store()) { server.store().files[key]?.bytes }
        assertTrue(key, png != null && png.size > 8 && png[1] == 'P'.code.toByte())
    }

    @Test
    fun theForwardChoiceClosesWhenTheChatTurns() {
        server.sendChatMessage(A, server.singleChat(ME, A).chatId, "下午三点开会")
        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        ChatScreens.row(list, "温柔")!!.findViewById<View>(R.id.jim_chat_item_root).performClick()
        val chat = Robolectric.buildActivity(HChatActivity::class.java, TabHost.started(HChatActivity::class.java)!!).setup().visible()
        ChatScreens.readUntil({ shown(chat.get()) }) { "下午三点开会" in it }
        ChatScreens.messageRow(chat.get(), "下午三点开会").findViewById<View>(R.id.message_card_layout).performLongClick()
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "多选")
        chat.get().binding.multipleForwarding.findViewById<View>(R.id.ll_forwarding).performClick()
        fragment<MultipleForwardingDialog>(chat.get())

        // the device turns: the chat is made anew with its messages, the choice it had lost its picks closes
        RuntimeEnvironment.setQualifiers("+land")
        val again = chat.recreate().get()
        ChatScreens.readUntil({ shown(again) }) { "下午三点开会" in it }
        assertTrue(again.supportFragmentManager.fragments.none { it is MultipleForwardingDialog && it.isAdded })
    }
}
