package com.zaldario.work

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.R as BopR
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.TabHost.tap
import com.zaldario.bop.ui.TabHost.titles
import com.zaldario.business.infinite.libray.connect.adress.CompanyOrganizationActivity
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.latestToast
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.work.ui.add.WorkAddActivity
import com.zaldario.work.ui.filter.StatusChangeDialog
import com.zaldario.work.ui.home.TaskFragment
import com.zaldario.work.ui.list.ListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import stub.backend.Store
import java.time.Duration

/**
 * The tasks tab (`/work/home/fragment`, under "更多" of 星河科技's tab host) and the screens it opens:
 * the counts, a list with its filter, a new task with people from the folding picker, a task's detail
 * and its status. Each test signs in as a member of 星河科技 of its own.
 */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()
    private val screens = ArrayList<ActivityController<*>>()

    /** The picker keeps its choices in one shared SelectData until its screen goes: close a test's screens. */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent)
        screens.add(controller)
        return controller.setup().get()
    }

    private fun <T : Activity> next(type: Class<T>): T =
        build(type, TabHost.started(type) ?: error("${type.simpleName} did not open"))

    /** A task of 星河科技 in the stand-in, created by one staff and given to others, each with their own status. */
    private fun task(content: String, creator: String, vararg others: Pair<String, Int>, creatorStatus: Int = 1): Store.Task {
        val store = server.store()
        val t = Store.Task()
        synchronized(store) {
            t.taskIntanceId = store.newId().toString()
            t.bpId = 10001
            t.creatorStaffId = creator
            t.taskContent = content
            t.expirationTime = "2030-06-01 18:00:00"
            t.createTime = "2026-12-01 09:30:00"
            t.participants[creator] = creatorStatus
            others.forEach { t.participants[it.first] = it.second }
            store.tasks.add(t)
        }
        return t
    }

    /** Signs in as the user and opens the tasks tab from "更多". */
    private fun tasksTab(userId: Long, mobile: String): Pair<MainActivity, TaskFragment> {
        SignedIn.ownUser(userId, mobile, "task12345", "任务$userId")
        val main = TabHost.open(mobile, "task12345")
        tap(bar(main), "更多")
        val more = main.findViewById<RecyclerView>(BopR.id.bottom_more_list)
        waitFor { titles(more).contains("任务") }
        tap(more, "任务")
        waitFor { main.supportFragmentManager.fragments.any { it is TaskFragment && it.isVisible } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().first()
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView2).text.toString() }
    }

    private fun badge(item: View): String? =
        item.findViewById<TextView>(R.id.item_point_blue).takeIf { it.isShown }?.text?.toString()

    /** The list the tab's entry opens (taskType 1 to 4), its rows loaded. */
    private fun openList(tab: TaskFragment, entry: View, row: String): ListActivity {
        entry.performClick()
        val list = next(ListActivity::class.java)
        waitFor { rowTexts(list.binding.workListAll).contains(row) }
        return list
    }

    @Test
    fun theTabCountsTheUsersOpenTasksAndItsListSortsByTheFilter() {
        val me = "10001_57801"
        task("整理季度报表", me, "10001_50002" to 1)
        task("准备周会材料", "10001_50001", me to 1)
        task("归档合同", "10001_50001", me to 10)
        val (_, tab) = tasksTab(57801, "13700578001")

        // open tasks: two in all, one created, one given; the finished one counts nowhere
        waitFor { badge(tab.binding.workAllLayout) == "2" }
        assertEquals("2", badge(tab.binding.workAllLayout))
        assertEquals("1", badge(tab.binding.workMyCreateLayout))
        assertEquals("1", badge(tab.binding.workToMeLayout))
        assertEquals(View.VISIBLE, tab.binding.taskHomeTitleLayout.visibility)

        val list = openList(tab, tab.binding.workToMeLayout, "准备周会材料")
        assertEquals("分配给我的", list.binding.workAllToolbar.title.toString())
        assertEquals(listOf("准备周会材料"), rowTexts(list.binding.workListAll))
        waitFor { rowTexts(list.binding.workListFinish).isNotEmpty() }
        assertEquals(listOf("归档合同"), rowTexts(list.binding.workListFinish))

        // the filter: by creation time, newest first
        shadowOf(list).clickMenuItem(R.id.menu_list_filter)
        ShadowLooper.idleMainLooper()
        val filter = list.supportFragmentManager.findFragmentById(R.id.filter_container)!!
        filter.requireView().findViewById<View>(R.id.filterItemView).performClick()
        filter.requireView().findViewById<View>(R.id.work_filter_ok).performClick()
        waitFor { server.lastCall("task/task/list")?.dataString("orderBy") == "3" }
        val call = server.lastCall("task/task/list")!!
        assertEquals("3", call.dataString("taskType"))
        assertEquals("2", call.dataString("orderByType"))
        assertTrue(filter.isHidden)
    }

    @Test
    fun aNewTaskTakesThePeoplePickedInTheFoldingPicker() {
        val (_, tab) = tasksTab(57802, "13700578002")
        tab.binding.workAllLayout.performClick()
        val list = next(ListActivity::class.java)
        list.binding.listWorkAdd.performClick()
        val add = next(WorkAddActivity::class.java)
        waitFor { add.binding.textView6.text.toString() == "任务57802" }

        // without its matter the task is refused with checkAddOk's message
        add.binding.workAddOk.performClick()
        waitFor { latestToast() == "请添加任务事项" }
        assertEquals("请添加任务事项", latestToast())
        assertNull(server.lastCall("task/task/save"))

        add.binding.editTextTextPersonName.setText("联系供应商")
        add.binding.view20.performClick()
        val picker = next(SelectConnectNewActivity::class.java)
        val entries = picker.findViewById<ListView>(com.zaldario.business.infinite.libray.R.id.listview_id)
        waitFor { entries.adapter.count > 0 }
        entries.performItemClick(entries.adapter.getView(0, null, entries), 0, 0)
        val orgIntent = TabHost.started(CompanyOrganizationActivity::class.java)!!
        val org = build(CompanyOrganizationActivity::class.java, orgIntent)
        val rows = org.findViewById<RecyclerView>(com.zaldario.business.infinite.libray.R.id.rv_list)
        fun row(text: String): View? {
            layOut(rows)
            return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { viewWithText(it, text) != null }
        }
        waitFor { row("张伟") != null }
        row("张伟")!!.performClick()
        ShadowLooper.idleMainLooper()
        org.findViewById<View>(com.zaldario.business.infinite.libray.R.id.select_btn_id).performClick()
        waitFor { org.isFinishing }
        // the picks go back through the picker to the task
        shadowOf(picker).receiveResult(orgIntent, shadowOf(org).resultCode, shadowOf(org).resultIntent)
        waitFor { picker.isFinishing }
        val pickerIntent = Intent(add, SelectConnectNewActivity::class.java)
        shadowOf(add).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { add.binding.textView8.text.toString() == "1人" }
        assertEquals("1人", add.binding.textView8.text.toString())

        // past the button's 800 ms guard against a double tap
        SignedIn.pass(Duration.ofSeconds(1))
        Thread.sleep(900)
        add.binding.workAddOk.performClick()
        waitFor { add.isFinishing }
        val save = server.lastCall("task/task/save") ?: error("not saved: ${latestToast()}, ${add.viewModel.expirationInput.value}")
        assertEquals("联系供应商", save.dataString("taskContent"))
        assertEquals("[\"10001_50001\"]", save.data().get("participateList").toString())
        val made = server.store().tasks.first { it.taskContent == "联系供应商" }
        assertEquals(setOf("10001_57802", "10001_50001"), made.participants.keys)
    }

    @Test
    fun aTasksDetailShowsItsPeopleAndIsEditedAndItsStatusChanges() {
        val me = "10001_57803"
        val t = task("修订员工手册", me, "10001_50002" to 1)
        val (_, tab) = tasksTab(57803, "13700578003")
        val list = openList(tab, tab.binding.workMyCreateLayout, "修订员工手册")

        list.binding.workListAll.getChildAt(0).performClick()
        val detail = next(WorkAddActivity::class.java)
        waitFor { detail.binding.editTextTextPersonName.text.toString() == "修订员工手册" }
        assertEquals("任务详情", detail.binding.workAddToolbar.title.toString())
        waitFor { detail.binding.textView8.text.toString() == "1人" }
        assertEquals("由 任务57803 于 12月01日 09:30创建", detail.binding.textView13.text.toString())
        assertEquals(View.VISIBLE, detail.binding.workDetailDoLayout.visibility)
        assertEquals(View.VISIBLE, detail.binding.workDoDelete.visibility)
        assertEquals("2030-06-01 18:00", detail.binding.textView9.text.toString())
        assertTrue(!detail.isFinishing)

        // the creator edits the matter: the whole form goes back, its deadline and people kept
        detail.binding.editTextTextPersonName.setText("修订员工手册第二版")
        waitFor { t.taskContent == "修订员工手册第二版" }
        val update = server.lastCall("task/task/update")!!
        assertEquals("2030-06-01 18:00:00", update.dataString("expirationTime"))
        assertEquals("[\"10001_50002\"]", update.data().get("participateList").toString())

        // finishing it is the user's own status; the button then offers to reopen it
        waitFor { detail.binding.workDoFinish.text.toString() == "完成" }
        detail.binding.workDoFinish.performClick()
        waitFor { detail.binding.workDoFinish.text.toString() == "未完成" }
        assertEquals("10", server.lastCall("task/task/changeStatus")!!.dataString("status"))
        assertEquals(10, t.participants[me])
        assertEquals(1, t.participants["10001_50002"])

        // a head in the people row opens the list of the task's people
        layOut(detail.binding.recyclerView)
        detail.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.circleTxtImageView).performClick()
        waitFor { detail.findViewById<TextView>(R.id.textView18)?.text?.toString() == "共1个协同者" }
        val people = detail.findViewById<RecyclerView>(R.id.work_participate_list)
        layOut(people)
        assertEquals(listOf("李娜"), (0 until people.childCount).map { people.getChildAt(it).findViewById<TextView>(R.id.textView19).text.toString() })
    }

    @Test
    fun aListRowsStatusDialogReopensAFinishedTask() {
        val me = "10001_57804"
        val t = task("盘点库存", "10001_50001", me to 10)
        task("核对发票", "10001_50001", me to 1)
        val (_, tab) = tasksTab(57804, "13700578004")
        val list = openList(tab, tab.binding.workAllLayout, "核对发票")
        waitFor { rowTexts(list.binding.workListFinish).contains("盘点库存") }

        layOut(list.binding.workListFinish)
        list.binding.workListFinish.getChildAt(0).findViewById<View>(R.id.imageView3).performClick()
        waitFor { list.supportFragmentManager.fragments.any { it is StatusChangeDialog && it.view != null } }
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<StatusChangeDialog>().first()
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.imageView21).visibility)
        SignedIn.pass(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.view23).performClick()
        waitFor { rowTexts(list.binding.workListAll).contains("盘点库存") }
        assertEquals("1", server.lastCall("task/task/changeStatus")!!.dataString("status"))
        assertEquals(1, t.participants[me])
    }

    @Test
    fun theStatusDialogClosesWhenTheListTurnsAndOpensAgainAfter() {
        val me = "10001_57825"
        val t = task("检查消防设备", "10001_50001", me to 1)
        val (_, tab) = tasksTab(57825, "13700578025")
        val list = openList(tab, tab.binding.workAllLayout, "检查消防设备")
        layOut(list.binding.workListAll)
        list.binding.workListAll.getChildAt(0).findViewById<View>(R.id.imageView3).performClick()
        waitFor { list.supportFragmentManager.fragments.any { it is StatusChangeDialog && it.view != null } }

        // the device turns: the list is made anew, the dialog that lost its task closes; the row's button opens it again
        val turned = screens.first { it.get() === list }.recreate().get() as ListActivity
        waitFor { rowTexts(turned.binding.workListAll).contains("检查消防设备") && turned.supportFragmentManager.fragments.none { it is StatusChangeDialog } }
        assertTrue(turned.supportFragmentManager.fragments.none { it is StatusChangeDialog })
        turned.binding.workListAll.getChildAt(0).findViewById<View>(R.id.imageView3).performClick()
        waitFor { turned.supportFragmentManager.fragments.any { it is StatusChangeDialog && it.view != null } }
        SignedIn.pass(Duration.ofSeconds(1))
        turned.supportFragmentManager.fragments.filterIsInstance<StatusChangeDialog>().first().requireView().findViewById<View>(R.id.view22).performClick()
        waitFor { t.participants[me] == 10 }
        assertEquals("10", server.lastCall("task/task/changeStatus")!!.dataString("status"))
    }

    @Test
    fun theCreatorDeletesATaskFromItsDetail() {
        val me = "10001_57805"
        val t = task("清理旧账号", me, "10001_50002" to 1)
        task("更新通讯录", me)
        val (_, tab) = tasksTab(57805, "13700578005")
        val list = openList(tab, tab.binding.workMyCreateLayout, "清理旧账号")
        layOut(list.binding.workListAll)
        (0 until list.binding.workListAll.childCount).map { list.binding.workListAll.getChildAt(it) }
            .first { viewWithText(it, "清理旧账号") != null }.performClick()
        val detail = next(WorkAddActivity::class.java)
        waitFor { detail.binding.editTextTextPersonName.text.toString() == "清理旧账号" && detail.binding.workDoDelete.isShown }

        // the delete asks first; confirmed, the task is gone from the server and its page closes
        detail.binding.workDoDelete.performClick()
        waitFor { detail.supportFragmentManager.fragments.any { it is JvtdDialog && it.view != null } }
        val ask = detail.supportFragmentManager.fragments.filterIsInstance<JvtdDialog>().last().requireView()
        assertEquals("是否删除当前任务？", ask.findViewById<TextView>(com.zaldario.ui.dialogbox.R.id.dialogMessage).text.toString())
        ask.findViewById<View>(com.zaldario.ui.dialogbox.R.id.dialogBtn).performClick()
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals("删除成功", latestToast())
        assertEquals(t.taskIntanceId, server.lastCall("task/task/deleteTask")!!.dataString("taskIntanceId"))
        assertNull(server.store().task(t.taskIntanceId))

        // back on the list, which reloads on its return
        screens.first { it.get() === list }.pause().resume()
        waitFor { !rowTexts(list.binding.workListAll).contains("清理旧账号") }
        assertEquals(listOf("更新通讯录"), rowTexts(list.binding.workListAll))
    }

    @Test
    fun aRepeatingTasksDetailKeepsItsEndRepeatDate() {
        val me = "10001_57821"
        val t = task("季度盘点", me, "10001_50002" to 1)
        synchronized(server.store()) {
            t.repeatType = 3
            t.endRepeatDate = "2030-12-31 00:00:00"
        }
        val (_, tab) = tasksTab(57821, "13700578021")
        val list = openList(tab, tab.binding.workMyCreateLayout, "季度盘点")
        list.binding.workListAll.getChildAt(0).performClick()
        val detail = next(WorkAddActivity::class.java)
        waitFor { detail.binding.editTextTextPersonName.text.toString() == "季度盘点" }

        // the stored end of the repeat is shown, not the deadline
        waitFor { detail.binding.textView11.text.toString() == "2030-12-31" }
        assertEquals("2030-12-31", detail.binding.textView11.text.toString())

        // and an edit sends it back unchanged
        detail.binding.editTextTextPersonName.setText("季度盘点与复核")
        waitFor { t.taskContent == "季度盘点与复核" }
        assertEquals("2030-12-31 00:00:00", server.lastCall("task/task/update")!!.dataString("endRepeatDate"))
        assertEquals(3, t.repeatType)
        assertEquals("2030-12-31 00:00:00", t.endRepeatDate)
    }

    @Test
    fun removingAPersonFromATaskKeepsThoseWhoseNamesContainTheirs() {
        val me = "10001_57822"
        SignedIn.ownUser(57823, "13700578023", "task12345", "周敏")
        SignedIn.ownUser(57824, "13700578024", "task12345", "周敏华")
        val t = task("安排新人培训", me, "10001_57823" to 1, "10001_57824" to 1)
        val (_, tab) = tasksTab(57822, "13700578022")
        val list = openList(tab, tab.binding.workMyCreateLayout, "安排新人培训")
        list.binding.workListAll.getChildAt(0).performClick()
        val detail = next(WorkAddActivity::class.java)
        waitFor { detail.binding.textView8.text.toString() == "2人" }

        layOut(detail.binding.recyclerView)
        detail.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.circleTxtImageView).performClick()
        waitFor { detail.findViewById<TextView>(R.id.textView18)?.text?.toString() == "共2个协同者" }
        val people = detail.findViewById<RecyclerView>(R.id.work_participate_list)
        layOut(people)
        (0 until people.childCount).map { people.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView19).text.toString() == "周敏" }
            .findViewById<View>(R.id.imageView18).performClick()

        // only the one removed goes, from the form and from the task
        waitFor { detail.binding.textView8.text.toString() == "1人" && !t.participants.containsKey("10001_57823") }
        assertEquals("1人", detail.binding.textView8.text.toString())
        assertEquals("[\"10001_57824\"]", server.lastCall("task/task/update")!!.data().get("participateList").toString())
        assertEquals(setOf(me, "10001_57824"), t.participants.keys)
    }
}
