package com.zaldario.lntelligentpersonnellibrary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.lntelligentpersonnellibrary.HrScreens.openHome
import com.zaldario.lntelligentpersonnellibrary.HrScreens.opened
import com.zaldario.lntelligentpersonnellibrary.HrScreens.row
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial.InitiateTransferActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.staffSelect.StaffSelectActivity
import com.hjq.permissions.Permission
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateBankCardActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosureActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.select.SelectContractActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.lntelligentpersonnellibrary.widget.SplEnclosureView
import com.zaldario.login.LoggedOutTest
import com.zaldario.widget.datewheel.entity.DateEntity
import com.zaldario.widget.datewheel.widget.DateWheelLayout
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store
import java.io.File

/**
 * Members' personnel files (人事档案) in Smart HR (智能人事): the roster (花名册) that lists, finds and filters
 * them (员工筛选, by state, department or contract company), and a
 * file changed by HR: a labour contract added (合同), the bank card (银行卡信息); its attachments
 * (材料附件: a file picked, uploaded and kept); a transfer started from it with a position picked (选择职位).
 * The test's own member 人事庚 (51424), on probation, reached from the to-do list; put back as it was.
 */
@RunWith(RobolectricTestRunner::class)
class HrPersonnelFileTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()
    private val store get() = server.store()

    /** The department and the direct superior that the filter's pickers hand back. */
    private val marketingPicked = """[{"name":"市场部","object":{"name":"市场部","object":{"deptId":1003,"deptName":"市场部"}}}]"""
    private val zhangWeiPicked = """[{"name":"张伟","object":{"name":"张伟","object":{"staffId":"10001_50001","userId":"50001","staffName":"张伟"}}}]"""

    private fun record(): Store.HrRecord = synchronized(store) { store.hrRecord(store.staff(10001, 51424)!!) }

    @After
    fun putTheMemberBack() {
        synchronized(store) {
            store.hrRecords.remove("10001_51424")
            store.staff(10001, 51424)?.apply { position = "测试专员"; deptIds.clear(); deptIds.add(1005L) }
        }
    }

    /** The member's file, opened from the to-do list's probation tab. */
    private fun openFile(): PersonnelFilesActivity {
        SignedIn.ownUser(51424, "13800001424", "hr1424pass", "人事庚")
        record().apply { state = "2"; probationEnd = Store.hrDay(6) }
        val home = openHome(51424, "13800001424", "hr1424pass", "人事庚")
        home.findViewById<View>(R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeConfirmed" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事庚").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事庚" }
        return file
    }

    private fun shown(file: PersonnelFilesActivity, id: Int) =
        (file.findViewById<View>(id) as ViewGroup).findViewById<TextView>(R.id.tv_handle_induction_value).text.toString()

    /** Taps a form row (its picker opens), then 确定 on the picker's first row or today. */
    private fun pick(item: SplAddHandleInductionItemView) {
        item.getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        waitFor { item.value.isNotEmpty() }
    }

    @Test
    fun aContractAddedToTheFileIsKeptAndShown() {
        val file = openFile()
        assertEquals(View.VISIBLE, file.findViewById<View>(R.id.tv_personnel_contract_empty).visibility)
        file.findViewById<View>(R.id.ll_personnel_contact).performClick()
        val add = opened(AddContractActivity::class.java)
        fun item(id: Int) = add.findViewById<SplAddHandleInductionItemView>(id)
        waitFor { item(R.id.iiv_contract_user_name).value == "人事庚" }
        assertEquals("2023-03-01", item(R.id.iiv_contract_date).value)

        // the company from the server's list, the first type (固定期限劳动合同)
        pick(item(R.id.iiv_contract_name))
        val company = synchronized(store) { store.companies[10001L]!!.bpName }
        assertEquals(company, item(R.id.iiv_contract_name).value)
        pick(item(R.id.iiv_contract_type))
        assertEquals("固定期限劳动合同", item(R.id.iiv_contract_type).value)
        val before = server.lastCall("v1/user/saveContractRelation")
        add.findViewById<View>(R.id.iiv_contract_commit).performClick()
        assertEquals("请选择合同开始时间", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/saveContractRelation"))

        // ending the day it starts: refused
        pick(item(R.id.iiv_contract_start_time))
        pick(item(R.id.iiv_contract_end_time))
        val day = item(R.id.iiv_contract_start_time).value
        add.findViewById<View>(R.id.iiv_contract_commit).performClick()
        assertEquals("合同开始日期不能大于合同到期日期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/saveContractRelation"))

        // three years on
        val end = java.time.LocalDate.parse(day).plusYears(3)
        // the row takes no second tap within 1.1 s of the last (BopDoubleUtil): let that pass, then a new picker
        val picked = ShadowDialog.getLatestDialog()
        SignedIn.pass(java.time.Duration.ofSeconds(2))
        item(R.id.iiv_contract_end_time).getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it !== picked && it.isShowing } }
        assertTrue("a new date picker", ShadowDialog.getLatestDialog().let { it !== picked && it.isShowing })
        fun wheels(v: View): DateWheelLayout? = v as? DateWheelLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheels(g.getChildAt(it)) } }
        wheels(ShadowDialog.getLatestDialog().window!!.decorView)!!.setDefaultValue(DateEntity.target(end.year, end.monthValue, end.dayOfMonth))
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        assertEquals(end.toString(), item(R.id.iiv_contract_end_time).value)
        add.findViewById<View>(R.id.iiv_contract_commit).performClick()
        waitFor { record().contractType != null }
        assertEquals("1", record().contractType)
        assertEquals(day, record().contractStart)
        assertEquals(end.toString(), record().contractEnd)
        assertEquals("10001", record().contractCompanyId)

        // back on the file, reloaded: the contract shows
        shadowOf(file).receiveResult(shadowOf(file).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
        waitFor { shown(file, R.id.iiv_induction_contact_type) == "固定期限劳动合同" }
        assertEquals("固定期限劳动合同", shown(file, R.id.iiv_induction_contact_type))
        assertEquals(day, shown(file, R.id.iiv_induction_contact_start))
        assertEquals(end.toString(), shown(file, R.id.iiv_induction_contact_end))
        assertEquals(View.GONE, file.findViewById<View>(R.id.tv_personnel_contract_empty).visibility)
    }

    @Test
    fun theRosterListsTheMembersOnProbationAndFindsOneByName() {
        SignedIn.ownUser(51424, "13800001424", "hr1424pass", "人事庚")
        record().apply { state = "2"; probationEnd = Store.hrDay(6) }
        val roster = probationRoster()
        val list = roster.findViewById<RecyclerView>(R.id.afr_recycler)
        val onProbation = synchronized(store) { store.staffOfCompany(10001).filter { store.hrRecord(it).state == "2" }.map { it.staffName } }
        assertTrue("the seeded member on probation as well", onProbation.size > 1)
        assertEquals("共${onProbation.size}条记录：试用", roster.findViewById<TextView>(R.id.tv_afr_total).text.toString())
        for (name in onProbation) row(list, name)

        // by name (搜索): only the member found
        val search = roster.findViewById<EditText>(R.id.et_flower_search)
        search.setText("人事庚")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitFor { layOut(list); list.childCount == 1 }
        assertEquals(1, list.childCount)
        assertEquals("共1条记录：人事庚  试用", roster.findViewById<TextView>(R.id.tv_afr_total).text.toString())
        row(list, "人事庚").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事庚" }
        assertEquals("试用", shown(file, R.id.iiv_induction_status))

        // 员工筛选: from those on probation to those leaving
        roster.findViewById<View>(R.id.afr_staff).performClick()
        val asked = generateSequence { shadowOf(roster).nextStartedActivityForResult }
            .first { it.intent.component?.className == StaffSelectActivity::class.java.name }
        val filter = opened(StaffSelectActivity::class.java)
        val states = filter.findViewById<ViewGroup>(R.id.wl_staff_select_status)
        fun chip(name: String) = (0 until states.childCount).map { states.getChildAt(it) }.first { viewWithText(it, name) != null }
        chip("试用").performClick()
        chip("待离职").performClick()
        filter.findViewById<View>(R.id.tv_staff_sure).performClick()
        shadowOf(roster).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val leaving = synchronized(store) { store.staffOfCompany(10001).filter { store.hrRecord(it).state == "3" }.map { it.staffName } }
        assertTrue("the seeded member leaving", leaving.isNotEmpty())
        waitFor { roster.findViewById<TextView>(R.id.tv_afr_total).text.toString() == "共${leaving.size}条记录：待离职" }
        assertEquals("共${leaving.size}条记录：待离职", roster.findViewById<TextView>(R.id.tv_afr_total).text.toString())
        for (name in leaving) row(list, name)
        assertTrue((0 until list.childCount).none { viewWithText(list.getChildAt(it), "人事庚") != null })
    }

    @Test
    fun aBankCardEditedInTheFileIsKeptAndShown() {
        val file = openFile()
        assertEquals("—", shown(file, R.id.iiv_induction_card_number))
        file.findViewById<View>(R.id.ll_personnel_bank).performClick()
        val edit = opened(UpdateBankCardActivity::class.java)
        // the screen fills its rows from the file it loads: wait for it before typing
        val loaded = UpdateBankCardActivity::class.java.getDeclaredField("bean").apply { isAccessible = true }
        waitFor { loaded.get(edit) != null }
        edit.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_account).value = "6222020200112233445"
        edit.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_bank_place).value = "工商银行北京分行"
        SignedIn.pass(java.time.Duration.ofSeconds(3))
        edit.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        waitFor { record().bankCardNum != null }
        assertEquals("6222020200112233445", record().bankCardNum)
        assertEquals("工商银行北京分行", record().bankName)
        waitFor { edit.isFinishing }
        shadowOf(file).receiveResult(shadowOf(file).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
        waitFor { shown(file, R.id.iiv_induction_card_number) == "6222020200112233445" }
        assertEquals("6222020200112233445", shown(file, R.id.iiv_induction_card_number))
        assertEquals("工商银行北京分行", shown(file, R.id.iiv_induction_bank_of_deposit))
    }

    @Test
    fun aTransfersPositionIsPickedFromTheCompanysPositions() {
        val file = openFile()
        file.findViewById<View>(R.id.tv_induction_sure).performClick()
        fun menu() = file.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { viewWithText(it, "发起调动") != null }
        waitFor { menu() != null }
        viewWithText(menu()!!, "发起调动")!!.performClick()
        val transfer = opened(InitiateTransferActivity::class.java)
        fun item(id: Int) = transfer.findViewById<SplAddHandleInductionItemView>(id)

        // 职位: the positions the company's members hold, found by a part of the name
        item(R.id.iiv_transfer_position).getChildAt(0).performClick()
        val asked = shadowOf(transfer).nextStartedActivityForResult
        val select = opened(SelectPositionActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.rv_select_position)
        row(list, "市场专员")
        val search = select.findViewById<EditText>(R.id.et_select_position_search)
        search.setText("经理")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitFor { layOut(list); list.childCount == 2 }
        assertEquals(listOf("总经理", "研发经理"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_select_position_adapter_name).text.toString()
        })
        row(list, "研发经理").performClick()
        assertTrue(select.isFinishing)
        shadowOf(transfer).receiveResult(asked.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("研发经理", item(R.id.iiv_transfer_position).value)

        for (id in listOf(R.id.iiv_transfer_type, R.id.iiv_transfer_date)) pick(item(id))
        item(R.id.iiv_transfer_dept).getChildAt(0).performClick()
        val picker = shadowOf(transfer).nextStartedActivityForResult
        val chosen = """[{"name":"研发部","object":{"name":"研发部","object":{"deptId":1002,"deptName":"研发部"}}}]"""
        shadowOf(transfer).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("key_data", chosen))
        SignedIn.pass(java.time.Duration.ofSeconds(3))
        transfer.findViewById<View>(R.id.tv_transfer_commit).performClick()
        waitFor { transfer.isFinishing }
        assertEquals("研发经理", synchronized(store) { store.staff(10001, 51424)!!.position })
    }

    @Test
    fun anAttachmentPickedIsUploadedAndKeptWithTheFile() {
        val file = openFile()
        file.findViewById<View>(R.id.ll_personnel_enclosure).performClick()
        val edit = opened(UpdateEnclosureActivity::class.java)
        val loaded = UpdateEnclosureActivity::class.java.getDeclaredField("bean").apply { isAccessible = true }
        waitFor { loaded.get(edit) != null }

        // 身份证（人像面） 添加: the system's document picker, then the upload of the file picked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*Permission.Group.STORAGE)
        edit.findViewById<SplEnclosureView>(R.id.ev_enclosure_portrait).findViewById<View>(R.id.ll_update_add).performClick()
        val asked = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        val picked = File(edit.cacheDir, "idcard.pdf").apply { writeText("%PDF-1.4 identity card, portrait side\n%%EOF") }
        shadowOf(edit).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { ShadowToast.getTextOfLatestToast() == "上传成功" }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())

        SignedIn.pass(java.time.Duration.ofSeconds(3))
        edit.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        waitFor { record().attachments["idCardPositive"] != null }
        val kept = record().attachments["idCardPositive"]
        assertTrue("kept as $kept", kept!!.endsWith("/idcard.pdf"))
        assertArrayEquals(picked.readBytes(), synchronized(store) { store.files[kept]!!.bytes })
    }

    @Test
    fun theRosterIsFilteredByTheContractCompanyPicked() {
        SignedIn.ownUser(51424, "13800001424", "hr1424pass", "人事庚")
        record().apply { state = "2"; probationEnd = Store.hrDay(6); contractCompanyId = "10001"; contractType = "1"; contractStart = "2023-03-01" }
        val roster = probationRoster()
        val list = roster.findViewById<RecyclerView>(R.id.afr_recycler)
        assertTrue("the seeded member on probation as well", list.childCount > 1)

        // 员工筛选 → 合同公司: the company's contract companies, one picked
        roster.findViewById<View>(R.id.afr_staff).performClick()
        val asked = shadowOf(roster).nextStartedActivityForResult
        val filter = opened(StaffSelectActivity::class.java)
        filter.findViewById<View>(R.id.sv_staff_select_company).findViewById<View>(R.id.ll_select).performClick()
        val askedCompany = shadowOf(filter).nextStartedActivityForResult
        val companies = opened(SelectContractActivity::class.java)
        val company = synchronized(store) { store.companies[10001L]!!.bpName }
        row(companies.findViewById(R.id.rv_select_position), company).performClick()
        companies.findViewById<View>(R.id.tv_select_sure).performClick()
        shadowOf(filter).receiveResult(askedCompany.intent, shadowOf(companies).resultCode, shadowOf(companies).resultIntent)
        filter.findViewById<View>(R.id.tv_staff_sure).performClick()
        shadowOf(roster).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        waitFor { roster.findViewById<TextView>(R.id.tv_afr_total).text.toString() == "共1条记录：试用  $company" }
        assertEquals("共1条记录：试用  $company", roster.findViewById<TextView>(R.id.tv_afr_total).text.toString())
        waitFor { layOut(list); list.childCount == 1 }
        assertEquals(1, list.childCount)
        row(list, "人事庚")
    }

    @Test
    fun theRosterIsFilteredByTheDepartmentPicked() {
        SignedIn.ownUser(51424, "13800001424", "hr1424pass", "人事庚")
        record().apply { state = "2"; probationEnd = Store.hrDay(6) }
        synchronized(store) { store.staff(10001, 51424)!!.deptIds.apply { clear(); add(1003L) } }
        val roster = probationRoster()
        val list = roster.findViewById<RecyclerView>(R.id.afr_recycler)
        val (inDept, onProbation) = synchronized(store) {
            val members = store.staffOfCompany(10001).filter { store.hrRecord(it).state == "2" }
            members.filter { 1003L in it.deptIds }.map { it.staffName } to members.size
        }
        assertTrue("members on probation outside 市场部 as well", inDept.size < onProbation)

        // 员工筛选 → 部门: 市场部 picked in the department picker
        filterRoster(roster, R.id.sv_staff_select_dept, marketingPicked)

        waitFor { roster.findViewById<TextView>(R.id.tv_afr_total).text.toString() == "共${inDept.size}条记录：试用  市场部" }
        assertEquals("共${inDept.size}条记录：试用  市场部", roster.findViewById<TextView>(R.id.tv_afr_total).text.toString())
        waitFor { layOut(list); list.childCount == inDept.size }
        assertEquals(inDept.size, list.childCount)
        for (name in inDept) row(list, name)
    }

    @Test
    fun theRosterIsAskedForTheMembersUnderTheDirectSuperiorPicked() {
        SignedIn.ownUser(51424, "13800001424", "hr1424pass", "人事庚")
        record().apply { state = "2"; probationEnd = Store.hrDay(6) }
        val roster = probationRoster()

        // 员工筛选 → 直属上级: 张伟 picked in the people picker
        filterRoster(roster, R.id.sv_staff_select_leader, zhangWeiPicked)

        waitFor { roster.findViewById<TextView>(R.id.tv_afr_total).text.endsWith("：试用  张伟") }
        assertTrue(roster.findViewById<TextView>(R.id.tv_afr_total).text.endsWith("：试用  张伟"))
        val sent = server.lastCall("v1/user/pageList")!!.body.asJsonObject
        assertEquals(listOf("50001"), stub.backend.ApiCall.strings(sent, "immediateSuperior"))
    }

    @Test
    fun theRosterKeepsTheDepartmentPickedWhenItsFilterIsConfirmedAgain() {
        SignedIn.ownUser(51424, "13800001424", "hr1424pass", "人事庚")
        record().apply { state = "2"; probationEnd = Store.hrDay(6) }
        val roster = probationRoster()
        filterRoster(roster, R.id.sv_staff_select_dept, marketingPicked)
        waitFor { roster.findViewById<TextView>(R.id.tv_afr_total).text.endsWith("：试用  市场部") }

        // 员工筛选 again, 直属上级 张伟 added: 市场部 stays in the roster's filter
        filterRoster(roster, R.id.sv_staff_select_leader, zhangWeiPicked)
        waitFor { roster.findViewById<TextView>(R.id.tv_afr_total).text.contains("张伟") }
        assertTrue(roster.findViewById<TextView>(R.id.tv_afr_total).text.toString(),
            roster.findViewById<TextView>(R.id.tv_afr_total).text.endsWith("：试用  张伟  市场部"))
        val sent = server.lastCall("v1/user/pageList")!!.body.asJsonObject
        assertEquals(listOf("1003"), stub.backend.ApiCall.strings(sent, "deptIds"))
        assertEquals(listOf("50001"), stub.backend.ApiCall.strings(sent, "immediateSuperior"))
    }

    /** 人事庚's 试用 roster, opened from the HR home, his own row in it. */
    private fun probationRoster(): FlowerRosterActivity {
        val home = openHome(51424, "13800001424", "hr1424pass", "人事庚")
        home.findViewById<View>(R.id.ll_spl_probationary).performClick()
        val roster = opened(FlowerRosterActivity::class.java)
        row(roster.findViewById(R.id.afr_recycler), "人事庚")
        return roster
    }

    /** 员工筛选 on the roster: the [row]'s picker returns [chosen], the filter is confirmed and hands its params back. */
    private fun filterRoster(roster: FlowerRosterActivity, row: Int, chosen: String) {
        roster.findViewById<View>(R.id.afr_staff).performClick()
        val asked = shadowOf(roster).nextStartedActivityForResult
        val filter = opened(StaffSelectActivity::class.java)
        filter.findViewById<View>(row).findViewById<View>(R.id.ll_select).performClick()
        val picker = shadowOf(filter).nextStartedActivityForResult
        shadowOf(filter).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("key_data", chosen))
        filter.findViewById<View>(R.id.tv_staff_sure).performClick()
        shadowOf(roster).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }
}
