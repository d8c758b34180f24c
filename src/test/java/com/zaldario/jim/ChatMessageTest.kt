package com.zaldario.jim

import android.view.View
import com.zaldario.jim.ChatScreens.chatList
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ChatScreens.row
import com.zaldario.jim.ChatScreens.rowText
import com.zaldario.jim.ChatScreens.send
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.util.concurrent.TimeUnit

/** A chat opened from the chat list tab: what one member sends, the other member gets. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageTest {

    companion object {
        private const val ME = ChatScreens.ME

        @JvmStatic
        @BeforeClass
        fun server() {
            ChatScreens.members()
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    private fun peer(userId: Long) = ImPeer(server, userId).online().also { peers.add(it) }

    @Test
    fun twoMessagesThatCameWhileSignedOutCountTwo() {
        ImSignIn.user(50981, "窦磊")
        ImSignIn.user(50982, "季红")
        val chat = server.singleChat(50981, 50982).chatId
        server.sendChatMessage(50982, chat, "合同改好了")
        server.sendChatMessage(50982, chat, "请过目")
        val list = LoginJobs.fragment<ImListFragment>(ImSignIn.tabHost(50981))
        val unread = { rowText(row(list, "季红")!!, R.id.jim_chat_item_red) }
        waitFor { rowText(row(list, "季红")!!, R.id.jim_chat_item_subtitle).contains("请过目") && unread() == "2" }
        assertEquals("2", unread())
    }

    @Test
    fun aTextReachesTheOtherMemberAndAnEmptyOneIsNotSent() {
        val other = peer(50802)
        val chat = server.singleChat(ME, 50802).chatId
        server.sendChatMessage(50802, chat, "周报发你了")
        val (_, list) = chatList()
        // the chat list: the chat's last message and its unread count
        val row = row(list, "林晓")!!
        waitFor { rowText(row, R.id.jim_chat_item_subtitle).contains("周报发你了") }
        assertTrue(rowText(row, R.id.jim_chat_item_subtitle).contains("周报发你了"))
        val unread = { rowText(ChatScreens.row(list, "林晓")!!, R.id.jim_chat_item_red) }
        waitFor { unread() == "1" }
        assertEquals("1", unread())
        // a second message while the list is shown counts too
        server.sendChatMessage(50802, chat, "附件在群里")
        waitFor { unread() == "2" }
        assertEquals("2", unread())

        val screen = open(list, "林晓")
        waitFor { "周报发你了" in shown(screen) }
        send(screen, "收到，下午看")
        waitFor { other.bodies("sendMsg").any { it["data"].asString == "收到，下午看" } }
        val got = other.bodies("sendMsg").first { it["data"].asString == "收到，下午看" }
        assertEquals(chat, got["chatId"].asString)
        assertEquals(0, got["type"].asInt)
        val sent = ChatScreens.readUntil({ shown(screen) }) { "收到，下午看" in it }
        assertTrue("收到，下午看" in sent)

        // an emoji from the input's emoji panel goes into the text and is sent with it
        val input = screen.binding.inputView
        input.findViewById<View>(R.id.input_emoji_button).performClick()
        layOutAll(input)
        // an empty input sends nothing: its button opens the more panel instead
        val before = server.chatMessages(chat).size
        send(screen, "")
        waitFor { input.findViewById<View>(R.id.input_more_view).visibility == View.VISIBLE }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(before, server.chatMessages(chat).size)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.input_more_view).visibility)
    }

    @Test
    fun aWithdrawnMessageIsWithdrawnForTheOtherMemberToo() {
        val other = peer(50803)
        val chat = server.singleChat(ME, 50803).chatId
        server.sendChatMessage(50803, chat, "在吗")
        val (_, list) = chatList()
        val screen = open(list, "周敏")
        send(screen, "这条发错了")
        waitFor { server.chatMessages(chat).any { it.data == "这条发错了" } && "这条发错了" in shown(screen) }
        val mid = server.chatMessages(chat).last().mid

        // a long press on the message's bubble opens its menu; 撤回 withdraws it
        var row = ChatScreens.readUntil({ shown(screen); find(screen.binding.recyclerView, "这条发错了") }) { it != null }
            ?: error(shown(screen).toString())
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        row.findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(menu)
        layOutAll(menu.contentView)
        var item = find(menu.contentView, "撤回") ?: error(ChatScreens.texts(menu.contentView).toString() + menu.contentView)
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        waitFor { other.bodies("withdraw").any { it["mid"].asString == mid } }
        assertTrue(other.bodies("withdraw").any { it["mid"].asString == mid && it["chatId"].asString == chat })
        val left = ChatScreens.readUntil({ shown(screen) }) { "这条发错了" !in it }
        assertFalse("这条发错了" in left)
    }

    @Test
    fun aChatIsPutOnTopAndRemovedFromTheList() {
        // a group the user is in reaches the chat list with the server's chat list at sign-in (a second list
        // sent while the app still writes the first one could lose the group: the app deletes the chats a list lacks)
        val chat = server.groupChat("季度复盘群", 10001, 50802, listOf(50802L, ME, 50803L)).chatId
        val (_, list) = chatList()
        val row = row(list, "季度复盘群") ?: error(ChatScreens.rows(list).map { ChatScreens.rowTitle(it) }.toString())
        row.findViewById<View>(R.id.im_chat_list_item_top_layout).performClick()
        // the row moves to the top: the list may still hold the old row on its way out beside it
        val onTop = { ChatScreens.rows(list).any { ChatScreens.rowTitle(it) == "季度复盘群" && it.findViewById<View>(R.id.jim_chat_item_root).isSelected } }
        waitFor { ME in server.store().chat(chat).topTimes && onTop() }
        assertTrue(ME in server.store().chat(chat).topTimes)
        assertTrue(onTop())

        row(list, "季度复盘群")!!.findViewById<View>(R.id.im_chat_list_item_remove_layout).performClick()
        waitFor { ME in server.store().chat(chat).memoryLines && ChatScreens.rows(list).none { ChatScreens.rowTitle(it) == "季度复盘群" } }
        assertTrue(ME in server.store().chat(chat).memoryLines)
        assertTrue(ChatScreens.rows(list).none { ChatScreens.rowTitle(it) == "季度复盘群" })
    }

    @Test
    fun aGroupMessageShowsWhoReadIt() {
        val reader = peer(50802)
        val chat = server.groupChat("报价确认群", 10001, 50802, listOf(50802L, ME, 50803L)).chatId
        val (_, list) = chatList()
        val screen = open(list, "报价确认群")
        send(screen, "请确认报价")
        waitFor { server.chatMessages(chat).any { it.data == "请确认报价" } }
        val mid = server.chatMessages(chat).last().mid

        // 林晓 reads it: her app reports it read, the sender's chat counts one left unread
        reader.sendAction("reportMsgRead", com.google.gson.JsonObject().apply {
            addProperty("chatId", chat)
            add("reports", com.google.gson.JsonArray().apply {
                add(com.google.gson.JsonObject().apply {
                    add("mids", com.google.gson.JsonArray().apply { add(mid) })
                    addProperty("targetUid", ME.toString())
                })
            })
        })
        var row = ChatScreens.readUntil({
            val seen = shown(screen)
            find(screen.binding.recyclerView, "请确认报价")?.takeIf { seen.any { it.endsWith("1人未读") } }
        }) { it != null }!!
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        row.findViewById<View>(R.id.imTextItemRead).performClick()

        // the read details (/im/message/unread): who read it (林晓, by her nickname) and who did not (周敏), one on each tab
        val intent = com.zaldario.bop.ui.TabHost.started(com.zaldario.jim.ui.unread.MessageReadInfoActivity::class.java)!!
        assertEquals(mid, intent.getStringExtra("msgId"))
        val details = org.robolectric.Robolectric.buildActivity(
            com.zaldario.jim.ui.unread.MessageReadInfoActivity::class.java, intent).setup().visible().get()
        val readers = ChatScreens.readUntil({ layOutAll(details.window.decorView); ChatScreens.texts(details.window.decorView) }) {
            it.containsAll(listOf("未读(1)", "已读(1)", "林晓", "周敏"))
        }
        assertTrue(readers.toString(), readers.containsAll(listOf("未读(1)", "已读(1)", "林晓", "周敏")))
        assertEquals(mid, server.lastCall("im/im/getMsgReadState")!!.dataString("msgId"))
    }
}
