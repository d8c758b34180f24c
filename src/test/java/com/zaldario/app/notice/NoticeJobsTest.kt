package com.zaldario.app.notice

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.OfficeJobs
import com.zaldario.app.notice.ui.NoticeHomeActivity
import com.zaldario.app.notice.ui.card.NoticeCardFragment
import com.zaldario.app.notice.ui.detail.NoticeDetailActivity
import com.zaldario.app.notice.ui.reader.NoticeReadStateActivity
import com.zaldario.app.notice.ui.tool.PopupDialog
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/**
 * Notices: the workbench card shows the newest ones, the list shows the user's notices with the read
 * filter's popup counting the unread ones, a notice's detail marks it read, and its read count opens
 * who has read it and who has not.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeJobsTest : BackendTest() {

    private fun titles(list: RecyclerView, id: Int): List<String> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun listPopupAndDetail() {
        val me = OfficeJobs.signIn(57101, "13700571001")
        val store = server.store()
        val older = store.addNotice(10001, "食堂菜单调整", "<p>下周起食堂增加晚餐。</p>", "陈静", "2025-01-02 08:00:00", listOf(me))
        val newer = store.addNotice(10001, "消防演练通知", "<p>周三上午十点全员参加消防演练。</p>", "刘洋", "2025-01-03 09:15:00",
            listOf(me, "10001_50001"))
        // a notice not yet published is neither listed nor counted
        store.addNotice(10001, "草稿：团建方案", "<p>待定。</p>", "陈静", "2025-01-04 10:00:00", listOf(me)).status = 1

        val home = OfficeJobs.open(NoticeHomeActivity::class.java, "/notice/home")
        waitFor { home.binding.rvData.adapter!!.itemCount == 2 }
        assertEquals(listOf("消防演练通知", "食堂菜单调整"), titles(home.binding.rvData, R.id.tv_title))
        val asked = server.lastCall("news/item/getFrontItemList")!!.data().getAsJsonObject("paramMap")
        assertEquals(me, asked.getAsJsonObject("receiverId").get("value").asString)

        // the read filter's popup counts the unread notices; picking "未读" asks for those only
        home.binding.llReadCondition.performClick()
        waitFor { home.supportFragmentManager.fragments.any { it is PopupDialog && it.view != null } }
        val popup = home.supportFragmentManager.fragments.first { it is PopupDialog }.requireView()
        assertEquals("2", popup.findViewById<TextView>(R.id.tv_unReadNum).text.toString())
        popup.findViewById<View>(R.id.ll_unRead).performClick()
        waitFor { server.lastCall("news/item/getFrontItemList")!!.data().getAsJsonObject("paramMap").has("isReaded") }
        assertEquals("未读", home.binding.tvReadCondition.text.toString())
        assertEquals("0", server.lastCall("news/item/getFrontItemList")!!.data()
            .getAsJsonObject("paramMap").getAsJsonObject("isReaded").get("value").asString)

        // a tap opens the detail, which the server then counts as read
        layOut(home.binding.rvData)
        home.binding.rvData.getChildAt(0).performClick()
        val detail = OfficeJobs.run {
            val intent = TabHost.started(NoticeDetailActivity::class.java)!!
            assertEquals(newer.newsId, intent.getStringExtra("newsId"))
            Robolectric.buildActivity(NoticeDetailActivity::class.java, intent).setup().get()
        }
        waitFor { detail.binding.tvTitle.text.isNotEmpty() }
        assertEquals("消防演练通知", detail.binding.tvTitle.text.toString())
        assertEquals("刘洋", detail.binding.tvName.text.toString())
        assertEquals("2025.01.03 09:15", detail.binding.tvTime.text.toString())
        assertEquals("1人未读", detail.binding.tvReadCount.text.toString())
        assertTrue(newer.readers.contains(me))
        assertTrue(older.readers.isEmpty())
    }

    @Test
    fun readCountShowsWhoReadTheNoticeAndWhoDidNot() {
        OfficeJobs.online()
        SignedIn.ownUser(62300, "13762300001", "test12345", "测试62300")
        val notice = server.store().addNotice(10001, "体检安排", "<p>下周二上午体检。</p>", "陈静", "2025-03-03 09:00:00",
            listOf("10001_62300", "10001_50002", "10001_50003"))
        notice.readers.add("10001_50002")

        // 公告 on the workbench opens the list; the notice opens its detail, which reads it
        LoginJobs.loggedOut()
        val home = TabHost.app(TabHost.open("13762300001", "test12345"), "公告", NoticeHomeActivity::class.java)
        waitFor { home.binding.rvData.adapter!!.itemCount > 0 && titles(home.binding.rvData, R.id.tv_title).contains("体检安排") }
        layOut(home.binding.rvData)
        (0 until home.binding.rvData.childCount).map { home.binding.rvData.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "体检安排" }.performClick()
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, TabHost.started(NoticeDetailActivity::class.java)!!).setup().get()
        waitFor { detail.binding.tvReadCount.text.toString() == "1人未读" }

        // its read count opens who has read it (the user and 李娜) and who has not (王强)
        detail.binding.tvReadCount.performClick()
        val state = Robolectric.buildActivity(NoticeReadStateActivity::class.java, TabHost.started(NoticeReadStateActivity::class.java)!!).setup().get()
        val tabs = state.binding.tabLayout
        val receivers = state.binding.rvReceiversData
        waitFor { tabs.getTabAt(0)!!.text.toString() == "已读(2)" && receivers.adapter!!.itemCount == 2 }
        assertEquals("未读(1)", tabs.getTabAt(1)!!.text.toString())
        assertEquals(listOf("测试62300", "李娜"), titles(receivers, R.id.tv_name))
        tabs.getTabAt(1)!!.select()
        waitFor { receivers.adapter!!.itemCount == 1 }
        assertEquals(listOf("王强"), titles(receivers, R.id.tv_name))
    }

    @Test
    fun cardShowsTheNewestNoticesAndOpensTheList() {
        val me = OfficeJobs.signIn(57102, "13700571002")
        val store = server.store()
        for (day in 1..4) {
            store.addNotice(10001, "第${day}号通知", "<p>$day</p>", "张伟", "2025-02-0$day 10:00:00", listOf(me))
        }

        val card = OfficeJobs.card<NoticeCardFragment>("/notice/card")
        val list = card.requireView().findViewById<RecyclerView>(R.id.noticeList)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("第4号通知", "第3号通知", "第2号通知"), titles(list, R.id.textView13))

        card.requireView().performClick()
        assertTrue(TabHost.started(NoticeHomeActivity::class.java) != null)
    }

    @Test
    fun aNoticeNotSentToTheUserShowsTheServersRefusal() {
        OfficeJobs.signIn(57103, "13700571003")
        val others = server.store().addNotice(10001, "董事会纪要", "<p>仅限董事。</p>", "张伟", "2025-01-05 10:00:00", listOf("10001_50001"))

        val detail = OfficeJobs.open(NoticeDetailActivity::class.java, "/notice/detail") { withString("newsId", others.newsId) }
        waitFor { SignedIn.latestToast() == "公告不存在" }
        assertEquals("公告不存在", SignedIn.latestToast())
        assertEquals(View.GONE, detail.binding.llContent.visibility)
        assertTrue(others.readers.isEmpty())
    }
}
