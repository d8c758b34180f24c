package com.zaldario.jim

import android.view.View
import android.widget.EditText
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.chatList
import com.zaldario.jim.ChatScreens.open
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatset.ChatSetActivity
import com.zaldario.jim.ui.chatset.group.GroupInfoActivity
import com.zaldario.jim.ui.chatset.group.UpdateGroupNameBottomDialog
import com.zaldario.login.LoginJobs.confirmDialog
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    /** Signs in, has the group made while online, opens it from the chat list and its settings from the chat's menu. */
    private fun settings(name: String, master: Long, members: List<Long>): Pair<String, ChatSetActivity> {
        val (_, list) = chatList()
        val chat = server.groupChat(name, 10001, master, members).chatId
        server.syncChats(ME)
        val screen: HChatActivity = open(list, name)
        shadowOf(screen).clickMenuItem(R.id.menu_hchat_setting)
        val intent = TabHost.started(ChatSetActivity::class.java)!!
        assertEquals(chat, intent.getStringExtra("chatId"))
        return chat to Robolectric.buildActivity(ChatSetActivity::class.java, intent).setup().visible().get()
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
}
