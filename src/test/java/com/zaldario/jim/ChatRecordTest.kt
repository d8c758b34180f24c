package com.zaldario.jim

import android.widget.EditText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.jim.ui.chatset.record.ChatRecordActivity
import com.zaldario.jim.ui.chatset.record.file.FileRecordFragment
import com.zaldario.jim.ui.chatset.record.message.MessageRecordFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.text.SimpleDateFormat
import java.util.Date

/** A chat's records (/im/chatset/record, from the chat settings' 图片/文件/链接): its images, files and links. */
@RunWith(RobolectricTestRunner::class)
class ChatRecordTest {

    companion object {
        private const val ME = 50831L
        private const val HE = 50832L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "韩雪")
            ImSignIn.user(HE, "邓杰")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    /** The other member's app sends a message of a type, its content as the app's pojo JSON. */
    private fun send(peer: ImPeer, chat: String, type: Int, content: JsonObject, chatType: Int = 0) =
        peer.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat)
            addProperty("data", content.toString())
            addProperty("type", type)
            addProperty("chatType", chatType)
            addProperty("targetsNum", 1)
        })

    @Test
    fun theImagesFilesAndLinksSentInAChatAreInItsRecords() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "资料都发你了")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "邓杰")
        send(he, chat, 1, JsonObject().apply {
            addProperty("thumbnail", "im/plan.png"); addProperty("url", "im/plan.png")
            addProperty("width", 40); addProperty("height", 30)
        })
        send(he, chat, 4, JsonObject().apply {
            addProperty("orgFileName", "报价单.xlsx"); addProperty("url", "im/quote.xlsx")
            addProperty("fileSize", 2048); addProperty("fileId", "f-quote"); addProperty("width", 0); addProperty("height", 0)
        })
        send(he, chat, 14, JsonObject().apply {
            addProperty("linkUrl", "https://docs.example/plan"); addProperty("title", "季度计划"); addProperty("abstract", "第三季度目标")
        })
        val sent = ChatScreens.readUntil({ ChatScreens.shown(screen) }) { server.chatMessages(chat).size == 4 && "季度计划" in it }
        assertTrue(sent.toString(), "季度计划" in sent)
        val image = server.chatMessages(chat).first { it.type == 1 }

        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!)
            .setup().visible().get()
        waitFor { "文件" in shown(set.window.decorView) }
        tap(set.binding.chatSetExtendView, "文件")
        val intent = TabHost.started(ChatRecordActivity::class.java)!!
        assertEquals(chat, intent.getStringExtra("chatId"))
        val records = Robolectric.buildActivity(ChatRecordActivity::class.java, intent).setup().visible().get()
        val root = records.window.decorView

        // 文件: the server's list of the chat's files, with who sent them
        val files = ChatScreens.readUntil({ shown(root) }) { "报价单.xlsx" in it && it.any { it.startsWith("邓杰 创建 最新修改 ") } }
        assertEquals(chat, server.lastCall("office/online/office/getFileList")!!.query["parentId"])
        assertTrue(files.toString(), files.any { it.startsWith("邓杰 创建 最新修改 ") })

        // 图片: the image under the month it was sent in
        tap(records.binding.jvtdTabLayout, "图片")
        val month = SimpleDateFormat("yyyy-MM").format(Date(image.time))
        val images = ChatScreens.readUntil({ shown(root) }) { month in it }
        assertTrue(images.toString(), month in images)

        // 链接: the link's title, abstract and address
        tap(records.binding.jvtdTabLayout, "链接")
        val links = ChatScreens.readUntil({ shown(root) }) { it.containsAll(listOf("季度计划", "第三季度目标", "https://docs.example/plan")) }
        assertTrue(links.toString(), links.containsAll(listOf("季度计划", "第三季度目标", "https://docs.example/plan")))
    }

    @Test
    fun aSearchOfTheChatFindsABracketAndEmptiesWhenNothingMatches() {
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "报价(终版)已发")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "邓杰")
        ChatScreens.readUntil({ ChatScreens.shown(screen) }) { "报价(终版)已发" in it }
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!)
            .setup().visible().get()
        waitFor { "搜索" in shown(set.window.decorView) }
        tap(set.binding.chatSetExtendView, "搜索")
        val records = Robolectric.buildActivity(ChatRecordActivity::class.java, TabHost.started(ChatRecordActivity::class.java)!!)
            .setup().visible().get()
        val page = fragment<MessageRecordFragment>(records).requireView()
        val search = page.findViewById<EditText>(R.id.ed_search)
        // the keyword as it reads while "报价(终版)" is typed: the message found shows
        search.setText("报价(")
        val found = ChatScreens.readUntil({ shown(page) }) { "报价(终版)已发" in it }
        assertTrue(found.toString(), "报价(终版)已发" in found)
        // one more character and nothing matches: the list is empty
        search.setText("报价(初")
        val none = ChatScreens.readUntil({ shown(page) }) { "暂无消息" in it && "报价(终版)已发" !in it }
        assertTrue(none.toString(), "暂无消息" in none && "报价(终版)已发" !in none)
    }

    @Test
    fun aFilesPageThatFailsToLoadIsAskedForAgain() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("资料汇总群", 10001, HE, listOf(ME)).chatId
        server.sendChatMessage(HE, chat, "资料都在群里")
        (1..21).forEach {
            send(he, chat, 4, JsonObject().apply {
                addProperty("orgFileName", "资料$it.pdf"); addProperty("url", "im/doc$it.pdf")
                addProperty("fileSize", 1024); addProperty("fileId", "f-doc$it"); addProperty("width", 0); addProperty("height", 0)
            }, 1)
            waitFor { server.chatMessages(chat).count { m -> m.type == 4 } == it }
        }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "资料汇总群")
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!)
            .setup().visible().get()
        waitFor { "文件" in shown(set.window.decorView) }
        tap(set.binding.chatSetExtendView, "文件")
        val records = Robolectric.buildActivity(ChatRecordActivity::class.java, TabHost.started(ChatRecordActivity::class.java)!!)
            .setup().visible().get()
        val page = fragment<FileRecordFragment>(records).requireView()
        ChatScreens.readUntil({ shown(page) }) { "资料21.pdf" in it }

        // the next page fails (I am out of the group for the while): the files shown stay, and it is asked for again
        synchronized(server.store()) { server.store().chat(chat).members.remove(ME) }
        val pull = page as SmartRefreshLayout
        pull.autoLoadMore()
        waitFor { server.lastCall("office/online/office/getFileList")!!.query["currentPage"] == "2" }
        waitFor { pull.state == RefreshState.None }
        assertTrue(shown(page).toString(), "资料21.pdf" in shown(page))
        synchronized(server.store()) { server.store().chat(chat).members.add(ME) }
        pull.autoLoadMore()
        val more = ChatScreens.readUntil({ shown(page) }) { "资料1.pdf" in it }
        assertTrue(more.toString(), "资料1.pdf" in more)
        assertEquals("2", server.lastCall("office/online/office/getFileList")!!.query["currentPage"])
    }

    @Test
    fun aChatRecordScrolledBackToShowsItsOwnMessages() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("例会纪要群", 10001, HE, listOf(ME)).chatId
        server.sendChatMessage(HE, chat, "两次例会的记录")
        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        // a phone's screen: a row scrolled out of it is bound again to another message
        RuntimeEnvironment.setQualifiers("+w360dp-h640dp")
        val screen = ChatScreens.open(list, "例会纪要群")
        fun record(name: String, line: String) = JsonObject().apply {
            addProperty("chatName", name)
            addProperty("content", JsonArray().apply {
                add(JsonObject().apply { addProperty("senderName", "邓杰"); addProperty("type", 0); addProperty("content", line) })
            }.toString())
        }
        send(he, chat, 15, record("周一例会", "周一议程"), 1)
        waitFor { server.chatMessages(chat).any { it.type == 15 } }
        (1..20).forEach { server.sendChatMessage(HE, chat, "会后补充$it") }
        send(he, chat, 15, record("周五例会", "周五总结"), 1)
        ChatScreens.readUntil({ ChatScreens.shown(screen) }) { "邓杰：周五总结" in it }

        // scrolled back up to the first record: its own lines show
        val rows = screen.binding.recyclerView
        ChatScreens.readUntil({ rows.scrollBy(0, -200); ChatScreens.shown(screen) }) { "周一例会" in it }
        val first = ChatScreens.readUntil({ ChatScreens.shown(screen) }) { "邓杰：周一议程" in it }
        assertTrue(first.toString(), "邓杰：周一议程" in first && "邓杰：周五总结" !in first)
    }
}
