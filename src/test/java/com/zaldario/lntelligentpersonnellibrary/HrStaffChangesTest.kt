package com.zaldario.lntelligentpersonnellibrary

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.lntelligentpersonnellibrary.HrScreens.opened
import com.zaldario.lntelligentpersonnellibrary.HrScreens.row
import com.zaldario.lntelligentpersonnellibrary.ui.SmartPersonnelActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial.InitiateTransferActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation.HandleEmploymentConfirmationActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ConfirmResignationActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.RegularWorkerListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store

/**
 * Changes to a member's employment in Smart HR (智能人事): the members on probation (转正管理), regularisation
 * (办理转正) and a resignation started (办理离职) with its reason and confirmed (确认离职), from the to-do list;
 * the member's personnel file (人事档案), what HR can do with it, and a transfer (发起调动) started there.
 * The test's own member is the one changed, and is put back as it was.
 */
@RunWith(RobolectricTestRunner::class)
class HrStaffChangesTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()

    private fun record(): Store.HrRecord {
        val store = server.store()
        synchronized(store) { return store.hrRecord(store.staff(10001, 51412)!!) }
    }

    @After
    fun putTheMemberBack() {
        val store = server.store()
        synchronized(store) {
            store.hrRecords.remove("10001_51412")
            store.staff(10001, 51412)?.deptIds?.apply { clear(); add(1005L) }
        }
    }

    private fun openHome(): SmartPersonnelActivity = HrScreens.openHome(51412, "13800001412", "hr1412pass", "人事丙")

    @Test
    fun aMemberOnProbationIsMadeRegularFromTheToDoList() {
        SignedIn.ownUser(51412, "13800001412", "hr1412pass", "人事丙")
        val turn = Store.hrDay(2)
        record().apply { state = "2"; probationEnd = turn }
        val home = openHome()

        // 转正管理: the members on probation, with their turn dates
        home.findViewById<View>(R.id.ll_spl_handle_employment).performClick()
        val regularisation = opened(RegularWorkerListActivity::class.java)
        val member = row(regularisation.findViewById(R.id.rv_induction_list), "人事丙")
        assertEquals("转正日期 ${turn.replace('-', '/')}", member.findViewById<TextView>(R.id.tv_to_dp_adapter_enter_time).text.toString())
        val store = server.store()
        val onProbation = synchronized(store) { store.staffOfCompany(10001).count { store.hrRecord(it).state == "2" } }
        assertEquals("共${onProbation}条记录", regularisation.findViewById<TextView>(R.id.tv_induction_num).text.toString())

        home.findViewById<View>(R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeConfirmed" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事丙").findViewById<View>(R.id.tv_to_dp_adapter_sure).performClick()
        val regularise = opened(HandleEmploymentConfirmationActivity::class.java)
        val day = regularise.findViewById<SplAddHandleInductionItemView>(R.id.iiv_employment_confirmation_time)
        assertEquals("人事丙", regularise.findViewById<SplAddHandleInductionItemView>(R.id.iiv_employment_name).value)
        assertEquals("2023-03-01", regularise.findViewById<SplAddHandleInductionItemView>(R.id.iiv_employment_enter_time).value)
        assertEquals(turn, day.value)

        day.value = ""
        regularise.findViewById<View>(R.id.tv_employment_sure).performClick()
        assertEquals("请选择转正日期", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCall("v2/userChangeFormal/handTurnWorker"))

        day.value = turn
        regularise.findViewById<View>(R.id.tv_employment_sure).performClick()
        waitFor { record().state == "1" }
        assertEquals("1", record().state)
        assertEquals(turn, record().probationEnd)
        assertEquals("10001_51412", server.lastCall("v2/userChangeFormal/handTurnWorker")!!.body.asJsonObject.get("staffId").asString)
        // done, HR is taken back to the to-do list
        assertNotNull(TabHost.started(ToDoListActivity::class.java))
    }

    @Test
    fun aLeavingMembersResignationIsConfirmedFromTheToDoList() {
        SignedIn.ownUser(51412, "13800001412", "hr1412pass", "人事丙")
        val day = Store.hrDay(4)
        record().apply { state = "3"; quitDate = day; quitReason = "2"; quitStatu = "0" }
        val home = openHome()
        home.findViewById<View>(R.id.ll_spl_quit).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeLeave" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事丙").findViewById<View>(R.id.tv_to_dp_adapter_sure).performClick()
        val confirm = opened(ConfirmResignationActivity::class.java)
        fun field(id: Int) = confirm.findViewById<SplAddHandleInductionItemView>(id).value
        assertEquals(day, field(R.id.iiv_resignation_date))
        assertEquals("主动", field(R.id.iiv_resignation_type))
        assertEquals("个人原因", field(R.id.iiv_resignation_reason))
        // nothing to hand over: the handover block stays hidden
        waitFor { server.lastCall("v2/resourceTransfer/findResource")?.replyText != null }
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.ll_resignation_handover).visibility)

        confirm.findViewById<SplAddHandleInductionItemView>(R.id.iiv_resignation_remarks).value = "回老家发展"
        confirm.findViewById<View>(R.id.tv_resignation_sure).performClick()
        waitFor { record().state == "0" }
        assertEquals("0", record().state)
        val sent = server.lastCall("v1/userQuit/confirmInfo")!!.body.asJsonObject
        assertEquals("回老家发展", sent.get("quitRemark").asString)
        assertEquals("2", sent.get("reason").asString)
        assertNotNull(TabHost.started(ToDoListActivity::class.java))
    }

    @Test
    fun aResignationIsStartedFromThePersonnelFileWithItsReason() {
        SignedIn.ownUser(51412, "13800001412", "hr1412pass", "人事丙")
        record().apply { state = "2"; probationEnd = Store.hrDay(3) }
        val home = openHome()
        home.findViewById<View>(R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeConfirmed" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事丙").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事丙" }
        file.findViewById<View>(R.id.tv_induction_sure).performClick()
        fun menu() = file.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { viewWithText(it, "办理离职") != null }
        waitFor { menu() != null }
        viewWithText(menu()!!, "办理离职")!!.performClick()
        val start = opened(ConfirmResignationActivity::class.java)
        assertEquals(View.GONE, start.findViewById<View>(R.id.ll_resignation_handover).visibility)
        fun item(id: Int) = start.findViewById<SplAddHandleInductionItemView>(id)

        // no leaving day yet: refused, nothing sent
        val before = server.lastCall("v1/userQuit/confirmInfo")
        start.findViewById<View>(R.id.tv_resignation_sure).performClick()
        assertEquals("请选择预计离职日期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/userQuit/confirmInfo"))

        HrScreens.pickLeaving(start)
        SignedIn.pass(java.time.Duration.ofSeconds(3))
        start.findViewById<View>(R.id.tv_resignation_sure).performClick()
        waitFor { record().state == "3" }
        assertEquals("3", record().quitReason)
        assertEquals("0", record().quitStatu)
        assertEquals(item(R.id.iiv_resignation_date).value, record().quitDate)
    }

    @Test
    fun theToDoListOpensAMembersPersonnelFileWithItsActions() {
        SignedIn.ownUser(51412, "13800001412", "hr1412pass", "人事丙")
        record().apply { state = "2"; probationEnd = Store.hrDay(3) }
        val home = openHome()
        home.findViewById<View>(R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeConfirmed" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事丙").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事丙" }
        fun shown(id: Int) = (file.findViewById<View>(id) as android.view.ViewGroup).let {
            it.findViewById<TextView>(R.id.tv_handle_induction_value).text.toString()
        }
        val store = server.store()
        val dept = synchronized(store) { store.depts[1005L]!!.deptName }
        assertEquals("13800001412", shown(R.id.iiv_induction_mobile))
        assertEquals(dept, shown(R.id.iiv_induction_department))
        assertEquals("试用", shown(R.id.iiv_induction_status))
        assertEquals("2023-03-01", shown(R.id.iiv_induction_enter_date))

        // 操作: the actions for a member on probation
        file.findViewById<View>(R.id.tv_induction_sure).performClick()
        fun menu() = file.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { viewWithText(it, "办理转正") != null }
        waitFor { menu() != null }
        for (action in listOf("邀请完善信息", "办理转正", "审批转正", "发起调动", "办理离职")) {
            assertNotNull(action, viewWithText(menu()!!, action))
        }

        // 发起调动: type and day picked, refused without a department, then moved to 市场部
        viewWithText(menu()!!, "发起调动")!!.performClick()
        val transfer = opened(InitiateTransferActivity::class.java)
        fun pick(id: Int) {
            transfer.findViewById<SplAddHandleInductionItemView>(id).getChildAt(0).performClick()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
            waitFor { transfer.findViewById<SplAddHandleInductionItemView>(id).value.isNotEmpty() }
        }
        pick(R.id.iiv_transfer_type)
        pick(R.id.iiv_transfer_date)
        val before = server.lastCall("v1/user/workChange")
        transfer.findViewById<View>(R.id.tv_transfer_commit).performClick()
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/workChange"))
        transfer.findViewById<SplAddHandleInductionItemView>(R.id.iiv_transfer_dept).getChildAt(0).performClick()
        val picker = shadowOf(transfer).nextStartedActivityForResult
        val chosen = """[{"name":"市场部","object":{"name":"市场部","object":{"deptId":1003,"deptName":"市场部"}}}]"""
        shadowOf(transfer).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().putExtra("key_data", chosen))
        assertEquals("市场部", transfer.findViewById<SplAddHandleInductionItemView>(R.id.iiv_transfer_dept).value)
        SignedIn.pass(java.time.Duration.ofSeconds(3))
        transfer.findViewById<View>(R.id.tv_transfer_commit).performClick()
        waitFor { transfer.isFinishing }
        assertEquals(listOf(1003L), synchronized(store) { store.staff(10001, 51412)!!.deptIds.toList() })
        assertEquals("调动成功", ShadowToast.getTextOfLatestToast())
    }
}
