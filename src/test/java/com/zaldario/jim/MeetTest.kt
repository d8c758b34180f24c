package com.zaldario.jim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yhao.floatwindow.FloatWindow
import com.zaldario.address.mvvm.ui.activity.SelectContractActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.common.OriginalContext
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.meet.VideoMeetH5Activity
import com.zaldario.jim.ui.meet.VideoMeetH5Fragment
import com.zaldario.jim.ui.meet.floating.FloatEnterMeet
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.toasts
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.resource.routerResult.RouterResultOrganization
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import stub.backend.BackendServer
import stub.backend.Store

/** Video meetings started from a group chat's more panel: invitations, answers, more members, who is in one. */
@RunWith(RobolectricTestRunner::class)
class MeetTest {

    companion object {
        private const val ME = 50871L
        private const val HE = 50872L
        private const val SHE = 50873L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "宋佳")
            ImSignIn.user(HE, "叶青")
            ImSignIn.user(SHE, "程雪")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    /** The device is online; the camera, microphone and overlay are allowed; the company has meeting service left; no meeting is going. */
    @Before
    fun devices() {
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        synchronized(server.store()) {
            server.store().meetBalances[10001L] = 60
            server.store().meets.values.forEach { it.meetStatus = 1 }
        }
    }

    @After
    fun offline() {
        peers.forEach { it.closeBlocking() }
        FloatWindow.destroy("meet_fragment")
    }

    private fun meet(name: String): Store.Meet? = synchronized(server.store()) { server.store().meets.values.lastOrNull { it.name == name } }

    private fun status(name: String, user: Long): Int? = synchronized(server.store()) { meet(name)?.members?.get(user) }

    private fun tap(root: View, text: String) {
        // the more panel's items come once the chat's kind is known
        waitFor { layOutAll(root); find(root, text) != null }
        ChatScreens.tap(root, text)
    }

    /** A meeting started by a user's other device (or another user's app) in a chat, inviting some members. */
    private fun startOn(device: ImPeer, chat: String?, name: String, vararg invited: Long) {
        device.startMeet(chat, name, *invited)
        waitFor { meet(name) != null }
    }

    private fun chatOf(name: String, vararg members: Long): HChatActivity {
        server.groupChat(name, 10001, ME, members.toList())
        return open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), name)
    }

    @Test
    fun aMeetingStartedInAGroupChatInvitesThePickedMember() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val screen = chatOf("项目例会群", HE, SHE)

        // 视频会议 in the input's more panel, then 叶青 picked among the chat's members
        tap(screen.binding.inputView, "视频会议")
        val picker = fragment<MemberChooseDialog>(screen)
        waitFor { ImSignIn.shown(picker.requireView()).contains("叶青") }
        tap(picker.requireView(), "叶青")
        picker.requireView().findViewById<View>(R.id.memberChooseBottomBtn).performClick()

        waitFor { he.bodies("addGroupMeet").isNotEmpty() }
        val invitation = he.bodies("addGroupMeet").firstOrNull()
        assertNotNull("no invitation reached 叶青", invitation)
        assertEquals("宋佳", invitation!!["masterName"].asString)
        val meetId = invitation["meetId"].asString
        val meet = synchronized(server.store()) { server.store().meets[meetId]!! }
        assertEquals(mapOf(ME to 1, HE to 0), synchronized(server.store()) { meet.members.toMap() })
        assertEquals(invitation["meetName"].asString, meet.name)
        // the master's meeting page opens on the meeting
        val page = TabHost.started(VideoMeetH5Activity::class.java)
        assertNotNull("the meeting page did not open", page)
        assertTrue(page!!.getStringExtra("jumpUrl")!!.contains("stream-h5/home?"))
        assertTrue(page.getStringExtra("jumpUrl")!!.contains("meetId=$meetId"))
    }

    @Test
    fun anInvitationIsRefusedAndAnotherAcceptedInItsWindow() {
        val master = ImPeer(server, SHE).online().also { peers.add(it) }
        ImSignIn.tabHost(HE)
        val window = { FloatWindow.get("meet_fragment")?.takeIf { it.isShowing } }

        startOn(master, null, "周报评审会", HE)
        waitFor { window() != null }
        assertNotNull("the invitation window did not show", window())
        assertEquals("周报评审会", FloatEnterMeet.binding.tvMeetName.text.toString())
        FloatEnterMeet.binding.notEnter.performClick()
        waitFor { FloatWindow.get("meet_fragment") == null }
        assertNull(FloatWindow.get("meet_fragment"))
        assertEquals(toasts().toString(), 2, status("周报评审会", HE))

        startOn(master, null, "客户回访会", HE)
        waitFor { window() != null && FloatEnterMeet.binding.tvMeetName.text.toString() == "客户回访会" }
        assertEquals("客户回访会", FloatEnterMeet.binding.tvMeetName.text.toString())
        // sliding the bar to its right end joins: the answer reaches the server and the meeting page opens
        val bar = FloatEnterMeet.binding.slideToggleView
        ImSignIn.layOut(FloatEnterMeet.binding.root)
        val t = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.paddingLeft + 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.width * 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.width * 2f, y, 0))
        val meetId = meet("客户回访会")!!.meetId
        waitFor { status("客户回访会", HE) == 1 }
        assertEquals(1, status("客户回访会", HE))
        val opened = TabHost.started(VideoMeetH5Activity::class.java) { it.getStringExtra("jumpUrl")!!.contains("meetId=$meetId") }
        assertNotNull("the meeting page did not open", opened)
        // the meeting screen loads the meeting's page; the page's 退出会议 calls the app's bridge, which closes it
        val page = Robolectric.buildActivity(VideoMeetH5Activity::class.java, opened).setup().get()
        val web = page.findViewById<WebView>(R.id.mWebView)
        assertEquals(opened!!.getStringExtra("jumpUrl"), shadowOf(web).lastLoadedUrl)
        waitFor { shadowOf(web).getJavascriptInterface("approve") != null }
        (shadowOf(web).getJavascriptInterface("approve") as VideoMeetH5Fragment.JavascriptInterface).exitMeet("")
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    @Test
    fun theMasterInvitesMoreMembersFromTheMeetingsCard() {
        val she = ImPeer(server, SHE).online().also { peers.add(it) }
        val screen = chatOf("季度复盘群", HE, SHE)
        val chat = screen.viewModel.chatId
        // the master's other device starts a meeting with 叶青: its card shows in the chat, with an add cell for the master
        startOn(ImPeer(server, ME).online().also { peers.add(it) }, chat, "季度复盘会", HE)
        val card = ChatScreens.readUntil({ shown(screen) }) { "季度复盘会" in it }
        assertTrue("季度复盘会" in card)
        val cells = screen.findViewById<RecyclerView>(R.id.rv_meet_member)
        ImSignIn.layOut(cells)
        assertEquals(3, cells.childCount)
        cells.getChildAt(2).performClick()

        val select = TabHost.started(SelectContractActivity::class.java)
        assertNotNull("the people picker did not open", select)
        shadowOf(screen).receiveResult(select, Activity.RESULT_OK, Intent().putExtra("RouterResultOrganization",
            arrayListOf(RouterResultOrganization(SHE, "程雪"))))
        waitFor { she.bodies("addMeetMember").isNotEmpty() }
        val invited = she.bodies("addMeetMember").firstOrNull()
        assertNotNull("no invitation reached 程雪", invited)
        assertEquals(meet("季度复盘会")!!.meetId, invited!!["meetId"].asString)
        assertEquals(0, status("季度复盘会", SHE))
        // 程雪 joins: the card in the chat counts her in
        assertTrue(shown(screen).toString(), "2人正在会议" in shown(screen))
        she.sendAction("acceptMeetInvitation", JsonObject().apply { addProperty("meetId", invited["meetId"].asString) })
        val joined = ChatScreens.readUntil({ shown(screen) }) { "3人正在会议" in it }
        assertTrue(joined.toString(), "3人正在会议" in joined)
    }

    @Test
    fun aMemberInAMeetingStartsNoOther() {
        val screen = chatOf("预算讨论群", HE, SHE)
        startOn(ImPeer(server, ME).online().also { peers.add(it) }, screen.viewModel.chatId!!, "预算讨论会", HE)
        assertEquals(1, status("预算讨论会", ME))
        val meetings = synchronized(server.store()) { server.store().meets.size }

        tap(screen.binding.inputView, "视频会议")
        val busy = screen.getString(R.string.currently_conference)
        waitFor { busy in toasts() }
        assertTrue(toasts().toString(), busy in toasts())
        assertTrue(screen.supportFragmentManager.fragments.none { it is MemberChooseDialog })
        assertEquals(meetings, synchronized(server.store()) { server.store().meets.size })
    }

    @Test
    fun aGoingMeetingsCardScrolledBackToShowsItsInvitedMemberBeingCalled() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("周会回顾群", 10001, ME, listOf(HE, SHE)).chatId
        val list = fragment<ImListFragment>(ImSignIn.tabHost(ME))
        // a phone's screen: a row scrolled out of it is bound again to another message
        RuntimeEnvironment.setQualifiers("+w360dp-h640dp")
        val screen = open(list, "周会回顾群")
        fun card(name: String, status: String, vararg members: Pair<Long, Int>) = he.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat); addProperty("type", 24); addProperty("chatType", 1); addProperty("targetsNum", 2)
            addProperty("data", JsonObject().apply {
                addProperty("masterId", "$HE"); addProperty("meetName", name); addProperty("meetType", 0)
                addProperty("meetStatus", status); addProperty("meetId", "m-$name")
                add("members", JsonArray().apply {
                    members.forEach { (uid, connect) -> add(JsonObject().apply { addProperty("uid", "$uid"); addProperty("connectStatus", connect) }) }
                })
            }.toString())
        })
        // 叶青's meeting going with 程雪 invited, the chat going on, then the card of a meeting he has ended
        card("项目周会", "0", HE to 1, SHE to 0)
        waitFor { server.chatMessages(chat).any { it.type == 24 } }
        (1..20).forEach { server.sendChatMessage(HE, chat, "会议纪要$it") }
        card("临时短会", "1", HE to 3)
        ChatScreens.readUntil({ shown(screen) }) { "临时短会" in it }

        // scrolled back up to the going meeting: 程雪's cell shows she is being called
        val rows = screen.binding.recyclerView
        ChatScreens.readUntil({ rows.scrollBy(0, -200); shown(screen) }) { "项目周会" in it }
        val cells = ChatScreens.messageRow(screen, "项目周会").findViewById<RecyclerView>(R.id.rv_meet_member)
        waitFor { shown(screen); cells.childCount == 2 }
        assertEquals(2, cells.childCount)
        assertEquals(View.VISIBLE, cells.getChildAt(1).findViewById<View>(R.id.rl_mask).visibility)
    }
}
