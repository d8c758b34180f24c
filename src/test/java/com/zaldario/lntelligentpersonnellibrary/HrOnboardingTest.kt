package com.zaldario.lntelligentpersonnellibrary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.zaldario.lntelligentpersonnellibrary.HrScreens.opened
import com.zaldario.lntelligentpersonnellibrary.HrScreens.row
import com.zaldario.lntelligentpersonnellibrary.ui.SmartPersonnelActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.AdjustEntryDateActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.CancelEmploymentActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.AddHandleInductionActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.selectRules.SelectRulesActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry.ToDoEntryPersonnelActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.addManually.PersonnelAddManuallyActivity
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store
import java.time.Duration
import java.time.LocalDate

/**
 * Onboarding in Smart HR (智能人事): a hire added by hand from 入职管理, shown there; a hire confirmed
 * (确认入职) from the to-do list, on probation or without (无试用期); a hire's entry day moved and the hire
 * cancelled from its to-do entry.
 * The hires these tests make leave the seeded company as they found it.
 */
@RunWith(RobolectricTestRunner::class)
class HrOnboardingTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()
    private val names = listOf("郑洁", "钱程", "孙悦", "冯宁")

    @After
    fun dropTheHires() {
        val store = server.store()
        synchronized(store) {
            store.hrEntries.removeIf { it.staffName in names }
            val made = store.staff.filter { it.bpId == 10001L && it.staffName in names }
            made.forEach { store.hrRecords.remove(it.staffId()); store.users.remove(it.userId) }
            store.staff.removeAll(made)
        }
    }

    private fun openHome(): SmartPersonnelActivity = HrScreens.openHome(51411, "13800001411", "hr1411pass", "人事乙")

    /** Taps a form row (its picker opens), then 确定 on the picker's first row or today. */
    private fun pick(item: SplAddHandleInductionItemView) {
        (item.getChildAt(0)).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        waitFor { item.value.isNotEmpty() }
    }

    private fun hire(name: String, join: String, post: String?): Store.HrEntry {
        val store = server.store()
        synchronized(store) {
            store.staffOfCompany(10001).forEach { store.hrRecord(it) }
            return store.addHrEntry(10001, name, "1390000" + (name.hashCode() % 10000 + 10000), join).apply {
                deptId = "1005"; deptName = "研发部"; position = "7"; positionName = "测试专员"
                staffType = "1"; probation = "3"; postName = post
            }
        }
    }

    private fun entry(name: String) = server.store().let { s -> synchronized(s) { s.hrEntries.firstOrNull { it.staffName == name } } }

    private fun hiresPage(home: SmartPersonnelActivity): RecyclerView {
        home.findViewById<View>(R.id.ll_spl_entry).performClick()
        val todo = opened(ToDoListActivity::class.java)
        return todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeEmployed" }
            .requireView().findViewById(R.id.rv_to_do_list)
    }

    @Test
    fun aHireAddedByHandNeedsAPhoneAndShowsInInductionManagement() {
        val home = openHome()
        home.findViewById<View>(R.id.ll_spl_handle_induction).performClick()
        val induction = opened(InductionListActivity::class.java)
        // as one would, looks at the list first: its first page and the next one its end asks for are in
        // (a next page answered after the reload below would be read as its first page)
        val list = induction.findViewById<RecyclerView>(R.id.rv_induction_list)
        waitFor { layOut(list); (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        induction.findViewById<View>(R.id.tv_induction_add_manually).performClick()
        val add = opened(PersonnelAddManuallyActivity::class.java)

        add.findViewById<SplAddHandleInductionItemView>(R.id.iiv_manually_name).value = "郑洁"
        add.findViewById<View>(R.id.tv_manually_commit).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCall("v2/entry/create"))

        add.findViewById<SplAddHandleInductionItemView>(R.id.iiv_manually_phone).value = "13912345678"
        pick(add.findViewById(R.id.iiv_manually_enter_date))
        SignedIn.pass(Duration.ofSeconds(3))
        add.findViewById<View>(R.id.tv_manually_commit).performClick()
        waitFor { add.isFinishing }
        val today = LocalDate.now().toString()
        assertEquals(today, entry("郑洁")!!.joinDate)
        assertEquals("13912345678", entry("郑洁")!!.mobile)

        // the list behind reloads and shows the hire; its row opens the hire's record
        row(list, "郑洁").performClick()
        val detail = opened(HandleInductionActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.afr_name).text.toString() == "郑洁" }
        assertNotNull(viewWithText(detail.findViewById(R.id.iiv_induction_mobile), "13912345678"))
    }

    @Test
    fun confirmingAHireNeedsAPostAndMakesAMemberOnProbation() {
        val join = Store.hrDay(-1)
        hire("钱程", join, null)
        val list = hiresPage(openHome())
        row(list, "钱程").findViewById<View>(R.id.tv_to_dp_adapter_sure).performClick()
        val confirm = opened(AddHandleInductionActivity::class.java)
        val post = confirm.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_post)
        waitFor { confirm.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_name).value == "钱程" }

        confirm.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请选择职务", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCall("v2/entry/confirmArrival"))

        val turn = confirm.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_work_time).value
        assertTrue(LocalDate.parse(turn).isAfter(LocalDate.parse(join).plusMonths(2)))
        pick(post)
        assertEquals("管理岗", post.value)
        // 考勤分组: the company's attendance groups to choose from
        confirm.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_group).getChildAt(0).performClick()
        val asked = shadowOf(confirm).nextStartedActivityForResult
        val groups = opened(SelectRulesActivity::class.java)
        row(groups.findViewById(R.id.rv_select_position), "研发考勤组").performClick()
        shadowOf(confirm).receiveResult(asked.intent, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        assertEquals("研发考勤组", confirm.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_group).value)
        SignedIn.pass(Duration.ofSeconds(3))
        confirm.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        waitFor { entry("钱程") == null }

        val sent = server.lastCall("v2/entry/confirmArrival")!!.body.asJsonObject
        assertEquals("管理岗", sent.get("postName").asString)
        assertEquals("1005", sent.getAsJsonArray("dept")[0].asString)
        assertEquals("rule10001", sent.get("rule").asString)
        val store = server.store()
        synchronized(store) {
            val member = store.staffOfCompany(10001).first { it.staffName == "钱程" }
            assertEquals(listOf(1005L), member.deptIds)
            assertEquals("2", store.hrRecord(member).state)
            // on probation until the turn date the screen worked out from the entry day and 三个月
            assertEquals(turn, store.hrRecord(member).probationEnd)
        }
    }

    @Test
    fun aHireConfirmedWithoutProbationIsRegular() {
        val join = Store.hrDay(-1)
        hire("冯宁", join, "管理岗")
        val list = hiresPage(openHome())
        row(list, "冯宁").findViewById<View>(R.id.tv_to_dp_adapter_sure).performClick()
        val confirm = opened(AddHandleInductionActivity::class.java)
        fun item(id: Int) = confirm.findViewById<SplAddHandleInductionItemView>(id)
        waitFor { item(R.id.iiv_add_induction_name).value == "冯宁" }
        // 试用期: 无试用期, the turn date the entry day
        pick(item(R.id.iiv_add_induction_on_trial_time))
        assertEquals("无试用期", item(R.id.iiv_add_induction_on_trial_time).value)
        assertEquals(join, item(R.id.iiv_add_induction_work_time).value)
        SignedIn.pass(Duration.ofSeconds(3))
        confirm.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        waitFor { entry("冯宁") == null }

        val store = server.store()
        synchronized(store) {
            val member = store.staffOfCompany(10001).first { it.staffName == "冯宁" }
            assertEquals("1", store.hrRecord(member).state)
            assertNull(store.hrRecord(member).probationEnd)
        }
    }

    @Test
    fun aHiresEntryDayIsMovedThenTheHireIsCancelled() {
        hire("孙悦", Store.hrDay(7), "管理岗")
        val list = hiresPage(openHome())
        row(list, "孙悦").performClick()
        val entryScreen = opened(ToDoEntryPersonnelActivity::class.java)
        val root = entryScreen.findViewById<ViewGroup>(android.R.id.content)

        viewWithText(root, "调整入职日期")!!.performClick()
        val adjust = opened(AdjustEntryDateActivity::class.java)
        adjust.findViewById<View>(R.id.tv_update_date_confirm).performClick()
        assertEquals("请选择入职日期", ShadowToast.getTextOfLatestToast())
        pick(adjust.findViewById(R.id.iiv_entry_date))
        adjust.findViewById<View>(R.id.tv_update_date_confirm).performClick()
        waitFor { adjust.isFinishing }
        assertEquals(LocalDate.now().toString(), entry("孙悦")!!.joinDate)

        viewWithText(root, "取消入职")!!.performClick()
        val cancel = opened(CancelEmploymentActivity::class.java)
        cancel.findViewById<View>(R.id.tv_cancel_employment_confirm).performClick()
        assertEquals("请选择取消入职原因", ShadowToast.getTextOfLatestToast())
        pick(cancel.findViewById(R.id.ivv_cancel_reason))
        cancel.findViewById<View>(R.id.tv_cancel_employment_confirm).performClick()
        waitFor { entry("孙悦") == null }
        assertEquals("1", server.lastCall("v2/entry/delete")!!.body.asJsonObject.get("cancel_type").asString)
        assertTrue(server.lastCall("v2/entry/delete")!!.replyText!!.contains("200"))
    }
}
