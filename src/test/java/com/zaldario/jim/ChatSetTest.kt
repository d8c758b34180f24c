package com.zaldario.jim

import android.view.View
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.ui.admin.AdminActivity
import com.zaldario.jim.ui.admin.master.AdminMasterFragment
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.jim.ui.member.MemberShowActivity
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.resource.routerResult.RouterResultOrganization
import android.widget.EditText
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.chatList
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ChatScreens.tap
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.jim.ui.chatset.group.GroupInfoActivity
import com.zaldario.jim.ui.chatset.group.UpdateGroupNameBottomDialog
import com.zaldario.jim.ui.announcement.GroupAnnouncementHomeActivity
import com.zaldario.jim.ui.announcement.add.GroupAnnouncementAddActivity
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stub.backend.BackendServer

/** A group's chat settings (ChatSetActivity, from the chat's settings menu): what the other members see of them. */
@RunWith(RobolectricTestRunner::class)
class ChatSetTest {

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

    /** Has the group made, signs in, opens it from the chat list and its settings from the chat's menu. */
    private fun settings(name: String, master: Long, members: List<Long>): Pair<String, ChatSetActivity> {
        val chat = server.groupChat(name, 10001, master, members).chatId
        val (_, list) = chatList()
        val screen: HChatActivity = open(list, name)
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val intent = TabHost.started(ChatSetActivity::class.java)!!
        assertEquals(chat, intent.getStringExtra("chatId"))
        return chat to Robolectric.buildActivity(ChatSetActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun theTopSwitchPutsTheChatOnTopOfTheList() {
        listOf(50885L to "孙航", 50886L to "何琳").forEach { (id, name) -> SignedIn.ownUser(id, "13800000${id - 50000}", "chat${id - 50000}pass", name) }
        val chat = server.groupChat("排期协调群", 10001, 50885, listOf(50885L, ME, 50886L)).chatId
        val (_, list) = chatList()
        val screen: HChatActivity = open(list, "排期协调群")
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        var set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!).setup().visible().get()
        // the chat list's row of the chat is marked top (the list may still hold the old row on its way out beside it)
        val marks = { ChatScreens.rows(list).filter { ChatScreens.rowTitle(it) == "排期协调群" }.map { it.findViewById<View>(R.id.jim_chat_item_root).isSelected } }
        val onTop = { true in marks() }

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        set.binding.chatSetTopchat.findViewById<View>(R.id.switch1).performClick()
        waitFor { ME in server.store().chat(chat).topTimes && onTop() }
        assertTrue(ME in server.store().chat(chat).topTimes)
        assertTrue(onTop())

        // the settings opened again show the chat on top, and the switch takes it off
        set.finish()
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        set = Robolectric.buildActivity(ChatSetActivity::class.java, TabHost.started(ChatSetActivity::class.java)!!).setup().visible().get()
        waitFor { set.binding.chatSetTopchat.isCheck() }
        assertTrue(set.binding.chatSetTopchat.isCheck())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        set.binding.chatSetTopchat.findViewById<View>(R.id.switch1).performClick()
        set.finish()
        screen.finish()
        waitFor { ME !in server.store().chat(chat).topTimes && marks().isNotEmpty() && !onTop() }
        assertFalse(ME in server.store().chat(chat).topTimes)
        assertEquals(listOf(false), marks())
    }

    @Test
    fun aMemberMutesClearsAndLeavesAGroup() {
        val master = ImPeer(server, 50802).online().also { peers.add(it) }
        val (chat, set) = settings("采购评审群", 50802, listOf(ME, 50803L))

        // the switch takes taps once the chat's settings have been shown on it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        set.binding.chatSetNotify.findViewById<View>(R.id.switch1).performClick()
        waitFor { ME in server.store().chat(chat).muted }
        assertTrue(ME in server.store().chat(chat).muted)

        set.binding.chatSetClearRecords.performClick()
        confirmDialog(set.supportFragmentManager)
        waitFor { ME in server.store().chat(chat).memoryLines }
        assertTrue(ME in server.store().chat(chat).memoryLines)

        set.binding.chatSetLeaveGroup.performClick()
        confirmDialog(set.supportFragmentManager)
        waitFor { master.frames.any { it.getAsJsonObject("header")["action"].asString == "leaveGroup" } }
        val left = master.frames.first { it.getAsJsonObject("header")["action"].asString == "leaveGroup" }
        assertEquals(ME.toString(), left.getAsJsonObject("header")["uid"].asString)
        assertEquals(chat, left.getAsJsonObject("body")["chatId"].asString)
        assertFalse(ME in server.store().chat(chat).members)
    }

    @Test
    fun theMasterRenamesAndDissolvesTheGroup() {
        val member = ImPeer(server, 50804).online().also { peers.add(it) }
        val (chat, set) = settings("新品发布群", ME, listOf(50804L, 50805L))

        // the group's header opens its info, where the name is changed
        waitFor { set.binding.imChatAdminBreakGroup.visibility == View.VISIBLE }
        assertEquals("the master's dissolve button", View.VISIBLE, set.binding.imChatAdminBreakGroup.visibility)
        set.binding.imChatSetTopLayout.root.performClick()
        val info = Robolectric.buildActivity(GroupInfoActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        info.binding.clName.performClick()
        val dialog = fragment<UpdateGroupNameBottomDialog>(info)
        dialog.requireView().findViewById<EditText>(R.id.ed_name).setText("新品发布筹备群")
        dialog.requireView().findViewById<View>(R.id.tv_save).performClick()
        waitFor { member.bodies("modifyGroupName").isNotEmpty() }
        assertEquals("新品发布筹备群", member.bodies("modifyGroupName").single()["name"].asString)
        assertEquals("新品发布筹备群", server.store().chat(chat).name)

        set.binding.imChatAdminBreakGroup.performClick()
        confirmDialog(set.supportFragmentManager)
        waitFor { member.bodies("breakGroup").isNotEmpty() }
        assertEquals(chat, member.bodies("breakGroup").single()["chatId"].asString)
        assertEquals(1, server.store().chat(chat).status)
    }

    @Test
    fun theRenameSheetClosesWhenTheGroupInfoTurnsAndRenamesAfter() {
        val (chat, set) = settings("年会筹备群", ME, listOf(50802L, 50803L))
        set.binding.imChatSetTopLayout.root.performClick()
        val controller = Robolectric.buildActivity(GroupInfoActivity::class.java, shadowOf(set).nextStartedActivity).setup()
        controller.get().binding.clName.performClick()
        fragment<UpdateGroupNameBottomDialog>(controller.get())

        // the device turns: the info is made anew, the sheet that lost where its name goes closes; a new one renames
        val info = controller.recreate().get()
        waitFor { info.supportFragmentManager.fragments.none { it is UpdateGroupNameBottomDialog } }
        assertTrue(info.supportFragmentManager.fragments.none { it is UpdateGroupNameBottomDialog })
        info.binding.clName.performClick()
        val dialog = fragment<UpdateGroupNameBottomDialog>(info)
        dialog.requireView().findViewById<EditText>(R.id.ed_name).setText("年会筹备组")
        dialog.requireView().findViewById<View>(R.id.tv_save).performClick()
        waitFor { server.store().chat(chat).name == "年会筹备组" }
        assertEquals("年会筹备组", server.store().chat(chat).name)
    }

    @Test
    fun anAnnouncementReachesTheMembersAndIsLikedAndPinnedInTheList() {
        val member = ImPeer(server, 50804).online().also { peers.add(it) }
        val (chat, set) = settings("周会通知群", ME, listOf(50804L, 50805L))

        // 群公告 in the settings' grid opens the group's announcements, none yet: 添加公告
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ChatScreens.layOutAll(set.window.decorView)
        var item = ChatScreens.find(set.binding.chatSetExtendView, "群公告")!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val home = Robolectric.buildActivity(GroupAnnouncementHomeActivity::class.java,
            TabHost.started(GroupAnnouncementHomeActivity::class.java)!!).setup().visible().get()
        waitFor { home.binding.llEmpty.visibility == View.VISIBLE }
        home.binding.tvAdd.performClick()
        val add = Robolectric.buildActivity(GroupAnnouncementAddActivity::class.java,
            TabHost.started(GroupAnnouncementAddActivity::class.java)!!).setup().visible().get()
        add.findViewById<EditText>(R.id.et_input).setText("周五下午三点开周会")
        add.findViewById<View>(R.id.tv_add).performClick()
        waitFor { add.findViewById<View>(R.id.tv_confirm) != null }
        add.findViewById<View>(R.id.tv_type_2).performClick()
        ShadowLooper.idleMainLooper()
        add.findViewById<View>(R.id.tv_confirm).performClick()

        // sent to the group chat: the members get it as an announcement message (type 16)
        waitFor { member.bodies("sendMsg").any { it["type"].asInt == 16 } }
        assertEquals("周五下午三点开周会", member.bodies("sendMsg").single { it["type"].asInt == 16 }["data"].asString)
        assertEquals(chat, server.lastCall("im/im/group/saveOrUpdateAnnouncemen")!!.dataString("chatId"))
        // the list shows it once the add screen is done; a like and a pin from its row reach the server
        val shown = { ChatScreens.layOutAll(home.window.decorView); ChatScreens.texts(home.window.decorView) }
        val listed = ChatScreens.readUntil(shown) { "周五下午三点开周会" in it }
        assertTrue(add.isFinishing)
        assertTrue("周五下午三点开周会" in listed)
        val announcement = server.store().chat(chat).announcements.single()
        home.findViewById<View>(R.id.tv_like).performClick()
        val liked = { announcement.getAsJsonArray("receivers").map { it.asJsonObject }.single { it["receiverId"].asString == ME.toString() }["isLiked"].asInt }
        waitFor { liked() == 1 }
        assertEquals(1, liked())
        home.findViewById<View>(R.id.tv_more).performClick()
        SignedIn.chooseInSheet(home, 1)
        waitFor { announcement["isTop"].asInt == 1 && home.findViewById<View>(R.id.tv_is_top).visibility == View.VISIBLE }
        assertEquals(1, announcement["isTop"].asInt)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_is_top).visibility)
    }

    /** Users of the member and admin tests, in the seeded company. */
    private fun colleagues(vararg names: Pair<Long, String>) =
        names.forEach { (id, name) -> SignedIn.ownUser(id, "13800000${id - 50000}", "chat${id - 50000}pass", name) }

    /** Picks the member in the chat's member picker and confirms. */
    private fun choose(picker: MemberChooseDialog, name: String) {
        waitFor { name in ImSignIn.shown(picker.requireView()) }
        tap(picker.requireView(), name)
        picker.requireView().findViewById<View>(R.id.memberChooseBottomBtn).performClick()
    }

    @Test
    fun theMasterRemovesAMemberAndAddsOneFromTheMemberStrip() {
        colleagues(50861L to "韩雪", 50862L to "贺军", 50863L to "龚丽", 50864L to "邹峰")
        val member = ImPeer(server, 50861).online().also { peers.add(it) }
        val (chat, set) = settings("项目复盘群", ME, listOf(50861L, 50862L, 50863L))
        val strip = set.findViewById<RecyclerView>(R.id.imSetItemMemberList)
        val tiles = { layOut(strip); strip.childCount }
        // the four members' tiles, then 加 and 减
        waitFor { tiles() == 6 }
        assertEquals(6, tiles())

        strip.getChildAt(5).performClick()
        choose(fragment(set), "贺军")
        waitFor { member.bodies("removeGroupMember").isNotEmpty() && tiles() == 5 }
        assertEquals("50862", member.bodies("removeGroupMember").single().getAsJsonArray("members")[0].asJsonObject["uid"].asString)
        assertEquals(5, tiles())

        // 加 opens the people picker, where 邹峰 is picked
        strip.getChildAt(3).performClick()
        val picker = shadowOf(set).nextStartedActivityForResult
        shadowOf(set).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("RouterResultOrganization", arrayListOf(RouterResultOrganization(50864L, "邹峰"))))
        waitFor { member.bodies("addGroupMember").isNotEmpty() && tiles() == 6 }
        assertEquals(listOf(ME, 50861L, 50863L, 50864L), server.store().chat(chat).members)
        assertEquals(6, tiles())

        // the members page lists them as they are now
        set.binding.chatSetMemberView.performClick()
        val page = Robolectric.buildActivity(MemberShowActivity::class.java,
            TabHost.started(MemberShowActivity::class.java)!!).setup().visible().get()
        val names = { ChatScreens.layOutAll(page.window.decorView); ChatScreens.texts(page.window.decorView) }
        val listed = ChatScreens.readUntil(names) { it.containsAll(listOf("韩雪", "龚丽", "邹峰")) }
        assertTrue(listed.containsAll(listOf("韩雪", "龚丽", "邹峰")))
        assertFalse("贺军" in listed)
    }

    @Test
    fun theMasterAddsAnAdminAndRemovesIt() {
        colleagues(50865L to "蔡琳", 50866L to "潘毅")
        val member = ImPeer(server, 50865).online().also { peers.add(it) }
        val (chat, set) = settings("质量管理群", ME, listOf(50865L, 50866L))

        // 群管理 opens the admin page; its admins' row opens the admin list, whose add picks 潘毅
        waitFor { set.binding.chatSetAdmin.visibility == View.VISIBLE }
        set.binding.chatSetAdmin.performClick()
        val admin = Robolectric.buildActivity(AdminActivity::class.java, shadowOf(set).nextStartedActivityForResult.intent)
            .setup().visible().get()
        val host = admin.supportFragmentManager.findFragmentById(R.id.im_chat_set_admin_container) as NavHostFragment
        waitFor { admin.findViewById<View>(R.id.chatSetMemberView) != null }
        admin.findViewById<View>(R.id.chatSetMemberView).performClick()
        waitFor { host.childFragmentManager.fragments.any { it is AdminMasterFragment && it.view != null } }
        val list = host.childFragmentManager.fragments.first { it is AdminMasterFragment } as AdminMasterFragment
        // the screens' member loads answered first: one written after the app's own role change would undo it
        LoginJobs.untilTheServerIsQuiet()
        list.requireView().findViewById<View>(R.id.imAdminMasterAdd).performClick()
        waitFor { list.childFragmentManager.fragments.any { it is MemberChooseDialog && it.view != null } }
        choose(list.childFragmentManager.fragments.first { it is MemberChooseDialog } as MemberChooseDialog, "潘毅")

        val count = { list.requireView().findViewById<android.widget.TextView>(R.id.imAdminMasterCountTv).text.toString() }
        waitFor { member.bodies("addAdmin").isNotEmpty() && "潘毅" in ImSignIn.shown(list.requireView()) }
        assertEquals("50866", member.bodies("addAdmin").single().getAsJsonArray("members")[0].asJsonObject["uid"].asString)
        assertEquals(setOf(50866L), server.store().chat(chat).admins)
        assertEquals("群管理员(1)", count())

        list.requireView().findViewById<View>(R.id.im_admin_master_item_remove).performClick()
        waitFor { member.bodies("deleteAdmin").isNotEmpty() && count() == "群管理员(0)" }
        assertEquals("50866", member.bodies("deleteAdmin").single().getAsJsonArray("members")[0].asJsonObject["uid"].asString)
        assertTrue(server.store().chat(chat).admins.isEmpty())
        assertEquals("群管理员(0)", count())
    }

    @Test
    fun theMasterGivesAMemberAGroupBadge() {
        colleagues(50867L to "罗兰", 50868L to "石磊")
        val (chat, set) = settings("销售冠军群", ME, listOf(50867L, 50868L))
        // the master's settings show the company's two badges; the first, 法人勋章, is given to 罗兰
        waitFor { set.binding.llBadge.visibility == View.VISIBLE && set.binding.rvBadge.adapter?.itemCount == 2 }
        layOut(set.binding.rvBadge)
        set.binding.rvBadge.getChildAt(0).performClick()
        choose(fragment(set), "罗兰")
        val badge = server.store().badges.first { it.name == "法人勋章" }
        waitFor { badge.holders[chat] == setOf(50867L) }
        assertEquals(setOf(50867L), badge.holders[chat])
        // her tile in the member strip (钱程, 罗兰, 石磊, 加, 减) shows it
        val strip = set.findViewById<RecyclerView>(R.id.imSetItemMemberList)
        val badgeShown = { i: Int -> layOut(strip); strip.getChildAt(i).findViewById<View>(R.id.iv_badge).visibility == View.VISIBLE }
        waitFor { badgeShown(1) }
        assertTrue(badgeShown(1))
        assertFalse(badgeShown(2))
    }
}
