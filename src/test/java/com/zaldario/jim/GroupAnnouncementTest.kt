package com.zaldario.jim

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.readUntil
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.announcement.GroupAnnouncementHomeActivity
import com.zaldario.jim.ui.announcement.add.GroupAnnouncementAddActivity
import com.zaldario.jim.ui.announcement.detail.GroupAnnouncementDetailActivity
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/** A group announcement's detail (/im/group/announcement/detail), opened from its card in the group chat. */
@RunWith(RobolectricTestRunner::class)
class GroupAnnouncementTest {

    companion object {
        private const val ME = 50976L
        private const val HE = 50977L

        @JvmStatic
        @BeforeClass
        fun users() {
            listOf(ME to "江涛", HE to "程刚", 50978L to "陶然", 50964L to "孔亮", 50965L to "谢婉", 50966L to "方舟")
                .forEach { (id, name) -> ImSignIn.user(id, name) }
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    /** The member saves an announcement sent to the group chat (sendMode 2), as his app's add screen does. */
    private fun announce(peer: ImPeer, chatId: String, text: String) {
        val token = synchronized(server.store()) { server.store().sessions.last { it.userId == peer.userId }.loginToken }
        val http = URL(server.baseUrl() + "im/im/group/saveOrUpdateAnnouncemen").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("loginToken", token)
        val data = JsonObject().apply { addProperty("chatId", chatId); addProperty("data", text); addProperty("sendMode", "2") }
        http.outputStream.use { it.write(JsonObject().apply { add("data", data) }.toString().toByteArray()) }
        http.inputStream.use { it.readBytes() }
    }

    @Test
    fun anAnnouncementOpensFromItsCardShowsWhoReadItAndTakesAComment() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("年终晚会群", 10001, HE, listOf(HE, ME, 50978L)).chatId
        announce(he, chat, "晚会节目周三前报名")
        val announcement = synchronized(server.store()) { server.store().chat(chat).announcements.single() }
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "年终晚会群")

        // the announcement's card in the chat opens its detail
        card(screen, "晚会节目周三前报名").findViewById<View>(R.id.message_card_layout).performClick()
        val detail = Robolectric.buildActivity(GroupAnnouncementDetailActivity::class.java,
            TabHost.started(GroupAnnouncementDetailActivity::class.java)!!).setup().visible().get()
        // his text and name; read by him and me (2 of 3)
        val seen = readUntil({ shown(detail.window.decorView) }) { "晚会节目周三前报名" in it && "2人" in it }
        assertTrue(seen.toString(), seen.containsAll(listOf("晚会节目周三前报名", "程刚", "2人")))
        val mine = { announcement.getAsJsonArray("receivers").map { it.asJsonObject }.single { it["receiverId"].asString == ME.toString() } }
        assertEquals(1, mine()["isReaded"].asInt)

        // a comment: kept by the server and shown under it
        detail.binding.etInput.setText("我报一个合唱")
        detail.binding.ivSendComment.performClick()
        val after = readUntil({ shown(detail.window.decorView) }) { "评论 1" in it }
        assertTrue(after.toString(), after.containsAll(listOf("评论 1", "江涛", "我报一个合唱")))
        // made now, as the device's clock tells it: the server writes its times in China time, as the app reads them
        val now = Date()
        val minutes = listOf(now, Date(now.time - 60_000)).map { SimpleDateFormat("MM月dd日 HH:mm").format(it) }
        assertTrue(after.toString(), after.any { it in minutes })
        assertEquals("我报一个合唱", announcement.getAsJsonArray("comments").single().asJsonObject["content"].asString)
    }

    /** The chat's row of the announcement's card, once it shows the text. */
    private fun card(screen: HChatActivity, text: String): View {
        val list = screen.binding.recyclerView
        waitFor { layOutAll(list); find(list, text) != null }
        return ChatScreens.messageRow(screen, text)
    }

    @Test
    fun anAnnouncementEditedAfterGoingBackFromItsConfirmIsSaved() {
        val chat = server.groupChat("消防演练群", 10001, 50964, listOf(50964L, 50965L)).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(50964)), "消防演练群")
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!).setup().visible().get()
        waitFor { "群公告" in shown(set.window.decorView) }
        ChatScreens.tap(set.binding.chatSetExtendView, "群公告")
        val home = Robolectric.buildActivity(GroupAnnouncementHomeActivity::class.java,
            TabHost.started(GroupAnnouncementHomeActivity::class.java)!!).setup().visible().get()
        waitFor { home.binding.llEmpty.visibility == View.VISIBLE }
        home.binding.tvAdd.performClick()
        val add = Robolectric.buildActivity(GroupAnnouncementAddActivity::class.java,
            TabHost.started(GroupAnnouncementAddActivity::class.java)!!).setup().visible().get()
        add.findViewById<EditText>(R.id.et_input).setText("周四消防演练")
        add.findViewById<View>(R.id.tv_add).performClick()
        waitFor { add.findViewById<View>(R.id.tv_confirm) != null }

        // back from the confirm page to change the text, then on and confirm: the edited text is saved
        add.onBackPressedDispatcher.onBackPressed()
        waitFor { add.findViewById<View>(R.id.tv_confirm) == null }
        add.findViewById<EditText>(R.id.et_input).setText("周四下午三点消防演练")
        add.findViewById<View>(R.id.tv_add).performClick()
        waitFor { add.findViewById<View>(R.id.tv_confirm) != null }
        add.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { add.isFinishing }
        assertTrue(add.isFinishing)
        val saved = synchronized(server.store()) { server.store().chat(chat).announcements.map { it["conent"].asString } }
        assertEquals(listOf("周四下午三点消防演练"), saved)
    }

    @Test
    fun aMemberConfirmsAnAnnouncementSentWithRemindAndTheSenderSeesIt() {
        server.groupChat("安全检查群", 10001, 50964, listOf(50964L, 50965L, 50966L))
        // the sender: 群公告 in the chat's settings, 添加公告, 发送至群聊并提醒 (send mode 3)
        var screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(50964)), "安全检查群")
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!).setup().visible().get()
        waitFor { "群公告" in shown(set.window.decorView) }
        ChatScreens.tap(set.binding.chatSetExtendView, "群公告")
        val home = Robolectric.buildActivity(GroupAnnouncementHomeActivity::class.java,
            TabHost.started(GroupAnnouncementHomeActivity::class.java)!!).setup().visible().get()
        waitFor { home.binding.llEmpty.visibility == View.VISIBLE }
        home.binding.tvAdd.performClick()
        val add = Robolectric.buildActivity(GroupAnnouncementAddActivity::class.java,
            TabHost.started(GroupAnnouncementAddActivity::class.java)!!).setup().visible().get()
        add.findViewById<EditText>(R.id.et_input).setText("周五前交安全自查表")
        add.findViewById<View>(R.id.tv_add).performClick()
        waitFor { add.findViewById<View>(R.id.tv_confirm) != null }
        ChatScreens.tap(add.window.decorView, "发送至群聊并提醒")
        ShadowLooper.idleMainLooper()
        add.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { add.isFinishing }

        // a member's card of it asks for 确认收到; tapped, it shows 已确认 and the server has his confirmation
        screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(50965)), "安全检查群")
        val confirm = { card(screen, "周五前交安全自查表").findViewById<TextView>(R.id.tv_confirm) }
        waitFor { confirm().text.toString() == "确认收到" }
        assertEquals("确认收到", confirm().text.toString())
        confirm().performClick()
        val reminder = synchronized(server.store()) { server.store().reminders.single { it.text == "周五前交安全自查表" } }
        waitFor { 50965L in reminder.readTimes && confirm().text.toString() == "已确认" }
        assertEquals("已确认", confirm().text.toString())
        assertTrue(50965L in reminder.readTimes)

        // the sender's detail of it, from his card: read by him and the member who confirmed it (2 of 3)
        screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(50964)), "安全检查群")
        card(screen, "周五前交安全自查表").findViewById<View>(R.id.message_card_layout).performClick()
        val detail = Robolectric.buildActivity(GroupAnnouncementDetailActivity::class.java,
            TabHost.started(GroupAnnouncementDetailActivity::class.java)!!).setup().visible().get()
        val seen = readUntil({ shown(detail.window.decorView) }) { "周五前交安全自查表" in it && "2人" in it }
        assertTrue(seen.toString(), "2人" in seen)
    }
}
