package com.zaldario.jim

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.jim.ui.search.SearchHomeActivity
import com.zaldario.jim.ui.search.fragment.SearchChatRecordFragment
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.ApiCall
import stub.backend.BackendServer
import java.time.Duration

/** The chat list's search (/im/search/searchHome): messages, groups and departments found by a word (a new word's in place of the last one's), a colleague by name, messages of a picked chat. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        private const val ME = 50816L
        private const val HAN = 50817L
        private const val TANG = 50818L
        private const val PENG = 50851L
        private const val JIANG = 50852L
        private const val BIAN = 51012L
        private const val HE = 51013L
        private const val SHI = 50983L
        private const val YAN = 50984L
        private const val QIU = 50987L
        private const val XIA = 50988L
        private const val WEI = 50819L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "冯涛")
            ImSignIn.user(HAN, "韩梅")
            ImSignIn.user(TANG, "唐杰")
            ImSignIn.user(PENG, "彭越")
            ImSignIn.user(JIANG, "蒋帆")
            ImSignIn.user(BIAN, "卞雪")
            ImSignIn.user(HE, "贺岩")
            ImSignIn.user(SHI, "石磊")
            ImSignIn.user(YAN, "严松")
            ImSignIn.user(QIU, "邱宁")
            ImSignIn.user(XIA, "夏雯")
            ImSignIn.user(WEI, "魏然")
        }
    }

    private val server = BackendServer.shared()

    @get:Rule
    val kept = ImSignIn.KeptContext()

    @Test
    fun aWordFindsTheMessagesGroupsAndDepartmentsThatHoldIt() {
        val chat = server.singleChat(ME, HAN).chatId
        server.sendChatMessage(HAN, chat, "研发部下周三发布新版本")
        server.sendChatMessage(HAN, chat, "收到请回复")
        server.groupChat("研发周会", 10001, HAN, listOf(HAN, ME, TANG))
        server.groupChat("研发外包群", 10001, HAN, listOf(HAN, TANG))
        val search = searchHome(ME)
        search.binding.etSearch.setText("研发")

        val wanted = listOf("研发周会(3)", "星河科技/研发部", "韩梅", "研发部下周三发布新版本")
        val found = ChatScreens.readUntil({ shown(search.window.decorView) }) { it.containsAll(wanted) }
        assertTrue(found.toString(), found.containsAll(wanted))
        // only what holds the word, and only the caller's groups
        assertTrue(found.toString(), "收到请回复" !in found && found.none { it.startsWith("研发外包群") })
        assertEquals("研发", server.lastCall("im/elasticSearch/seachMsg")!!.dataString("content"))
    }

    @Test
    fun aColleagueFoundByNameOpensAChatWithHim() {
        val search = searchHome(PENG)
        search.binding.etSearch.setText("蒋帆")
        // the contact's row (not the search box that holds the name too)
        val rows = { ImSignIn.layOut(search.window.decorView); rowsShowing(search.window.decorView, "蒋帆") }
        val found = ChatScreens.readUntil(rows) { it.isNotEmpty() }
        val before = server.imReceived().size
        val tapped = found.firstOrNull() ?: error(shown(search.window.decorView).toString())
        tapped.performClick()

        // the chat of the two (made on the tap, as they had none) opens with his name
        val intent = TabHost.started(HChatActivity::class.java)
            ?: error("no chat opened; IM frames: " + server.imReceived().drop(before).map { it["header"].asJsonObject["action"] })
        val chat = synchronized(server.store()) { server.store().singleChat(PENG, JIANG) }!!.chatId
        assertEquals(chat, intent.getStringExtra("chatId"))
        val screen = Robolectric.buildActivity(HChatActivity::class.java, intent).setup().visible().get()
        waitFor { screen.binding.tvTitle.text.toString() == "蒋帆" }
        assertEquals("蒋帆", screen.binding.tvTitle.text.toString())
    }

    @Test
    fun aGroupFoundByItsNameOpensItsChat() {
        // the search answers each group with its creation time in milliseconds, as the chat list does
        val group = server.groupChat("季度预算组", 10001, HAN, listOf(HAN, TANG)).chatId
        val search = searchHome(TANG)
        search.binding.etSearch.setText("预算")
        val rows = { ImSignIn.layOut(search.window.decorView); rowsShowing(search.window.decorView, "季度预算组(2)") }
        val found = ChatScreens.readUntil(rows) { it.isNotEmpty() }
        (found.firstOrNull() ?: error(shown(search.window.decorView).toString())).performClick()

        val intent = TabHost.started(HChatActivity::class.java) ?: error("no chat opened")
        assertEquals(group, intent.getStringExtra("chatId"))
    }

    @Test
    fun theChatRecordsFoundAreOnlyThoseOfTheChatPickedAsFilter() {
        val withBian = server.singleChat(PENG, BIAN).chatId
        server.sendChatMessage(BIAN, withBian, "报销单已提交")
        server.sendChatMessage(HE, server.singleChat(PENG, HE).chatId, "报销单还没交")
        fragment<ImListFragment>(ImSignIn.tabHost(PENG)).requireView().findViewById<View>(R.id.im_list_top_bar_search).performClick()
        val home = Robolectric.buildActivity(SearchHomeActivity::class.java, TabHost.started(SearchHomeActivity::class.java)!!).setup().visible()
        val search = home.get()

        // 聊天记录 among the kinds (one tap in 800 ms of either clock), then the words: both chats' messages
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        search.binding.llRecord.performClick()
        search.binding.etSearch.setText("报销单")
        val page = { search.supportFragmentManager.fragments.filterIsInstance<SearchChatRecordFragment>().single() }
        val records = { ImSignIn.layOut(search.window.decorView); page().view?.let { ChatScreens.texts(it) }.orEmpty() }
        val both = ChatScreens.readUntil(records) { it.containsAll(listOf("报销单已提交", "报销单还没交")) }
        assertTrue(both.toString(), both.containsAll(listOf("报销单已提交", "报销单还没交")))

        // 聊天 opens the chat picker: 卞雪's chat picked and confirmed
        page().requireView().findViewById<View>(R.id.ll_chat).performClick()
        val asked = shadowOf(search).nextStartedActivityForResult ?: error("no chat picker")
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, asked.intent).setup().visible().get()
        waitFor { ChatScreens.layOutAll(picker.window.decorView); "卞雪" in ChatScreens.texts(picker.window.decorView) }
        ChatScreens.tap(picker.binding.recyclerView, "卞雪")
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        picker.binding.tvSure.performClick()

        // back on the search (its result before it resumes): only 卞雪's message
        home.pause().stop()
        shadowOf(search).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        home.restart().resume()
        val narrowed = ChatScreens.readUntil(records) { "报销单已提交" in it && "报销单还没交" !in it }
        assertTrue(narrowed.toString(), "报销单已提交" in narrowed && "报销单还没交" !in narrowed)
        assertEquals(listOf(withBian), ApiCall.strings(server.lastCall("im/elasticSearch/seachMsg")!!.data(), "chatIdList"))
    }

    @Test
    fun aNewWordTakesThePlaceOfTheLastOnesHits() {
        val chat = server.singleChat(SHI, YAN).chatId
        server.sendChatMessage(YAN, chat, "合同已盖章")
        val search = searchHome(SHI)
        search.binding.etSearch.setText("合同")
        waitFor { seen(search).any { "合同已盖章" in it } }

        // a colleague's name: the page shows him, and the messages of the last word no more
        search.binding.etSearch.setText("严松")
        waitFor { server.lastCall("im/elasticSearch/seachMsg")?.dataString("content") == "严松" && seen(search).none { "合同已盖章" in it } }
        val now = seen(search)
        assertTrue(now.toString(), now.none { "合同已盖章" in it })
    }

    @Test
    fun aStartDateWhoseEndDateWasLeftUnpickedStillLetsAWordFindTheRecords() {
        val chat = server.singleChat(QIU, XIA).chatId
        server.sendChatMessage(XIA, chat, "发票已寄出")
        val search = searchHome(QIU)
        // 聊天记录 among the kinds (one tap in 800 ms of either clock)
        Thread.sleep(900)
        SignedIn.pass(Duration.ofSeconds(1))
        search.binding.llRecord.performClick()
        val page = { search.supportFragmentManager.fragments.filterIsInstance<SearchChatRecordFragment>().singleOrNull()?.view }
        val records = ChatScreens.readUntil({ ImSignIn.layOut(search.window.decorView); page() }) { it != null }!!

        // 时间: a start date confirmed, then the end date's picker closed with 取消
        records.findViewById<View>(R.id.tv_time).performClick()
        ChatScreens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        ChatScreens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "取消")
        search.binding.etSearch.setText("发票")
        val found = ChatScreens.readUntil({ ImSignIn.layOut(search.window.decorView); ChatScreens.texts(page()!!) }) { "发票已寄出" in it }
        assertTrue(found.toString(), "发票已寄出" in found)
    }

    @Test
    fun theMoreGroupsRowStillOpensTheGroupsPageAfterTheScreenTurns() {
        listOf("采购一组", "采购二组", "采购三组", "采购四组").forEach { server.groupChat(it, 10001, HAN, listOf(HAN, WEI)) }
        fragment<ImListFragment>(ImSignIn.tabHost(WEI)).requireView().findViewById<View>(R.id.im_list_top_bar_search).performClick()
        val home = Robolectric.buildActivity(SearchHomeActivity::class.java, TabHost.started(SearchHomeActivity::class.java)!!).setup().visible()
        home.get().binding.etSearch.setText("采购")
        waitFor { "查看更多群组（4）" in seen(home.get()) }

        // the device turns: the search and its pages are made anew; the word again, then 查看更多群组 opens the groups page
        val search = home.recreate().get()
        search.binding.etSearch.setText("采购")
        waitFor { "查看更多群组（4）" in seen(search) }
        ChatScreens.tap(search.window.decorView, "查看更多群组（4）")
        assertEquals(2, search.binding.viewPager.currentItem)
    }

    /** The texts the screen shows (not those of views hidden or inside hidden ones), laid out first. */
    private fun seen(screen: SearchHomeActivity): List<String> {
        ImSignIn.layOut(screen.window.decorView)
        return shownTexts(screen.window.decorView)
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowsShowing(root: View, text: String): List<View> = when (root) {
        // the innermost list's rows: the pager's own list holds whole pages
        is RecyclerView -> (0 until root.childCount).map { root.getChildAt(it) }
            .flatMap { row -> rowsShowing(row, text).ifEmpty { listOfNotNull(row.takeIf { ChatScreens.find(it, text) != null }) } }
        is ViewGroup -> (0 until root.childCount).flatMap { rowsShowing(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The search home (/im/search/searchHome), as the chat list's search bar opens it, signed in as the user. */
    private fun searchHome(me: Long): SearchHomeActivity {
        fragment<ImListFragment>(ImSignIn.tabHost(me)).requireView().findViewById<View>(R.id.im_list_top_bar_search).performClick()
        return Robolectric.buildActivity(SearchHomeActivity::class.java, TabHost.started(SearchHomeActivity::class.java)!!)
            .setup().visible().get()
    }
}
