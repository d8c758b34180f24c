package com.zaldario.jim

import android.view.View
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.deallater.DealLaterListActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Deal-later (稍后处理): a message put off from its menu in the chat is in the list (/im/deallater/list) until dealt with. */
@RunWith(RobolectricTestRunner::class)
class DealLaterTest {

    companion object {
        private const val ME = 50824L
        private const val LU = 50825L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "祁悦")
            ImSignIn.user(LU, "陆川")
        }
    }

    private val server = BackendServer.shared()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    private fun later(): List<String> = synchronized(server.store()) { server.store().dealLater[ME].orEmpty().toList() }

    @Test
    fun aMessagePutOffIsInTheDealLaterListUntilDealtWith() {
        val chat = server.singleChat(ME, LU).chatId
        server.sendChatMessage(LU, chat, "合同明天要盖章")
        val mid = server.chatMessages(chat).last().mid
        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        waitFor { ChatScreens.row(list, "陆川") != null }
        val screen = ChatScreens.open(list, "陆川")
        waitFor { "合同明天要盖章" in ChatScreens.shown(screen) }

        // a long press on the message's bubble opens its menu; 稍后处理 puts it off
        val row = ChatScreens.messageRow(screen, "合同明天要盖章")
        row.findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ChatScreens.layOutAll(menu.contentView)
        var item = find(menu.contentView, "稍后处理") ?: error(ChatScreens.texts(menu.contentView).toString())
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        waitFor { later() == listOf(mid) }
        assertEquals(listOf(mid), later())

        // the chat list's 稍后处理 opens the list: the message, its sender; 处理 takes it off
        list.requireView().findViewById<View>(R.id.textView8).performClick()
        val screenList = Robolectric.buildActivity(DealLaterListActivity::class.java, TabHost.started(DealLaterListActivity::class.java)!!)
            .setup().visible().get()
        val listed = ChatScreens.readUntil({ shown(screenList.window.decorView) }) { it.containsAll(listOf("陆川", "合同明天要盖章")) }
        assertTrue(listed.toString(), listed.containsAll(listOf("陆川", "合同明天要盖章")))
        screenList.findViewById<View>(R.id.fl_deal_msg).performClick()
        val left = ChatScreens.readUntil({ shown(screenList.window.decorView) }) { later().isEmpty() && "合同明天要盖章" !in it }
        assertTrue(later().isEmpty())
        assertFalse("合同明天要盖章" in left)
    }
}
