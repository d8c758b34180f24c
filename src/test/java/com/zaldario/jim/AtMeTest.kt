package com.zaldario.jim

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.at.atme.AtMeActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** The @-me list (/im/at/atme): a group message that @s me, reached from the chat list's @ mark. */
@RunWith(RobolectricTestRunner::class)
class AtMeTest {

    companion object {
        private const val ME = 50821L
        private const val KE = 50822L
        private const val YAN = 50823L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "邵宁")
            ImSignIn.user(KE, "柯岚")
            ImSignIn.user(YAN, "严峰")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun aMessageThatAtsMeLightsTheAtMarkAndIsInTheAtMeList() {
        val sender = ImPeer(server, KE).online().also { peers.add(it) }
        val chat = server.groupChat("季度复盘群", 10001, KE, listOf(KE, ME, YAN)).chatId
        // 柯岚 @s 邵宁 in the group (the at list of SenderSendMsg: uid and name)
        sender.sendAction("sendMsg", JsonObject().apply {
            addProperty("chatId", chat)
            addProperty("data", "@邵宁 复盘材料周五前交")
            addProperty("type", 0)
            addProperty("chatType", 1)
            addProperty("targetsNum", 2)
            add("at", JsonArray().apply {
                add(JsonObject().apply { addProperty("uid", ME.toString()); addProperty("name", "邵宁") })
            })
        })
        waitFor { server.chatMessages(chat).any { it.data == "@邵宁 复盘材料周五前交" } }
        val top = fragment<ImListFragment>(ImSignIn.tabHost(ME)).requireView()
        // the chat list's @ mark lights up; it opens the @-me list
        waitFor { top.findViewById<View>(R.id.iv_at_icon).isSelected }
        assertTrue(top.findViewById<View>(R.id.iv_at_icon).isSelected)
        top.findViewById<View>(R.id.textView7).performClick()
        val atMe = Robolectric.buildActivity(AtMeActivity::class.java, TabHost.started(AtMeActivity::class.java)!!)
            .setup().visible().get()
        val found = ChatScreens.readUntil({ shown(atMe.window.decorView) }) { it.containsAll(listOf("柯岚", "@邵宁 复盘材料周五前交")) }
        assertTrue(found.toString(), found.containsAll(listOf("柯岚", "@邵宁 复盘材料周五前交")))
    }
}
