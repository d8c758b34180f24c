package com.zaldario.jim

import android.view.View
import com.zaldario.imview.emoji.EmojiResource
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.google.gson.JsonObject
import com.zaldario.jim.ui.chat.HChatActivity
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
import stub.backend.Store

/**
 * Emoji reactions on a message of the other member: mine reaches him and is withdrawn by a tap; his shows beside the
 * one I pick from the add row; a tap on his adds the same from me.
 */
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
            ImSignIn.user(50933, "江宁")
            ImSignIn.user(50934, "卢峰")
            ImSignIn.user(50935, "夏雪")
            ImSignIn.user(50936, "韩松")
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
        val row = { ChatScreens.messageRow(screen, "评审改到下午三点") }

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
        assertTrue(synchronized(server.store()) { server.store().expressions.values.none { it.mid == mid && it.senderUserId == ME } })
    }

    @Test
    fun hisReactionShowsBesideTheOneIPickFromTheAddRow() {
        val he = ImPeer(server, 50934).online().also { peers.add(it) }
        val chat = server.singleChat(50933, 50934)
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(50933)), "卢峰")
        val mid = server.sendChatMessage(50934, chat.chatId, "周五前交初稿")!!.mid
        waitFor { "周五前交初稿" in shown(screen) }
        val his = EmojiResource.getQuickItem1().tag
        he.sendAction("attachExpression", reaction(chat, his, mid))
        ChatScreens.readUntil({ shown(screen) }) { "$his  卢峰" in it }

        // the add row after his reaction opens the emoji picker; its second quick emoji is my reaction
        val add = reactions(screen, "周五前交初稿").findViewById<View>(R.id.imageView10)
        assertTrue(add.width > 0)
        (add.parent as View).performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        layOutAll(picker.contentView)
        picker.contentView.findViewById<View>(com.zaldario.imview.R.id.im_emoji_scroll_quick2).performClick()
        val mine = EmojiResource.getQuickItem2().tag
        waitFor { he.bodies("attachExpression").any { it["originMid"].asString == mid } }
        assertEquals(mine, he.bodies("attachExpression").last()["content"].asString)
        val both = ChatScreens.readUntil({ ChatScreens.texts(reactions(screen, "周五前交初稿")) }) { "$mine  江宁" in it }
        assertEquals(listOf("$his  卢峰", "$mine  江宁"), both)
    }

    @Test
    fun aTapOnHisReactionAddsTheSameFromMe() {
        val he = ImPeer(server, 50936).online().also { peers.add(it) }
        val chat = server.singleChat(50935, 50936)
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(50935)), "韩松")
        val mid = server.sendChatMessage(50936, chat.chatId, "样机已寄出")!!.mid
        waitFor { "样机已寄出" in shown(screen) }
        val his = EmojiResource.getQuickItem3().tag
        he.sendAction("attachExpression", reaction(chat, his, mid))
        ChatScreens.readUntil({ shown(screen) }) { "$his  韩松" in it }

        ChatScreens.tap(reactions(screen, "样机已寄出"), "$his  韩松")
        waitFor { he.bodies("attachExpression").any { it["originMid"].asString == mid } }
        assertEquals(his, he.bodies("attachExpression").last()["content"].asString)
        assertTrue(synchronized(server.store()) {
            server.store().expressions.values.any { it.mid == mid && it.senderUserId == 50935L && it.content == his }
        })
        val shows = ChatScreens.readUntil({ ChatScreens.texts(reactions(screen, "样机已寄出")) }) { "$his  韩松,夏雪" in it }
        assertEquals(listOf("$his  韩松,夏雪"), shows)
    }

    /** The reactions under the message showing the text, as the chat lays them out. */
    private fun reactions(screen: HChatActivity, text: String): View =
        ChatScreens.messageRow(screen, text).findViewById(R.id.message_expression_view)

    /** An attachExpression body, as his app sends it. */
    private fun reaction(chat: Store.Chat, content: String, originMid: String) = JsonObject().apply {
        addProperty("chatId", chat.chatId)
        addProperty("content", content)
        addProperty("chatType", chat.type)
        addProperty("originMid", originMid)
    }
}
