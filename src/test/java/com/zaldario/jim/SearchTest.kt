package com.zaldario.jim

import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.search.SearchHomeActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** The chat list's search (/im/search/searchHome): messages, groups and departments found by a word. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        private const val ME = 50816L
        private const val HAN = 50817L
        private const val TANG = 50818L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "冯涛")
            ImSignIn.user(HAN, "韩梅")
            ImSignIn.user(TANG, "唐杰")
        }
    }

    private val server = BackendServer.shared()

    @Test
    fun aWordFindsTheMessagesGroupsAndDepartmentsThatHoldIt() {
        val chat = server.singleChat(ME, HAN).chatId
        server.sendChatMessage(HAN, chat, "研发部下周三发布新版本")
        server.sendChatMessage(HAN, chat, "收到请回复")
        server.groupChat("研发周会", 10001, HAN, listOf(HAN, ME, TANG))
        server.groupChat("研发外包群", 10001, HAN, listOf(HAN, TANG))
        val main = ImSignIn.tabHost(ME)
        fragment<ImListFragment>(main).requireView().findViewById<android.view.View>(R.id.im_list_top_bar_search).performClick()
        val search = Robolectric.buildActivity(SearchHomeActivity::class.java, TabHost.started(SearchHomeActivity::class.java)!!)
            .setup().visible().get()
        search.binding.etSearch.setText("研发")

        val wanted = listOf("研发周会(3)", "星河科技/研发部", "韩梅", "研发部下周三发布新版本")
        waitFor { shown(search.window.decorView).containsAll(wanted) }
        val found = shown(search.window.decorView)
        assertTrue(found.toString(), found.containsAll(wanted))
        // only what holds the word, and only the caller's groups
        assertTrue(found.toString(), "收到请回复" !in found && found.none { it.startsWith("研发外包群") })
        assertEquals("研发", server.lastCall("im/elasticSearch/seachMsg")!!.dataString("content"))
    }
}
