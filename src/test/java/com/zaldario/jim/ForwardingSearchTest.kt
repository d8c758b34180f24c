package com.zaldario.jim

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.forwarding.search.ForwardingSearchActivity
import com.zaldario.jim.ui.forwarding.tool.SelectedDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer
import java.time.Duration

/** Forwarding a chat's message through the forward picker's search (/im/forwarding/search) to a colleague or a group found by name. */
@RunWith(RobolectricTestRunner::class)
class ForwardingSearchTest {

    companion object {
        private const val ME = 50951L
        private const val A = 50952L
        private const val C = 50953L
        private const val D = 51014L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "谭沁")
            ImSignIn.user(A, "鲍蕾")
            ImSignIn.user(C, "欧阳澜")
            ImSignIn.user(D, "石岚")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aMessageForwardedToAColleagueFoundByNameReachesHimInANewChat() {
        val c = ImPeer(server, C).online().also { peers.add(it) }
        val fromA = server.singleChat(ME, A).chatId
        server.sendChatMessage(A, fromA, "合同终稿已发邮箱")
        assertNull(synchronized(server.store()) { server.store().singleChat(ME, C) })
        val search = searchFromThePicker("合同终稿已发邮箱")

        // 阳澜 searched: the company's staff by name, 欧阳澜 with his post and department; a tap on him makes the chat and asks to send
        search.findViewById<EditText>(R.id.et_search).apply { setText("阳澜") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = ChatScreens.readUntil({ layOutAll(search.window.decorView); texts(search.window.decorView) }) { "欧阳澜" in it }
        assertTrue(found.toString(), "欧阳澜" in found && "测试专员" in found && found.any { it.endsWith("-移动开发组") })
        tap(search.window.decorView, "欧阳澜")
        send(search)

        // 欧阳澜 gets the message in the single chat the tap made
        val toC = synchronized(server.store()) { server.store().singleChat(ME, C) }?.chatId ?: error("no chat with 欧阳澜")
        waitFor { c.bodies("sendMsg").any { it["chatId"].asString == toC && it["data"].asString == "合同终稿已发邮箱" } }
        assertEquals(listOf("合同终稿已发邮箱"), c.bodies("sendMsg").filter { it["chatId"].asString == toC }.map { it["data"].asString })
        assertEquals("合同终稿已发邮箱", server.chatMessages(toC).last().data)
    }

    @Test
    fun aColleagueFoundBeforeTheScreenTurnsStillGetsTheMessage() = forwardedAfterTurningOn(0, "报价单已改好")

    @Test
    fun aColleagueFoundOnTheContactsPageBeforeTheScreenTurnsStillGetsTheMessage() = forwardedAfterTurningOn(1, "样品已寄出")

    /** 石岚 searched, the device turned on the page (全部 0, 联系人 1), searched again: a tap on her still forwards the message. */
    private fun forwardedAfterTurningOn(page: Int, text: String) {
        val d = ImPeer(server, D).online().also { peers.add(it) }
        server.sendChatMessage(A, server.singleChat(ME, A).chatId, text)
        val controller = searchControllerFromThePicker(text)
        var search = controller.get()
        search.findViewById<EditText>(R.id.et_search).apply { setText("石岚") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ChatScreens.readUntil({ layOutAll(search.binding.viewPager); texts(search.binding.viewPager) }) { "石岚" in it }
        search.binding.tabLayout.getTabAt(page)!!.select()

        // the screen and its pages are made anew
        RuntimeEnvironment.setQualifiers("+land")
        search = controller.recreate().get()
        search.findViewById<EditText>(R.id.et_search).apply { setText("石岚") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ChatScreens.readUntil({ layOutAll(search.binding.viewPager); texts(search.binding.viewPager) }) { "石岚" in it }
        tap(search.binding.viewPager, "石岚")
        send(search)
        waitFor { d.bodies("sendMsg").any { it["data"].asString == text } }
        assertEquals(text, d.bodies("sendMsg").last()["data"].asString)
    }

    private fun searchFromThePicker(text: String): ForwardingSearchActivity = searchControllerFromThePicker(text).get()

    /** 鲍蕾's chat opened, her message's 转发, then the picker's search (/im/forwarding/search). */
    private fun searchControllerFromThePicker(text: String): ActivityController<ForwardingSearchActivity> {
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "鲍蕾")
        waitFor { text in shown(screen) }
        // a long press on the message opens its menu; 转发 opens the picker (from the context the app's start keeps)
        val row = ChatScreens.messageRow(screen, text)
        com.zaldario.common.OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        row.findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(menu.contentView)
        tap(menu.contentView, "转发")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()
        waitFor { layOutAll(picker.window.decorView); "鲍蕾" in texts(picker.window.decorView) }
        // the picker's taps take one in 800 ms of either clock (singleClick)
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        picker.binding.llSearch.performClick()
        return Robolectric.buildActivity(ForwardingSearchActivity::class.java, TabHost.started(ForwardingSearchActivity::class.java)!!)
            .setup().visible()
    }

    /** 发送 in the dialog the tap on a found chat asked with. */
    private fun send(search: ForwardingSearchActivity) {
        var dialog: SelectedDialog? = null
        waitFor {
            dialog = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SelectedDialog>().firstOrNull { it.view != null }
            dialog != null
        }
        dialog!!.requireView().findViewById<View>(R.id.tv_sure).performClick()
    }

    @Test
    fun aMessageForwardedToAGroupFoundByNameReachesItsMembers() {
        val d = ImPeer(server, D).online().also { peers.add(it) }
        server.sendChatMessage(A, server.singleChat(ME, A).chatId, "采购清单请过目")
        val group = server.groupChat("采购协调群", 10001, ME, listOf(ME, A, D)).chatId
        val search = searchFromThePicker("采购清单请过目")

        // 协调 searched: the caller's group by its name; a tap on it asks to send
        search.findViewById<EditText>(R.id.et_search).apply { setText("协调") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = ChatScreens.readUntil({ layOutAll(search.window.decorView); texts(search.window.decorView) }) { "采购协调群" in it }
        assertTrue(found.toString(), "采购协调群" in found)
        tap(search.window.decorView, "采购协调群")
        send(search)

        waitFor { d.bodies("sendMsg").any { it["chatId"].asString == group && it["data"].asString == "采购清单请过目" } }
        assertEquals("采购清单请过目", server.chatMessages(group).last().data)
    }
}
