package com.zaldario.lntelligentpersonnellibrary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldario.lntelligentpersonnellibrary.HrScreens.openHome
import com.zaldario.lntelligentpersonnellibrary.HrScreens.opened
import com.zaldario.lntelligentpersonnellibrary.HrScreens.row
import com.zaldario.lntelligentpersonnellibrary.ui.flower.image.ImagePreviewActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.resigned.AddManuallyActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosureActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddOldContractActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ReasonResignationActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ResignationHandoverActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ResignationHandoverSuccessActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.lntelligentpersonnellibrary.widget.SplEnclosureView
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.widget.datewheel.entity.DateEntity
import com.zaldario.widget.datewheel.widget.DateWheelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store

/**
 * Smart HR (智能人事) pages reached from a member's personnel file: an earlier contract changed (添加合同
 * over the file's contract), a member who left taken on again by hand (手动添加), an attachment looked at
 * (图片预览); and the handover pages (离职交接) with what the leaving member still holds. The test's own
 * members 人事辰 (51467), 人事癸 (51462), 人事子 (51463) and 人事丑 (51464); put back as they were.
 */
@RunWith(RobolectricTestRunner::class)
class HrPagesTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()
    private val store get() = server.store()
    private var approval: Store.ApproveInstance? = null

    private fun record(userId: Long): Store.HrRecord = synchronized(store) { store.hrRecord(store.staff(10001, userId)!!) }

    @After
    fun putTheMembersBack() {
        synchronized(store) {
            listOf(51467, 51462, 51463, 51464).forEach { store.hrRecords.remove("10001_$it") }
            store.hrEntries.removeIf { it.staffName == "人事癸" }
            store.files.remove("/hr51463/idcard.png")
            approval?.let { store.approveInstances.remove(it) }
        }
    }

    /** The member's file, opened from the to-do list's probation tab. */
    private fun openFile(userId: Long, mobile: String, password: String, name: String): PersonnelFilesActivity {
        SignedIn.ownUser(userId, mobile, password, name)
        record(userId).apply { state = "2"; probationEnd = Store.hrDay(6) }
        val home = openHome(userId, mobile, password, name)
        home.findViewById<View>(R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeConfirmed" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, name).performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == name }
        return file
    }

    /** Taps a form row (its picker opens), then 确定 on today. */
    private fun pick(item: SplAddHandleInductionItemView) {
        item.getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        waitFor { item.value.isNotEmpty() }
    }

    @Test
    fun theContractOnTheFileIsChangedThere() {
        SignedIn.ownUser(51467, "13800001467", "hr1467pass", "人事辰")
        record(51467).apply {
            contractId = "7001"; contractCompanyId = "10001"; contractType = "1"
            contractStart = "2024-03-01"; contractEnd = "2027-02-28"; renewalNum = "1"
        }
        val file = openFile(51467, "13800001467", "hr1467pass", "人事辰")
        waitFor { file.findViewById<View>(R.id.tv_personnel_contract_empty).visibility == View.GONE }
        assertEquals(View.GONE, file.findViewById<View>(R.id.tv_personnel_contract_empty).visibility)
        file.findViewById<View>(R.id.ll_personnel_contact).performClick()
        val edit = opened(AddOldContractActivity::class.java)
        fun item(id: Int) = edit.findViewById<SplAddHandleInductionItemView>(id)
        waitFor { item(R.id.iiv_contract_start_date).value == "2024-03-01" }
        assertEquals("2024-03-01", item(R.id.iiv_contract_start_date).value)
        assertEquals("人事辰", item(R.id.iiv_contract_user_name).value)
        assertEquals("固定期限劳动合同", item(R.id.iiv_contract_type).value)
        assertEquals("2027-02-28", item(R.id.iiv_contract_end_date).value)
        assertEquals("1", item(R.id.iiv_contract_num).value)

        // ending the day it starts: refused, nothing sent
        pick(item(R.id.iiv_contract_start_date))
        pick(item(R.id.iiv_contract_end_date))
        val day = item(R.id.iiv_contract_start_date).value
        val before = server.lastCall("v1/user/saveContractRelation")
        edit.findViewById<View>(R.id.tv_contract_commit).performClick()
        assertEquals("合同开始日期不能大于合同到期日期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/saveContractRelation"))

        // two years on: the same contract, changed
        val end = java.time.LocalDate.parse(day).plusYears(2)
        // the row takes no second tap within 1.1 s of the last (BopDoubleUtil): let that pass, then a new picker
        val picked = ShadowDialog.getLatestDialog()
        SignedIn.pass(java.time.Duration.ofSeconds(2))
        item(R.id.iiv_contract_end_date).getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it !== picked && it.isShowing } }
        assertTrue("a new date picker", ShadowDialog.getLatestDialog().let { it !== picked && it.isShowing })
        fun wheels(v: View): DateWheelLayout? = v as? DateWheelLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheels(g.getChildAt(it)) } }
        wheels(ShadowDialog.getLatestDialog().window!!.decorView)!!.setDefaultValue(DateEntity.target(end.year, end.monthValue, end.dayOfMonth))
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        edit.findViewById<View>(R.id.tv_contract_commit).performClick()
        waitFor { record(51467).contractStart == day }
        assertEquals(day, record(51467).contractStart)
        assertEquals(end.toString(), record(51467).contractEnd)
        assertEquals("7001", record(51467).contractId)
        assertEquals("1", record(51467).contractType)
        // the stand-in keeps the contract before it answers; the screen closes on the answer
        waitFor { edit.isFinishing }
        assertTrue(edit.isFinishing)
    }

    @Test
    fun aMemberWhoLeftIsTakenOnAgainByHandOnceGivenAnEntryDay() {
        SignedIn.ownUser(51462, "13800001462", "hr1462pass", "人事癸")
        record(51462).apply { state = "0"; quitDate = Store.hrDay(-3); quitReason = "2"; quitStatu = "0" }
        val home = openHome(51462, "13800001462", "hr1462pass", "人事癸")

        // 离职管理 → 已离职 → the file → 手动添加
        home.findViewById<View>(R.id.ll_spl_handle_level).performClick()
        val screen = opened(HandleResignationListActivity::class.java)
        val gone = screen.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "Resigned" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(gone, "人事癸").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事癸" }
        file.findViewById<View>(R.id.tv_induction_sure).performClick()
        fun menu() = file.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { viewWithText(it, "手动添加") != null }
        waitFor { menu() != null }
        viewWithText(menu()!!, "手动添加")!!.performClick()
        val add = opened(AddManuallyActivity::class.java)
        fun item(id: Int) = add.findViewById<SplAddHandleInductionItemView>(id)
        waitFor { item(R.id.iiv_manually_phone).value == "13800001462" }
        assertEquals("13800001462", item(R.id.iiv_manually_phone).value)
        assertEquals("人事癸", item(R.id.iiv_manually_name).value)

        // no entry day: refused, nothing sent
        val before = server.lastCall("v2/entry/create")
        add.findViewById<View>(R.id.tv_manually_commit).performClick()
        assertEquals("请选择预计入职日期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v2/entry/create"))

        pick(item(R.id.iiv_manually_enter_date))
        add.findViewById<View>(R.id.tv_manually_commit).performClick()
        fun entry() = synchronized(store) { store.hrEntries.firstOrNull { it.staffName == "人事癸" } }
        waitFor { entry() != null }
        assertNotNull("the hire was not added", entry())
        assertEquals("13800001462", entry()!!.mobile)
        assertEquals(item(R.id.iiv_manually_enter_date).value, entry()!!.joinDate)
        assertEquals("10001_51462", server.lastCall("v2/entry/create")!!.bodyString("again_staff_id"))
        opened(HandleResignationListActivity::class.java)
    }

    @Test
    fun anImageAttachmentIsShownFromTheFile() {
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        synchronized(store) { store.files["/hr51463/idcard.png"] = Store.StoredFile(png, "image/png") }
        val image = "${server.baseUrl()}file/hr51463/idcard.png"
        SignedIn.ownUser(51463, "13800001463", "hr1463pass", "人事子")
        record(51463).attachments["idCardPositive"] = image
        val file = openFile(51463, "13800001463", "hr1463pass", "人事子")
        file.findViewById<View>(R.id.ll_personnel_enclosure).performClick()
        val edit = opened(UpdateEnclosureActivity::class.java)
        val loaded = UpdateEnclosureActivity::class.java.getDeclaredField("bean").apply { isAccessible = true }
        waitFor { loaded.get(edit) != null }
        edit.findViewById<SplEnclosureView>(R.id.ev_enclosure_portrait).findViewById<View>(R.id.fl_handle_induction_image).performClick()

        val preview = opened(ImagePreviewActivity::class.java)
        val pager = preview.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(1, pager.adapter!!.count)
        assertEquals(listOf(image), preview.intent.getStringArrayListExtra("paths"))
        preview.findViewById<View>(R.id.ib_back).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun theHandoverPagesShowWhatTheLeavingMemberStillHolds() {
        SignedIn.ownUser(51464, "13800001464", "hr1464pass", "人事丑")
        SignedIn.ownUser(51465, "13800001465", "hr1465pass", "人事寅")
        server.groupChat("交接页群", 10001, 51465, listOf(51464L))
        approval = synchronized(store) {
            Store.ApproveInstance().apply {
                instId = store.newId().toString()
                processId = store.approveProcesses.first { it.bpId == 10001L }.processId
                bpId = 10001
                originatorUserId = 51465
                nodeNames.add("审批人")
                nodeApprovers.add(51464L)
            }.also { store.approveInstances.add(it) }
        }
        record(51464).apply { state = "3"; quitDate = Store.hrDay(5) }
        val home = openHome(51464, "13800001464", "hr1464pass", "人事丑")
        fun header(screen: android.app.Activity, id: Int) =
            screen.findViewById<View>(id).findViewById<TextView>(R.id.tv_handover_right_name).text.toString()

        // an approval still waits on them: 未处理, and 下一步 is refused
        ResignationHandoverActivity.start(home, "10001_51464", "人事丑", 2)
        val handover = opened(ResignationHandoverActivity::class.java)
        waitFor { header(handover, R.id.rhv_handover_approve) == "未处理" }
        assertEquals("未处理", header(handover, R.id.rhv_handover_approve))
        handover.findViewById<View>(R.id.tv_handover_next).performClick()
        assertEquals("请先处理审批", ShadowToast.getTextOfLatestToast())

        // the summary counts the groups they leave
        ResignationHandoverSuccessActivity.start(home, "10001_51464", "", 2)
        val done = opened(ResignationHandoverSuccessActivity::class.java)
        val groups = done.findViewById<View>(R.id.rhv_handover_chat).findViewById<TextView>(R.id.ll_handover_first_content)
        waitFor { groups.text.toString() == "该员工退出所有内部群（共1个）" }
        assertEquals("该员工退出所有内部群（共1个）", groups.text.toString())
        waitFor { header(done, R.id.rhv_handover_approve) == "未处理" }
        assertEquals("未处理", header(done, R.id.rhv_handover_approve))
    }

    @Test
    fun theReasonsGivenComeFromOneSideOnly() {
        SignedIn.ownUser(51466, "13800001466", "hr1466pass", "人事卯")
        val home = openHome(51466, "13800001466", "hr1466pass", "人事卯")
        ReasonResignationActivity.start(home)
        val reasons = opened(ReasonResignationActivity::class.java)
        val active = reasons.findViewById<RecyclerView>(R.id.rv_reason_active)
        val passive = reasons.findViewById<RecyclerView>(R.id.rv_reason_passive)

        // none chosen: refused, the page stays
        reasons.findViewById<View>(R.id.tv_reason_sure).performClick()
        assertEquals("请选择离职原因", ShadowToast.getTextOfLatestToast())
        assertFalse(reasons.isFinishing)

        // a passive reason clears the active ones and the other way round; several of one side stand
        fun tap(list: RecyclerView, name: String) {
            row(list, name)
            layOut(list)
            (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, name) != null }.performClick()
        }
        tap(active, "家庭原因")
        tap(passive, "协议解除")
        tap(active, "个人原因")
        tap(active, "其他")
        reasons.findViewById<View>(R.id.tv_reason_sure).performClick()
        assertTrue(reasons.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(reasons).resultCode)
        assertEquals("个人原因,其他", shadowOf(reasons).resultIntent.getStringExtra("data_reason"))
    }
}
