package com.zaldario.app.workbench

import com.zaldario.app.notice.ui.NoticeHomeActivity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zaldario.app.workbench.ui.WorkBenchFragment
import com.zaldario.app.workbench.ui.card.SmartApproveCardFragment
import com.zaldario.approve.ui.home.ApproveMainActivity
import com.zaldario.app.workbench.ui.commonlyused.AddCommonlyActivity
import com.zaldario.app.workbench.ui.microapp.AppFragment
import com.zaldario.app.workbench.ui.search.WorkBenchSearchActivity
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The workbench tab: the company's app grid by group as the server holds it, the favourites row and its
 * add/remove screen, the all-categories drawer, the app search and the workbench cards. Tapping an app opens
 * what its actionKey names; modules not in the build yet show the route-lost screen.
 */
@RunWith(RobolectricTestRunner::class)
class WorkbenchTest : LoggedOutTest() {

    /** Logs in and opens the workbench tab, once its app groups show. */
    private fun workbench(mobile: String = "13800000002", password: String = "lina12345"): Pair<MainActivity, WorkBenchFragment> {
        val main = TabHost.open(mobile, password)
        TabHost.tap(bar(main), "工作台")
        waitFor { main.supportFragmentManager.fragments.any { it is WorkBenchFragment && it.isVisible } }
        val bench = main.supportFragmentManager.fragments.first { it is WorkBenchFragment } as WorkBenchFragment
        waitFor { tabTitles(bench.requireView().findViewById(R.id.tabs)).isNotEmpty() }
        return main to bench
    }

    private fun tabTitles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /** The names an app grid shows, in order. */
    private fun names(grid: RecyclerView): List<String> {
        layOut(grid)
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.textView15).text.toString() }
    }

    private fun tapApp(grid: RecyclerView, name: String) {
        layOut(grid)
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView15).text.toString() == name }.performClick()
        LoginJobs.waitFor { true }
    }

    /** The grid of the workbench's first group page ("全部应用"). */
    private fun allAppsGrid(main: MainActivity): RecyclerView {
        waitFor { main.supportFragmentManager.fragments.any { it is AppFragment && it.view != null } }
        val page = main.supportFragmentManager.fragments.first { it is AppFragment && it.view != null }
        return page.requireView().findViewById(R.id.appPanelList)
    }

    @Test
    fun gridShowsTheCompanysAppsAndOpensWhatTheirKeysName() {
        val (main, bench) = workbench()

        assertEquals(listOf("全部应用", "协同办公", "人事行政"), tabTitles(bench.requireView().findViewById(R.id.tabs)))
        assertNotNull(BackendServer.shared().lastCall("bp2/operate/applicationservice/getWorkPlatformGroupFunc2"))
        val grid = allAppsGrid(main)
        waitFor { names(grid).size == 13 }
        assertEquals(
            listOf("公告", "智能审批", "日志", "智能会议", "文档管理", "轻应用", "考勤打卡", "智能考勤", "外出签到", "工资条", "智能人事", "订餐管理", "客户拜访"),
            names(grid)
        )

        // "news" names the notice module: its list opens
        tapApp(grid, "公告")
        assertNotNull(TabHost.started(NoticeHomeActivity::class.java))
        // documents open in the web view with the user's token
        tapApp(grid, "文档管理")
        val web = TabHost.started(WebViewActivity::class.java)
        assertNotNull(web)
        val url = web!!.getStringExtra("key_params_url")!!
        assertTrue(url, url.startsWith("https://docs.example.com/home?token="))
        // a key no module takes and no web address: the app sends the user to the PC client
        tapApp(grid, "客户拜访")
        waitFor { LoginJobs.toasts().contains("请到PC端查看") }
        assertTrue(LoginJobs.toasts().contains("请到PC端查看"))
    }

    @Test
    fun favouritesAreAddedAndRemoved() {
        val store = BackendServer.shared().store()
        val id = store.newId()
        store.addUser(id, "13700000911", "test12345", "测试$id", "测$id")
        store.addStaff(10001, id, "T$id", "测试", 1002, 2002)
        val (main, bench) = workbench("13700000911", "test12345")
        val favourites = bench.requireView().findViewById<RecyclerView>(R.id.rv_commonly)
        val addTile = bench.requireView().findViewById<View>(R.id.ll_add_commonly)
        waitFor { addTile.isShown }
        assertTrue("no favourites yet: the add tile shows", addTile.isShown)

        addTile.performClick()
        val intent = TabHost.started(AddCommonlyActivity::class.java)!!
        val add = Robolectric.buildActivity(AddCommonlyActivity::class.java, intent).setup().get()
        val added = add.findViewById<TextView>(R.id.tv_have_commonly)
        waitFor { add.supportFragmentManager.fragments.any { it.view?.findViewById<RecyclerView>(R.id.appPanelList) != null } }
        val grid = add.supportFragmentManager.fragments.first { it.view?.findViewById<RecyclerView>(R.id.appPanelList) != null }
            .requireView().findViewById<RecyclerView>(R.id.appPanelList)
        waitFor { names(grid).isNotEmpty() }

        tapApp(grid, "考勤打卡")
        val appId = store.apps.first { it.bpId == 10001L && it.name == "考勤打卡" }.appId
        waitFor { added.text.toString() == "已经添加应用（1）" }
        assertEquals(appId, BackendServer.shared().lastCall("bp2/bp/func/addFavoriteFunc")!!.dataString("funcId"))
        assertEquals(listOf(appId), store.favouriteApps["10001_$id"])
        assertEquals("已经添加应用（1）", added.text.toString())
        // the workbench reloads: its favourites row holds the app and the add tile
        waitFor { favourites.isShown && names(favourites) == listOf("考勤打卡", "添加常用") }
        assertEquals(listOf("考勤打卡", "添加常用"), names(favourites))

        Thread.sleep(900) // the grid takes one tap per app in 800 ms
        tapApp(grid, "考勤打卡")
        waitFor { added.text.toString() == "已经添加应用（0）" }
        assertEquals(appId, BackendServer.shared().lastCall("bp2/bp/func/removeFavoriteFunc")!!.dataString("funcId"))
        assertEquals(emptyList<String>(), store.favouriteApps["10001_$id"])
        waitFor { addTile.isShown }
        assertTrue(addTile.isShown)
    }

    @Test
    fun theAddScreenComesBackAfterARotation() {
        val store = BackendServer.shared().store()
        val id = store.newId()
        store.addUser(id, "13700000912", "test12345", "测试$id", "测$id")
        store.addStaff(10001, id, "T$id", "测试", 1002, 2002)
        val (_, bench) = workbench("13700000912", "test12345")
        val addTile = bench.requireView().findViewById<View>(R.id.ll_add_commonly)
        waitFor { addTile.isShown }
        addTile.performClick()
        val add = Robolectric.buildActivity(AddCommonlyActivity::class.java, TabHost.started(AddCommonlyActivity::class.java)!!).setup()
        waitFor { add.get().supportFragmentManager.fragments.any { it.view?.findViewById<RecyclerView>(R.id.appPanelList) != null } }

        // the pages are kept by the fragment manager, which makes them anew
        add.recreate()
        val added = add.get().findViewById<TextView>(R.id.tv_have_commonly)
        waitFor { added.text.toString() == "已经添加应用（0）" }
        assertEquals("已经添加应用（0）", added.text.toString())
    }

    @Test
    fun allCategoriesDrawerPicksAGroup() {
        val (main, bench) = workbench()
        val root = bench.requireView()
        val drawer = root.findViewById<DrawerLayout>(R.id.drawerLayout)

        root.findViewById<View>(R.id.tv_all).performClick()
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        val categories = root.findViewById<RecyclerView>(R.id.rv_all)
        waitFor { categories.adapter?.itemCount == 3 }
        layOut(categories)
        val shown = (0 until categories.childCount).map { (categories.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("全部应用", "协同办公", "人事行政"), shown)

        categories.getChildAt(2).performClick()
        waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.END) }
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertEquals(2, root.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun searchFindsAppsByName() {
        val (_, bench) = workbench()

        bench.requireView().findViewById<View>(R.id.iv_search).performClick()
        val intent = TabHost.started(WorkBenchSearchActivity::class.java)!!
        val search = Robolectric.buildActivity(WorkBenchSearchActivity::class.java, intent).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        val results = search.findViewById<RecyclerView>(R.id.rv_search)

        input.setText("人")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { results.adapter != null }
        assertEquals(listOf("智能人事"), names(results))
        assertFalse(search.findViewById<View>(R.id.included_empty).isShown)

        input.setText("报销")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.findViewById<View>(R.id.included_empty).isShown }
        val empty = search.findViewById<TextView>(com.zaldario.empty.R.id.empty_title)
        waitFor { empty.text.toString() == "暂无搜索结果" }
        assertEquals("暂无搜索结果", empty.text.toString())

        // the empty view lies over the earlier result: a tap where 智能人事 showed opens nothing
        val screen = search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val where = Rect()
        results.getChildAt(0).getDrawingRect(where)
        screen.offsetDescendantRectToMyCoords(results.getChildAt(0), where)
        while (shadowOf(search.application).nextStartedActivity != null) Unit
        val t = SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, where.exactCenterX(), where.exactCenterY(), 0))
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, where.exactCenterX(), where.exactCenterY(), 0))
        LoginJobs.waitFor { true }
        assertNull(shadowOf(search.application).nextStartedActivity)
    }

    @Test
    fun cardsShowTheCompanysBoard() {
        val (main, bench) = workbench()
        val cards = bench.requireView().findViewById<View>(R.id.ll_card_board)

        waitFor { cards.isShown }
        assertNotNull(BackendServer.shared().lastCall("bp2/bp/workbenchinitconfig/getAppBoardList"))
        waitFor { main.supportFragmentManager.fragments.any { it is SmartApproveCardFragment && it.view != null } }
        val card = main.supportFragmentManager.fragments.first { it is SmartApproveCardFragment }
        // "my started" opens the approval home on its started list
        card.requireView().findViewById<View>(R.id.ll_my_start).performClick()
        assertEquals(1, TabHost.started(ApproveMainActivity::class.java)?.getIntExtra("selectPosition", -1))
    }
}
