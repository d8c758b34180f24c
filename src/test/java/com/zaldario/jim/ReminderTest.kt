package com.zaldario.jim

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.TabHost.tap
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ImSignIn.layOut
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.reminder.ReminderHomeFragment
import com.zaldario.jim.ui.reminder.add.AddReminderActivity
import com.zaldario.jim.ui.reminder.detail.ReminderDetailActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.resource.routerResult.RouterResultOrganization
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.backend.Store
import java.util.UUID

/** Reminders (唤): one added for a picked colleague from the reminders tab, one received there. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    companion object {
        private const val ME = 50811L
        private const val HE = 50812L

        /** Before the app starts: the stand-in runs (the app reads its address on start) and knows them. */
        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "孙悦")
            ImSignIn.user(HE, "何平")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    private lateinit var tab: Store.Menu

    @Before
    fun menu() {
        // the company's menu holds the reminders tab (actionKey "wang") while this test runs
        synchronized(server.store()) { tab = server.store().addMenu(10001, "唤", "wang", 2) }
    }

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() {
        synchronized(server.store()) { server.store().menus.remove(tab) }
        peers.forEach { it.closeBlocking() }
    }

    /** Signs in as ME and opens the reminders tab; its pages are made once it is laid out. */
    private fun remindersTab(): ReminderHomeFragment {
        val main = ImSignIn.tabHost(ME)
        tap(bar(main), "唤")
        val home = fragment<ReminderHomeFragment>(main)
        layOut(home.requireView())
        return home
    }

    private fun reminder(id: String): Store.Reminder? =
        synchronized(server.store()) { server.store().reminders.firstOrNull { it.reminderId == id } }

    @Test
    fun aReminderForAPickedColleagueReachesHimAndItsDetailShowsHisReadAndReply() {
        val peer = ImPeer(server, HE).online().also { peers.add(it) }
        val home = remindersTab()
        home.requireView().findViewById<View>(R.id.iv_add).performClick()
        val add = Robolectric.buildActivity(AddReminderActivity::class.java, TabHost.started(AddReminderActivity::class.java)!!)
            .setup().visible().get()
        // 何平 picked in the people picker (/organization/select)
        waitFor { add.binding.tvSelectMember.isEnabled }
        add.binding.tvSelectMember.performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putExtra("RouterResultOrganization", arrayListOf(RouterResultOrganization(HE, "何平"))))
        waitFor { add.binding.tvSelectMember.text.toString() == "已选择：何平" }
        add.binding.etWangContent.setText("周五前交季度报表")
        add.binding.tvAdd.performClick()

        waitFor { peer.bodies("addReminder").isNotEmpty() }
        val got = peer.bodies("addReminder").single()
        assertEquals("周五前交季度报表", got["text"].asString)
        assertEquals(HE.toString(), got.getAsJsonArray("to")[0].asJsonObject["uid"].asString)
        val id = got["reminderId"].asString
        // he reads it and replies
        peer.sendAction("reminderReadReport", JsonObject().apply {
            addProperty("reminderId", id)
            addProperty("chatId", got["chatId"].asString)
            addProperty("targetUid", ME.toString())
        })
        peer.sendAction("replyReminder", JsonObject().apply {
            addProperty("chatId", got["chatId"].asString)
            addProperty("data", "收到，周四交")
            addProperty("type", 17)
            addProperty("chatType", 0)
            addProperty("targetsNum", 1)
            addProperty("repliedReminderId", id)
        })
        waitFor { reminder(id)?.replies?.isNotEmpty() == true && reminder(id)?.readTimes?.containsKey(HE) == true }

        // the sent page lists it; its detail shows him among the readers and his reply
        val sent = home.tabFragments!![2].requireView()
        waitFor { "来自：何平" in shown(sent) }
        find(sent, "来自：何平")!!.let { generateSequence(it) { v -> v.parent as? View } }
            .first { it.layoutParams is androidx.recyclerview.widget.RecyclerView.LayoutParams }.performClick()
        val detail = Robolectric.buildActivity(ReminderDetailActivity::class.java, TabHost.started(ReminderDetailActivity::class.java)!!)
            .setup().visible().get()
        val seen = ChatScreens.readUntil({ shown(detail.window.decorView) }) {
            it.containsAll(listOf("全部已读", "已读 1", "未读 0", "收到，周四交"))
        }
        assertTrue(seen.toString(), seen.containsAll(listOf("全部已读", "已读 1", "未读 0", "收到，周四交")))
    }

    @Test
    fun aReminderToMeIsUnreadUntilItsDetailIsOpenedWhichReportsItReadAndSendsMyReply() {
        val peer = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(HE, ME).chatId
        val id = UUID.randomUUID().toString()
        peer.sendAction("addReminder", JsonObject().apply {
            addProperty("reminderId", id)
            addProperty("text", "下午三点开会")
            add("to", JsonArray().apply { add(JsonObject().apply { addProperty("uid", ME.toString()); addProperty("name", "孙悦") }) })
            addProperty("chatId", chat)
            addProperty("chatType", 0)
            addProperty("type", 0)
        })
        waitFor { reminder(id) != null }
        val home = remindersTab()

        // the unread page lists it from 何平
        val unread = home.tabFragments!![1].requireView()
        waitFor { "何平" in shown(unread) }
        val row = generateSequence(find(unread, "何平")) { v -> v.parent as? View }
            .first { it.layoutParams is androidx.recyclerview.widget.RecyclerView.LayoutParams }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_un_read).visibility)
        row.performClick()
        val detail = Robolectric.buildActivity(ReminderDetailActivity::class.java, TabHost.started(ReminderDetailActivity::class.java)!!)
            .setup().visible().get()
        // opening it reports it read to its sender
        waitFor { peer.bodies("reminderReadReport").isNotEmpty() }
        assertEquals(id, peer.bodies("reminderReadReport").single()["reminderId"].asString)
        assertTrue(reminder(id)!!.readTimes.containsKey(ME))

        detail.binding.etInput.setText("好的，准时到")
        detail.binding.ivSendComment.performClick()
        waitFor { peer.bodies("replyReminder").isNotEmpty() }
        assertEquals(id, peer.bodies("replyReminder").single()["repliedReminderId"].asString)
        assertEquals("好的，准时到", reminder(id)!!.replies.single()["replyContent"].asString)
    }
}
