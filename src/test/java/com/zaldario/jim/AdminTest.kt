package com.zaldario.jim

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldario.bop.ui.TabHost
import com.zaldario.common.OriginalContext
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.admin.AdminActivity
import com.zaldario.jim.ui.admin.AdminFragment
import com.zaldario.jim.ui.admin.forbid.AdminForbidTalkingFragment
import com.zaldario.jim.ui.at.AtChooseFragment
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import java.util.concurrent.TimeUnit

/** A group's admin screens (群管理, AdminActivity from the chat settings): who may talk, who may @ all, the master's hand-over. */
@RunWith(RobolectricTestRunner::class)
class AdminTest {

    companion object {
        private const val ME = 50921L
        private const val HE = 50922L
        private const val SHE = 50923L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "祝鸣")
            ImSignIn.user(HE, "严涛")
            ImSignIn.user(SHE, "穆青")
            ImSignIn.user(50924L, "章宁")
            ImSignIn.user(50925L, "骆斌")
            ImSignIn.user(50926L, "贝蕾")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    /** The phone the app's start keeps (the first test's application), put back for the tests after this one. */
    @get:Rule
    val kept = ImSignIn.KeptContext()

    /** The screens start from the context the app's start keeps: this test's application, to see them. */
    @Before
    fun device() {
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun offline() {
        peers.forEach { it.closeBlocking() }
    }

    /** Signs in as the user and opens the group's chat from the chat list. */
    private fun chat(user: Long, name: String): HChatActivity = open(fragment<ImListFragment>(ImSignIn.tabHost(user)), name)

    /** The chat's settings, from the chat's menu. */
    private fun settings(screen: HChatActivity): ChatSetActivity {
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        return Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!)
            .setup().visible().get()
    }

    /** 群管理 of the master's chat settings: the admin page, once its member loads are answered. */
    private fun admin(set: ChatSetActivity): AdminActivity {
        waitFor { set.binding.chatSetAdmin.visibility == View.VISIBLE }
        set.binding.chatSetAdmin.performClick()
        val admin = Robolectric.buildActivity(AdminActivity::class.java, shadowOf(set).nextStartedActivityForResult.intent)
            .setup().visible().get()
        page<AdminFragment>(admin)
        LoginJobs.untilTheServerIsQuiet()
        return admin
    }

    /** The admin page's fragment of type T on show. */
    private inline fun <reified T : Fragment> page(admin: AdminActivity): T {
        val host = admin.supportFragmentManager.findFragmentById(R.id.im_chat_set_admin_container) as NavHostFragment
        waitFor { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /** The dialog of type T the fragment shows. */
    private inline fun <reified T : Fragment> dialog(owner: Fragment): T {
        waitFor { owner.childFragmentManager.fragments.any { it is T && it.view != null } }
        return owner.childFragmentManager.fragments.last { it is T } as T
    }

    private fun frame(action: String, chat: String, vararg members: Pair<Long, String>) = JsonObject().apply {
        addProperty("chatId", chat)
        add("members", JsonArray().apply {
            members.forEach { (id, name) -> add(JsonObject().apply { addProperty("uid", "$id"); addProperty("name", name) }) }
        })
        if (action == "forbidTalking") addProperty("expireOption", 0)
    }

    @Test
    fun theMasterForbidsAMemberToTalkLiftsItAndMutesAll() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("安全巡检群", 10001, ME, listOf(HE, SHE)).chatId
        val admin = admin(settings(chat(ME, "安全巡检群")))

        // 禁言 opens the forbid page; its add picks 严涛, who is listed as muted
        page<AdminFragment>(admin).requireView().findViewById<View>(R.id.im_chat_admin_forbid_talking).performClick()
        val forbid = page<AdminForbidTalkingFragment>(admin)
        forbid.binding.imAdminForbidTalkingAdd.performClick()
        val picker = dialog<MemberChooseDialog>(forbid)
        waitFor { "严涛" in ImSignIn.shown(picker.requireView()) }
        tap(picker.requireView(), "严涛")
        picker.requireView().findViewById<View>(R.id.memberChooseBottomBtn).performClick()
        val muted = { layOut(forbid.binding.imNoSpeakList); ChatScreens.texts(forbid.binding.imNoSpeakList) }
        waitFor { he.bodies("forbidTalking").isNotEmpty() && "严涛" in muted() }
        assertEquals("$HE", he.bodies("forbidTalking").single().getAsJsonArray("members")[0].asJsonObject["uid"].asString)
        assertEquals(setOf(HE), synchronized(server.store()) { server.store().forbidden[chat] })
        assertTrue(muted().contains("严涛"))

        // his row's remove lets him talk again
        forbid.binding.imNoSpeakList.findViewById<View>(R.id.im_admin_master_item_remove).performClick()
        waitFor { he.bodies("unForbidTalking").isNotEmpty() && "严涛" !in muted() }
        assertEquals(emptySet<Long>(), synchronized(server.store()) { server.store().forbidden[chat] })

        // 全员禁言 on: the members hear of it (member "0"), and the admin page shows it on; the switch takes taps
        // again 200 ms after the page last showed the group's state, which each local change of the chat does
        LoginJobs.untilTheServerIsQuiet()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        forbid.binding.imAdminForbidTalkingAll.findViewById<View>(R.id.switch1).performClick()
        waitFor { he.bodies("forbidTalking").size == 2 }
        assertEquals("0", he.bodies("forbidTalking")[1].getAsJsonArray("members")[0].asJsonObject["uid"].asString)
        assertTrue(synchronized(server.store()) { chat in server.store().forbiddenAll })
        admin.onBackPressedDispatcher.onBackPressed()
        val home = page<AdminFragment>(admin)
        waitFor { "全员禁言开启" in ImSignIn.shown(home.requireView()) }
        assertTrue("全员禁言开启" in ImSignIn.shown(home.requireView()))
    }

    @Test
    fun theMasterLetsOnlyManagersAtAll() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.groupChat("客户回访群", 10001, ME, listOf(HE, SHE)).chatId
        val admin = admin(settings(chat(ME, "客户回访群")))

        // 谁可以@所有人 → 仅群主和群管理员: the members hear of it and the row shows it
        val home = page<AdminFragment>(admin)
        home.requireView().findViewById<View>(R.id.im_chat_admin_at_all).performClick()
        val sheet = dialog<JvtdSingleChoiceDialog>(home)
        val options = sheet.requireView().findViewById<RecyclerView>(com.zaldario.ui.dialogbox.R.id.list)
        layOut(options)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { he.bodies("openAtAll").isNotEmpty() && "仅群主和群管理员" in ImSignIn.shown(home.requireView()) }
        assertEquals(chat, he.bodies("openAtAll").single()["chatId"].asString)
        assertTrue("仅群主和群管理员" in ImSignIn.shown(home.requireView()))
        // the setting's result is told in a toast, not in the admins' row
        waitFor { "设置成功" in LoginJobs.toasts() }
        assertTrue(LoginJobs.toasts().toString(), "设置成功" in LoginJobs.toasts())
        assertFalse(ImSignIn.shown(home.requireView()).toString(), ImSignIn.shown(home.requireView()).any { "status" in it })
    }

    @Test
    fun theMastersAtPickerOffersAllAgainWhenHisSearchIsCleared() {
        server.groupChat("工程例会群", 10001, ME, listOf(HE, SHE))
        val screen = chat(ME, "工程例会群")
        LoginJobs.untilTheServerIsQuiet()
        screen.binding.inputView.findViewById<EditText>(R.id.input_edittext).setText("@")
        val picker = { screen.supportFragmentManager.fragments.last { it is AtChooseFragment && it.view != null }.requireView() }
        val all = { ImSignIn.shown(picker()).any { it.startsWith("所有人") } }
        waitFor { screen.supportFragmentManager.fragments.any { it is AtChooseFragment && it.view != null } && all() }
        val search = picker().findViewById<EditText>(R.id.atChooseSearch)
        search.setText("严")
        waitFor { !all() }
        search.setText("")
        waitFor { all() }
        assertTrue(ImSignIn.shown(picker()).toString(), all())
    }

    @Test
    fun aMemberForbiddenToTalkLosesTheInputAndIsOfferedNoAtAll() {
        val master = ImPeer(server, 50925L).online().also { peers.add(it) }
        val chat = server.groupChat("仓储协调群", 10001, 50925L, listOf(50924L, 50926L)).chatId
        val screen = chat(50924L, "仓储协调群")
        val input = screen.binding.inputView
        assertEquals(View.VISIBLE, input.visibility)
        // the chat's member load answered first: one written after the master's change would undo it
        LoginJobs.untilTheServerIsQuiet()

        // the master forbids him to talk: his input goes; lifted, it comes back
        master.sendAction("forbidTalking", frame("forbidTalking", chat, 50924L to "章宁"))
        waitFor { input.visibility == View.GONE }
        assertEquals(View.GONE, input.visibility)
        master.sendAction("unForbidTalking", frame("unForbidTalking", chat, 50924L to "章宁"))
        waitFor { input.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, input.visibility)

        // only the master and admins may @ all: his @ picker lists the members without 所有人
        master.sendAction("openAtAll", JsonObject().apply { addProperty("chatId", chat) })
        waitFor { screen.viewModel.chatInfo?.adminAtAll == 1 }
        input.findViewById<EditText>(R.id.input_edittext).setText("@")
        val picker = { screen.supportFragmentManager.fragments.lastOrNull { it is AtChooseFragment && it.view != null } }
        waitFor { picker()?.let { "贝蕾" in ImSignIn.shown(it.requireView()) } == true }
        val names = ImSignIn.shown(picker()!!.requireView())
        assertTrue(names.toString(), "骆斌" in names)
        assertFalse(names.toString(), names.any { it.startsWith("所有人") })
    }

    @Test
    fun theMasterHandsTheGroupToAMember() {
        val she = ImPeer(server, SHE).online().also { peers.add(it) }
        val chat = server.groupChat("年会筹备群", 10001, ME, listOf(HE, SHE)).chatId
        val screen = chat(ME, "年会筹备群")
        val admin = admin(settings(screen))

        // 转让群主 → 穆青, confirmed: the admin page closes, and my settings opened again offer no 群管理
        val home = page<AdminFragment>(admin)
        home.requireView().findViewById<View>(R.id.im_chat_admin_transfer_master).performClick()
        val picker = dialog<MemberChooseDialog>(home)
        waitFor { "穆青" in ImSignIn.shown(picker.requireView()) }
        tap(picker.requireView(), "穆青")
        confirmDialog(picker.childFragmentManager)
        waitFor { she.bodies("transferMaster").isNotEmpty() && admin.isFinishing }
        assertEquals("$SHE", she.bodies("transferMaster").single().getAsJsonObject("to")["uid"].asString)
        assertEquals(SHE, synchronized(server.store()) { server.store().chat(chat).masterUserId })
        val mine = settings(screen)
        waitFor { mine.viewModel.roleManagerLiveData.value == 0 }
        assertEquals(View.GONE, mine.binding.chatSetAdmin.visibility)

        // she, signed in, is the master: her settings offer 群管理, whose page offers the hand-over and dissolving
        she.closeBlocking()
        val hers = admin(settings(chat(SHE, "年会筹备群")))
        val page = page<AdminFragment>(hers).requireView()
        waitFor { page.findViewById<View>(R.id.im_chat_admin_transfer_master).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.im_chat_admin_break_group).visibility)
    }
}
