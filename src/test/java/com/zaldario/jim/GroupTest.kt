package com.zaldario.jim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.address.mvvm.ui.activity.SelectContractActivity
import com.zaldario.address.mvvm.ui.fragment.AddressFragment
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.TabHost.tap
import com.zaldario.jim.ChatScreens.chatList
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.group.AddGroupActivity
import com.zaldario.jim.ui.group.GroupSearchActivity
import com.zaldario.jim.ui.group.MyGroupActivity
import com.zaldario.jim.ui.group.frag.AddGroupFragment
import com.zaldario.jim.ui.group.frag.SelectBpDialog
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.resource.routerResult.RouterResultOrganization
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
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer

/** Groups: one made from the members picked on the chat list's "发起群聊", my groups and their search. */
@RunWith(RobolectricTestRunner::class)
class GroupTest {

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

    /** The group form (/im/chat/addGroup) the chat list opens with the people picker's answer. */
    private fun addGroupForm(main: MainActivity, list: ImListFragment, picked: List<RouterResultOrganization>): AddGroupFragment =
        fragment(addGroupScreen(main, list, picked).get())

    /** The screen of that form. */
    private fun addGroupScreen(main: MainActivity, list: ImListFragment, picked: List<RouterResultOrganization>): ActivityController<AddGroupActivity> {
        // 发起群聊 in the "+" menu opens the people picker from the tab host, which hands its answer on to the chat list
        list.requireView().findViewById<View>(R.id.im_list_top_bar_add).performClick()
        ChatScreens.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "发起群聊")
        val picker = TabHost.started(SelectContractActivity::class.java)!!
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent()
            .putExtra(RouterResultOrganization::class.java.simpleName, ArrayList(picked)))
        return Robolectric.buildActivity(AddGroupActivity::class.java, TabHost.started(AddGroupActivity::class.java)!!).setup()
    }

    @Test
    fun aGroupOfPickedMembersReachesThemAndIsAmongMyGroups() {
        // members no other chat test puts in one group: for a set that has a group already, the form shows that group first
        val member = ImPeer(server, 50803).online().also { peers.add(it) }
        val (main, list) = chatList()
        val form = addGroupForm(main, list, listOf(RouterResultOrganization(50803, "周敏"), RouterResultOrganization(50805, "郭婷")))
        form.binding.addGroupSubmit.performClick()

        waitFor { member.bodies("addGroup").isNotEmpty() }
        val made = member.bodies("addGroup").single()
        val chat = server.store().chat(made["chatId"].asString)
        assertEquals(listOf(ME, 50803L, 50805L), chat.members)
        assertEquals(ME, chat.masterUserId)
        assertEquals(10001L, chat.bpId)
        // the new group's chat opens
        val opened = TabHost.started(HChatActivity::class.java)!!
        assertEquals(chat.chatId, opened.getStringExtra("chatId"))

        // my groups (/group/mygroup, as the contacts tab opens them): the ones I made
        ARouter.getInstance().build("/group/mygroup").navigation()
        val mine = Robolectric.buildActivity(MyGroupActivity::class.java, TabHost.started(MyGroupActivity::class.java)!!)
            .setup().visible().get()
        val groups = ChatScreens.readUntil({ layOutAll(mine.window.decorView); texts(mine.window.decorView) }) { chat.name in it }
        assertTrue(chat.name in groups)
    }

    @Test
    fun theCompanyPickerClosesWhenTheFormIsRestored() {
        val (me, tian, bai) = listOf(50876L to "万琪", 50877L to "田野", 50878L to "白露").map { (id, name) -> ImSignIn.user(id, name).userId }
        val main = ImSignIn.tabHost(me)
        // colleagues in the second seeded company too: the form asks in which one their group is made
        synchronized(server.store()) { listOf(me, tian, bai).forEach { server.store().addStaff(10002, it, "W$it", "运营专员", 1102, 2102) } }
        val first = addGroupScreen(main, fragment(main), listOf(RouterResultOrganization(tian, "田野"), RouterResultOrganization(bai, "白露")))
        fragment<AddGroupFragment>(first.get()).binding.addGroupSubmit.performClick()
        waitFor { pickers(first.get()).any { it.view != null } }

        // the system ends the app in the background and the user comes back: the form is restored, and the picker that
        // lost where its choice goes closes
        val saved = Bundle()
        first.pause().saveInstanceState(saved).stop()
        val form = Robolectric.buildActivity(AddGroupActivity::class.java, first.get().intent).setup(saved).get()
        waitFor { pickers(form).isEmpty() }
        LoginJobs.untilTheServerIsQuiet()
        fragment<AddGroupFragment>(form)
        assertTrue(pickers(form).isEmpty())
    }

    /** The company pickers the form holds. */
    private fun pickers(form: AddGroupActivity): List<SelectBpDialog> = form.supportFragmentManager.fragments
        .filterIsInstance<AddGroupFragment>().flatMap { it.childFragmentManager.fragments }.filterIsInstance<SelectBpDialog>()

    @Test
    fun myGroupsSearchFindsAGroupByItsName() {
        val (me, a, b) = listOf(50853L to "严宁", 50854L to "曹岚", 50855L to "谭松").map { (id, name) -> ImSignIn.user(id, name).userId }
        server.groupChat("年度预算群", 10001, me, listOf(me, a, b))
        server.groupChat("团建筹备群", 10001, me, listOf(me, a, b))
        // my groups as the contacts tab opens them, and their search bar
        val main = ImSignIn.tabHost(me)
        tap(bar(main), "通讯录")
        fragment<AddressFragment>(main).requireView().findViewById<View>(com.zaldario.address.R.id.tv_my_group).performClick()
        val mine = Robolectric.buildActivity(MyGroupActivity::class.java, TabHost.started(MyGroupActivity::class.java)!!)
            .setup().visible().get()
        mine.binding.clSearch.root.performClick()
        val search = Robolectric.buildActivity(GroupSearchActivity::class.java, TabHost.started(GroupSearchActivity::class.java)!!)
            .setup().visible().get()
        search.binding.etSearch.setText("预算")
        val found = ChatScreens.readUntil({ ImSignIn.shown(search.window.decorView) }) { "年度预算群" in it }
        assertTrue(found.toString(), "年度预算群" in found && "团建筹备群" !in found)
    }

    @Test
    fun aGroupOfFewerThanThreeIsRefused() {
        val (main, list) = chatList()
        val form = addGroupForm(main, list, listOf(RouterResultOrganization(50804, "吴迪")))
        val groups = server.store().chats.size
        form.binding.addGroupSubmit.performClick()
        waitFor { "群成员不得少于3人" in LoginJobs.toasts() }
        assertTrue("群成员不得少于3人" in LoginJobs.toasts())
        assertEquals(groups, server.store().chats.size)
    }
}
