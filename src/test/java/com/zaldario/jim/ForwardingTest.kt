package com.zaldario.jim

import android.view.View
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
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
import stub.backend.BackendServer
import java.time.Duration

/** Forwarding a chat's message to chats picked in the forward picker (/im/forwarding/selectContacts). */
@RunWith(RobolectricTestRunner::class)
class ForwardingTest {

    companion object {
        private const val ME = 50813L
        private const val A = 50814L
        private const val B = 50815L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "赵磊")
            ImSignIn.user(A, "钱丽")
            ImSignIn.user(B, "孙强")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aMessageForwardedToAPickedChatAndGroupReachesTheirMembers() {
        val b = ImPeer(server, B).online().also { peers.add(it) }
        val fromA = server.singleChat(ME, A).chatId
        server.sendChatMessage(A, fromA, "项目周报已更新")
        val toB = server.singleChat(ME, B).chatId
        server.sendChatMessage(B, toB, "在吗")
        val group = server.groupChat("周例会", 10001, ME, listOf(ME, A, B)).chatId
        val main = ImSignIn.tabHost(ME)
        val screen = open(fragment<ImListFragment>(main), "钱丽")
        waitFor { "项目周报已更新" in shown(screen) }

        // a long press on the message opens its menu; 转发 opens the forward picker
        var row = find(screen.binding.recyclerView, "项目周报已更新")!!
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        // 转发 starts the picker from the context the app's start keeps (OriginalContext): this test's application,
        // not the one of an earlier test in the JVM
        com.zaldario.common.OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        row.findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(menu.contentView)
        tap(menu.contentView, "转发")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible().get()
        waitFor { layOutAll(picker.window.decorView); texts(picker.window.decorView).containsAll(listOf("孙强", "周例会")) }
        // 多选: 孙强 and the group, then 发送 in the dialog
        picker.binding.tvSure.performClick()
        tap(picker.binding.recyclerView, "孙强")
        tap(picker.binding.recyclerView, "周例会")
        // the button takes one tap in 800 ms of either clock (singleClick)
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        picker.binding.tvSure.performClick()
        val dialog = fragment<SelectedDialog>(picker)
        assertNotNull(dialog)
        dialog.requireView().findViewById<View>(R.id.tv_sure).performClick()

        waitFor { b.bodies("sendMsg").count { it["data"].asString == "项目周报已更新" } == 2 }
        assertEquals(setOf(toB, group), b.bodies("sendMsg").filter { it["data"].asString == "项目周报已更新" }
            .map { it["chatId"].asString }.toSet())
        assertEquals("项目周报已更新", server.chatMessages(group).last().data)
    }

    @Test
    fun theSendDialogClosesWhenTheScreenTurnsAndAPickAfterwardsStillSends() {
        val b = ImPeer(server, B).online().also { peers.add(it) }
        server.sendChatMessage(A, server.singleChat(ME, A).chatId, "样品明天寄出")
        val toB = server.singleChat(ME, B).chatId
        server.sendChatMessage(B, toB, "收到")
        val screen = open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "钱丽")
        waitFor { "样品明天寄出" in shown(screen) }
        com.zaldario.common.OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        ChatScreens.messageRow(screen, "样品明天寄出").findViewById<View>(R.id.message_card_layout).performLongClick()
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "转发")
        val controller = Robolectric.buildActivity(SelectContactsActivity::class.java, TabHost.started(SelectContactsActivity::class.java)!!)
            .setup().visible()
        waitFor { layOutAll(controller.get().window.decorView); "孙强" in texts(controller.get().window.decorView) }
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        tap(controller.get().binding.recyclerView, "孙强")
        fragment<SelectedDialog>(controller.get())

        // the device turns: the picker is made anew without the dialog; 孙强 picked again gets the message
        RuntimeEnvironment.setQualifiers("+land")
        val picker = controller.recreate().get()
        waitFor { layOutAll(picker.window.decorView); "孙强" in texts(picker.window.decorView) }
        assertTrue(picker.supportFragmentManager.fragments.none { it is SelectedDialog && it.isAdded })
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        tap(picker.binding.recyclerView, "孙强")
        fragment<SelectedDialog>(picker).requireView().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { b.bodies("sendMsg").any { it["chatId"].asString == toB && it["data"].asString == "样品明天寄出" } }
        assertEquals("样品明天寄出", server.chatMessages(toB).last().data)
    }
}
