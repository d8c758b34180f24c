package com.zaldario.lntelligentpersonnellibrary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.lntelligentpersonnellibrary.ui.SmartPersonnelActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.ViewDialogUtil
import com.google.android.material.tabs.TabLayout
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * Smart HR (智能人事), opened from the workbench: its home with the Personnel (管理), Service (服务台) and Me
 * (我的) tabs, the counts coming from the company's HR records on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPersonnelTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()

    private fun openFromWorkbench(): SmartPersonnelActivity = HrScreens.openHome(51401, "13800001401", "hr1401pass", "人事甲")

    private fun text(activity: SmartPersonnelActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheCompanysCountsAndItsTabs() {
        val home = openFromWorkbench()
        waitFor { text(home, R.id.tv_spl_entry_num) != "0" && text(home, R.id.tv_spl_incumbency_num) != "0" }

        assertEquals("Hi，人事甲", text(home, R.id.tv_ipl_name))
        // two hires not yet on board, one of them past the joining day; the members on probation and those
        // leaving as the server holds them (one of each seeded), in the to-dos and in the roster
        val store = server.store()
        val members = synchronized(store) { store.staffOfCompany(10001).map { store.hrRecord(it).state } }
        val onProbation = members.count { it == "2" }.toString()
        val leaving = members.count { it == "3" }.toString()
        assertEquals("2", text(home, R.id.tv_spl_entry_num))
        assertEquals(onProbation, text(home, R.id.tv_spl_positive_num))
        assertEquals(leaving, text(home, R.id.tv_spl_quit_num))
        assertEquals("1", text(home, R.id.tv_spl_contract_num))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_ipl_need_thing_num).visibility)
        assertEquals("已超期1条", text(home, R.id.tv_ipl_need_thing_num))
        assertEquals(members.size.toString(), text(home, R.id.tv_spl_incumbency_num))
        assertEquals(members.count { it == "1" }.toString(), text(home, R.id.tv_spl_regular_num))
        assertEquals(onProbation, text(home, R.id.tv_spl_probationary_num))
        assertEquals("试用", text(home, R.id.tv_spl_probationary))
        assertEquals(leaving, text(home, R.id.tv_spl_waitResign_num))

        // 服务台: the HR requests one can start
        home.findViewById<View>(R.id.ler_spl_smart_home_service).performClick()
        waitFor { home.findViewById<View>(R.id.spl_item_induction)?.isShown == true }
        assertEquals("人事申请", text(home, R.id.spl_item_application_title))

        // 我的: the member's own record
        home.findViewById<View>(R.id.ler_spl_smart_home_me).performClick()
        waitFor { home.findViewById<TextView>(R.id.tv_staff_name)?.text?.toString() == "人事甲" }
        assertEquals("人事甲", text(home, R.id.tv_staff_name))
    }

    @Test
    fun toDoListShowsThePendingHiresWithTheLateOneMarked() {
        val home = openFromWorkbench()
        waitFor { text(home, R.id.tv_spl_entry_num) == "2" }

        // 待入职 on the home opens the to-do list on its hires page
        home.findViewById<View>(R.id.ll_spl_entry).performClick()
        val intent = TabHost.started(ToDoListActivity::class.java)
        assertNotNull(intent)
        val todo = Robolectric.buildActivity(ToDoListActivity::class.java, intent).setup().get()
        val tabs = todo.findViewById<TabLayout>(R.id.tl_to_do)
        assertEquals(1, tabs.selectedTabPosition)
        val page = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeEmployed" }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_to_do_list)
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_to_dp_adapter_name).text.toString() }
        waitFor { layOut(list); names().size == 2 }

        assertEquals(listOf("周敏", "吴昊"), names())
        // the hire past the joining day is marked late, the other not
        val late = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.tv_to_dp_adapter_overTime_text).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), late)
        assertEquals("确认入职", list.getChildAt(0).findViewById<TextView>(R.id.tv_to_dp_adapter_sure).text.toString())
        assertEquals("待入职(2)", tabs.getTabAt(1)!!.text.toString())
    }

    @Test
    fun aTipAskedWithoutItsRightButtonShowsOnlyTheLeftOne() {
        val home = openFromWorkbench()
        ViewDialogUtil.openTipDialog(home, DialogOption.getDefaultOptionBuilder(home).setTitle("提示").setContent("资料已提交")
            .setLeftButtonText("知道了").setRightButtonText("确定").setShowRightButton(false).build(), null)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_left_button).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_right_button).visibility)
    }

    @Test
    fun aForwardAskedWithoutItsRightButtonShowsOnlyTheLeftOne() {
        val home = openFromWorkbench()
        ViewDialogUtil.openForwardDialog(home, DialogOption.getDefaultOptionBuilder(home).setTitle("转发").setContent("资料")
            .setLeftButtonText("取消").setRightButtonText("发送").setShowRightButton(false).build(), null)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_left_button).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_right_button).visibility)
    }
}
