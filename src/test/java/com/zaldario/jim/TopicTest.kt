package com.zaldario.jim

import android.view.View
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ChatScreens.texts
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.topic.TopicActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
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
import java.time.Duration

/** Topics (/im/topic/home): a reply in a chat opens the message it answers with its replies. */
@RunWith(RobolectricTestRunner::class)
class TopicTest {

    companion object {
        private const val ME = 50833L
        private const val HE = 50834L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "温琪")
            ImSignIn.user(HE, "蒋涛")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    /** The message list's row that shows the text. */
    private fun row(screen: HChatActivity, text: String): View {
        // laid out first: the window's own pass (a smaller height) may have left the newest row out
        var row = ChatScreens.readUntil({ shown(screen); find(screen.binding.recyclerView, text) }) { it != null }
            ?: error(shown(screen).toString())
        while (row.parent !== screen.binding.recyclerView) row = row.parent as View
        return row
    }

    @Test
    fun aReplyOpensItsTopicWithTheMessageAndTheReplies() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val original = server.sendChatMessage(HE, chat, "下周团建去哪")!!.mid
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "蒋涛")
        waitFor { "下周团建去哪" in shown(screen) }

        // 回复 from the message's menu, then the answer sent: the other member gets it as a reply in the topic
        row(screen, "下周团建去哪").findViewById<View>(R.id.message_card_layout).performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(menu.contentView)
        var item = find(menu.contentView, "回复") ?: error(texts(menu.contentView).toString())
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        ChatScreens.send(screen, "去郊外露营")
        waitFor { he.bodies("replyMsg").any { it["data"].asString == "去郊外露营" } }
        val reply = he.bodies("replyMsg").firstOrNull { it["data"].asString == "去郊外露营" }
        assertEquals(original, reply?.get("originalMsgId")?.asString)

        // a tap on the reply opens the topic: the message and the reply under it
        waitFor { "去郊外露营" in shown(screen) }
        SignedIn.pass(Duration.ofSeconds(1))
        row(screen, "去郊外露营").findViewById<View>(R.id.message_card_layout).performClick()
        val intent = TabHost.started(TopicActivity::class.java)!!
        val topic = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().visible().get()
        val seen = ChatScreens.readUntil({ ImSignIn.shown(topic.window.decorView) }) { it.containsAll(listOf("蒋涛", "下周团建去哪", "去郊外露营")) }
        assertTrue(seen.toString(), seen.containsAll(listOf("蒋涛", "下周团建去哪", "去郊外露营")))
    }
}
