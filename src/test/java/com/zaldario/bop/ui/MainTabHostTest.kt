package com.zaldario.bop.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.workbench.ui.WorkBenchFragment
import com.zaldario.bop.R
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.TabHost.tap
import com.zaldario.bop.ui.TabHost.titles
import com.zaldario.bop.ui.more.MoreFragment
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The tab host after a password login: the bottom bar shows the menus the server holds for the user's
 * company (four and "更多" when there are more than five), and a tap switches the page (the workbench tab
 * shows the workbench). Tabs whose module is not in the build yet open the route-lost screen naming their path.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabHostTest : LoggedOutTest() {

    @Test
    fun showsTheCompanysMenuAndSwitchesTabs() {
        val main = TabHost.open("13800000002", "lina12345")

        // 星河科技 has six menus: the first four, then "更多" holding the rest
        assertEquals(listOf("消息", "工作台", "通讯录", "云盘", "更多"), titles(bar(main)))
        assertEquals("10001", BackendServer.shared().lastCall("bp2/menu/config/getMenuList")!!.dataString("bpId"))
        // the first tab opens by itself: the chat list
        waitFor { main.supportFragmentManager.fragments.any { it is ImListFragment && it.isVisible } }
        assertTrue(main.supportFragmentManager.fragments.any { it is ImListFragment && it.isVisible })

        tap(bar(main), "工作台")
        waitFor { main.supportFragmentManager.fragments.any { it is WorkBenchFragment && it.isVisible } }
        assertTrue(main.supportFragmentManager.fragments.any { it is WorkBenchFragment && it.isVisible })

        tap(bar(main), "更多")
        val more = main.findViewById<View>(R.id.bottomMoreLayout)
        val moreList = main.findViewById<RecyclerView>(R.id.bottom_more_list)
        waitFor { more.isShown && titles(moreList).isNotEmpty() }
        assertEquals(listOf("日程", "任务"), titles(moreList))
        tap(moreList, "日程")
        waitFor { main.supportFragmentManager.findFragmentByTag("schedule")?.isVisible == true }
        val schedule = main.supportFragmentManager.findFragmentByTag("schedule")
        assertTrue(schedule is WebViewFragment && schedule.isVisible)
        assertTrue(!main.supportFragmentManager.fragments.first { it is MoreFragment }.isVisible)
    }

    /** A user the test adds to a company of the stand-in, logging in with password "test12345". */
    private fun newStaff(bpId: Long, mobile: String): Long {
        val store = BackendServer.shared().store()
        val id = store.newId()
        store.addUser(id, mobile, "test12345", "测试$id", "测$id")
        val dept = store.depts.values.first { it.bpId == bpId }
        val role = store.roles.values.first { it.bpId == bpId }
        store.addStaff(bpId, id, "T$id", "测试", dept.deptId, role.roleId)
        return id
    }

    @Test
    fun menuListFailureFallsBackToTheDefaultMenu() {
        val id = newStaff(10001, "13700000901")
        LoginJobs.passwordLogin("13700000901", "test12345")
        val intent = TabHost.started(MainActivity::class.java)!!
        // the user leaves the company before the tab host asks for its menus: the server refuses the list
        val store = BackendServer.shared().store()
        store.staff.removeIf { it.userId == id }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { titles(bar(main)).isNotEmpty() }

        assertNotNull(BackendServer.shared().lastCall("bp2/menu/config/getMenuList"))
        assertEquals(listOf("消息", "云盘", "工作台", "通讯录", "更多"), titles(bar(main)))
    }

    @Test
    fun fiveMenusOrFewerAllShowWithoutMore() {
        newStaff(10002, "13700000902")
        val main = TabHost.open("13700000902", "test12345")

        assertEquals(listOf("消息", "工作台", "通讯录"), titles(bar(main)))
    }
}
