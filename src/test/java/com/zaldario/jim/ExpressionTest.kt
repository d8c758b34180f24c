package com.zaldario.jim

import android.view.View
import com.zaldario.imview.emoji.EmojiResource
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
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
import stub.backend.BackendServer

/** An emoji reaction on a message of the other member: he gets it, the chat shows it; withdrawn, it is gone for both. */
@RunWith(RobolectricTestRunner::class)
class ExpressionTest {

    companion object {
        private const val ME = 50931L
        private const val HE = 50932L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "岳明")
            ImSignIn.user(HE, "柏涛")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    /** The phone the app's start keeps (the first test's application). */
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() {
        peers.forEach { it.closeBlocking() }
    }

    @Test
    fun aReactionFromTheMessageMenuReachesHimAndIsWithdrawnByATap() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "柏涛")
        val mid = server.sendChatMessage(HE, chat, "评审改到下午三点")!!.mid
        waitFor { "评审改到下午三点" in shown(screen) }
        val row = {
            var v = ChatScreens.find(screen.binding.recyclerView, "评审改到下午三点") ?: error(shown(screen).toString())
            while (v.parent !== screen.binding.recyclerView) v = v.parent as View
            v
        }

        // a long press on his message opens its menu; its first quick emoji reacts with that emoji
        row().findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(menu)
        layOutAll(menu.contentView)
        menu.contentView.findViewById<View>(com.zaldario.imview.R.id.im_emoji_scroll_quick1).performClick()
        val tag = EmojiResource.getQuickItem1().tag
        val reaction = "$tag  岳明"
        waitFor { he.bodies("attachExpression").any { it["originMid"].asString == mid } }
        val reacted = ChatScreens.readUntil({ shown(screen) }) { reaction in it }
        val got = he.frames.last { it.getAsJsonObject("header")["action"].asString == "attachExpression" }
        assertEquals(tag, got.getAsJsonObject("body")["content"].asString)
        assertEquals(chat, got.getAsJsonObject("body")["chatId"].asString)
        assertEquals("$ME", got.getAsJsonObject("header")["uid"].asString)
        assertTrue(reacted.toString(), reaction in reacted)

        // a tap on my reaction withdraws it: he is told which one, my chat shows it no more
        val expMid = got.getAsJsonObject("header")["mid"].asString
        ChatScreens.tap(row().findViewById(R.id.message_expression_view), reaction)
        waitFor { he.bodies("withdrawExpression").any { it["expMid"].asString == expMid } }
        assertEquals(mid, he.bodies("withdrawExpression").last()["originMid"].asString)
        val left = ChatScreens.readUntil({ shown(screen) }) { reaction !in it }
        assertFalse(left.toString(), reaction in left)
        assertTrue(synchronized(server.store()) { server.store().expressions.values.none { it.mid == mid } })
    }
}
