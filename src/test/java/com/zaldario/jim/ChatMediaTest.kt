package com.zaldario.jim

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.imview.emoji.EmojiResource
import com.zaldario.jim.ChatScreens.layOutAll
import com.zaldario.jim.ChatScreens.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** What else a chat's input sends besides typed text: emojis from its panel; the other member gets each. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {

    companion object {
        private const val ME = 50848L
        private const val HE = 50849L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "邱实")
            ImSignIn.user(HE, "褚楠")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()

    @After
    fun offline() = peers.forEach { it.closeBlocking() }

    @Test
    fun anEmojiPickedFromThePanelReachesTheOtherMember() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        server.sendChatMessage(HE, chat, "方案看了吗")
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "褚楠")
        val input = screen.binding.inputView

        // the emoji button opens the panel; a tap on its first emoji puts the emoji's tag into the input
        input.findViewById<View>(R.id.input_emoji_button).performClick()
        ImSignIn.layOut(input)
        val grid = input.findViewById<View>(R.id.input_emoji_view).findViewById<RecyclerView>(com.zaldario.imview.R.id.recyclerview)
        layOutAll(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val tag = EmojiResource.getemojis()[0].tag
        val edit = input.findViewById<android.widget.EditText>(R.id.input_edittext)
        waitFor { edit.text.toString() == tag }
        assertEquals(tag, edit.text.toString())
        input.findViewById<View>(R.id.input_more_button).performClick()
        waitFor { he.bodies("sendMsg").any { it["chatId"].asString == chat && it["data"].asString == tag } }
        assertEquals(tag, he.bodies("sendMsg").lastOrNull { it["chatId"].asString == chat }?.get("data")?.asString)
    }
}
