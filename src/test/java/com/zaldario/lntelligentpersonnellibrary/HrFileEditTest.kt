package com.zaldario.lntelligentpersonnellibrary

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.ui.TabHost
import com.zaldario.business.infinite.libray.connect.adress.CompanyOrganizationActivity
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity
import com.zaldario.lntelligentpersonnellibrary.HrScreens.openHome
import com.zaldario.lntelligentpersonnellibrary.HrScreens.opened
import com.zaldario.lntelligentpersonnellibrary.HrScreens.row
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateContactsActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEducationActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateFamilyActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateOnJobActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdatePersonnelInfoActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateQuitInfoActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.widget.datewheel.entity.DateEntity
import com.zaldario.widget.datewheel.widget.DateWheelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store
import java.time.Duration
import java.time.LocalDate

/**
 * A member's personnel file (人事档案) edited by HR, part by part: the emergency contacts (紧急联系人),
 * education (学历信息), family (家庭成员), personal information (个人信息), the on-job information (在职信息)
 * and the leaving (离职信息); each kept by the server and shown on the file once it reloads. The test's own
 * member 人事壬 (51461), reached from the to-do list; put back as it was.
 */
@RunWith(RobolectricTestRunner::class)
class HrFileEditTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()
    private val store get() = server.store()
    private val id = "10001_51461"

    private fun staff(): Store.Staff = synchronized(store) { store.staff(10001, 51461)!! }
    private fun record(): Store.HrRecord = synchronized(store) { store.hrRecord(staff()) }
    private fun file(): Store.HrFile = synchronized(store) { store.hrFile(staff()) }

    @After
    fun putTheMemberBack() {
        synchronized(store) {
            store.hrRecords.remove(id)
            store.hrFiles.remove(id)
            store.staff(10001, 51461)?.apply {
                staffName = "人事壬"; staffCode = "T51461"; position = "测试专员"; joinDate = "2023-03-01"
                deptIds.clear(); deptIds.add(1005L)
            }
        }
    }

    /** The member's file, opened from the to-do list: on probation (试用) or, with [leaving], about to leave. */
    private fun openFile(leaving: Boolean = false): PersonnelFilesActivity {
        SignedIn.ownUser(51461, "13800001461", "hr1461pass", "人事壬")
        if (leaving) {
            record().apply { state = "3"; quitDate = Store.hrDay(10); quitReason = "2"; quitStatu = "0" }
        } else {
            record().apply { state = "2"; probationEnd = Store.hrDay(6) }
        }
        val home = openHome(51461, "13800001461", "hr1461pass", "人事壬")
        home.findViewById<View>(if (leaving) R.id.ll_spl_quit else R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val tab = if (leaving) "ToBeLeave" else "ToBeConfirmed"
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == tab }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事壬").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事壬" }
        return file
    }

    private fun shown(view: View, id: Int) =
        (view.findViewById<View>(id) as ViewGroup).findViewById<TextView>(R.id.tv_handle_induction_value).text.toString()

    private fun shown(file: Activity, id: Int) = shown(file.window.decorView, id)

    /** The editor's screen, once it has loaded the file. */
    private fun <T : Activity> edit(file: PersonnelFilesActivity, part: Int, type: Class<T>, loaded: (T) -> Boolean): T {
        file.findViewById<View>(part).performClick()
        val edit = opened(type)
        waitFor { loaded(edit) }
        assertTrue("${type.simpleName} loaded the file", loaded(edit))
        return edit
    }

    private fun <T : Activity> loadedBean(type: Class<T>) = type.getDeclaredField("bean").apply { isAccessible = true }

    /** Saves (after the save button's 2 s guard) and waits for the screen to close. */
    private fun save(edit: Activity, button: Int = R.id.tv_add_induction_sure) {
        SignedIn.pass(Duration.ofSeconds(3))
        edit.findViewById<View>(button).performClick()
        waitFor { edit.isFinishing }
        assertTrue("saved and closed", edit.isFinishing)
    }

    /** Back on the file: the editor's result reloads it. */
    private fun back(file: PersonnelFilesActivity, reloaded: () -> Boolean) {
        shadowOf(file).receiveResult(shadowOf(file).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitFor(reloaded)
    }

    /** Taps a form row (its picker opens); then sets the day when given, and 确定 (the first row or the day). */
    private fun pick(item: SplAddHandleInductionItemView, day: LocalDate? = null) {
        SignedIn.pass(Duration.ofSeconds(2))
        item.getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun wheels(v: View): DateWheelLayout? = v as? DateWheelLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheels(g.getChildAt(it)) } }
        day?.let { wheels(dialog)!!.setDefaultValue(DateEntity.target(it.year, it.monthValue, it.dayOfMonth)) }
        viewWithText(dialog, "确定")!!.performClick()
        ShadowDialog.getLatestDialog().dismiss()
    }

    private fun rowOf(list: RecyclerView, at: Int): View {
        waitFor { layOut(list); list.childCount > at }
        return list.getChildAt(at)
    }

    private fun item(row: View, id: Int) = row.findViewById<SplAddHandleInductionItemView>(id)

    @Test
    fun emergencyContactsAndFamilyMembersAreKeptAndShown() {
        val file = openFile()
        assertEquals(View.VISIBLE, file.findViewById<View>(R.id.tv_personnel_contacts_empty).visibility)

        // 紧急联系人: a name without a phone, then a wrong phone, are refused; nothing is sent
        val contacts = edit(file, R.id.ll_personnel_contacts, UpdateContactsActivity::class.java) {
            it.findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount == 1
        }
        val before = server.lastCall("v1/user/modifyOrAddcontactInfo")
        val contact = rowOf(contacts.findViewById(R.id.rv_update), 0)
        item(contact, R.id.iiv_add_induction_contacts).value = "王芳"
        SignedIn.pass(Duration.ofSeconds(3))
        contacts.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast())
        item(contact, R.id.iiv_add_induction_contacts_mobile).value = "1234"
        SignedIn.pass(Duration.ofSeconds(3))
        contacts.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/modifyOrAddcontactInfo"))

        // the relation picked (the first, 父母) and a right phone: kept
        pick(item(contact, R.id.iiv_add_induction_contacts_relationship))
        assertEquals("父母", item(contact, R.id.iiv_add_induction_contacts_relationship).value)
        item(contact, R.id.iiv_add_induction_contacts_mobile).value = "13912345678"
        save(contacts)
        val kept = file().contacts.single()
        assertEquals(listOf("王芳", "1", "13912345678"), listOf("contact", "relation", "mobile").map { kept.get(it).asString })
        back(file) { file.findViewById<View>(R.id.tv_personnel_contacts_empty).visibility == View.GONE }
        val shownContact = row(file.findViewById(R.id.rv_personnel_contacts), "王芳")
        assertEquals("13912345678", shown(shownContact, R.id.iiv_induction_contacts_mobile))

        // 家庭成员: one without a name is refused; named, kept and shown
        val family = edit(file, R.id.ll_personnel_family, UpdateFamilyActivity::class.java) {
            it.findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount == 1
        }
        val member = rowOf(family.findViewById(R.id.rv_update), 0)
        SignedIn.pass(Duration.ofSeconds(3))
        family.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        item(member, R.id.iiv_add_edit_name).value = "王建国"
        item(member, R.id.iiv_add_edit_mobile).value = "13700001111"
        save(family)
        assertEquals("王建国", file().family.single().get("famliyName").asString)
        back(file) { file.findViewById<View>(R.id.tv_personnel_family_empty).visibility == View.GONE }
        assertEquals("13700001111", shown(row(file.findViewById(R.id.rv_personnel_family), "王建国"), R.id.iiv_induction_family_phone))

        // a second member added, then taken off (删除, confirmed): the server drops that one
        val more = edit(file, R.id.ll_personnel_family, UpdateFamilyActivity::class.java) {
            item(rowOf(it.findViewById(R.id.rv_update), 0), R.id.iiv_add_edit_name).value == "王建国"
        }
        more.findViewById<View>(R.id.ll_update_add).performClick()
        item(rowOf(more.findViewById(R.id.rv_update), 1), R.id.iiv_add_edit_name).value = "王小明"
        save(more)
        assertEquals(listOf("王建国", "王小明"), synchronized(store) { file().family.map { it.get("famliyName").asString } })
        val fewer = edit(file, R.id.ll_personnel_family, UpdateFamilyActivity::class.java) {
            it.findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount == 2
        }
        SignedIn.pass(Duration.ofSeconds(2))
        item(rowOf(fewer.findViewById(R.id.rv_update), 1), R.id.iiv_add_edit_name).findViewById<View>(R.id.fl_edit_delete).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")!!.performClick()
        waitFor { synchronized(store) { file().family.size == 1 } }
        assertEquals(listOf("王建国"), synchronized(store) { file().family.map { it.get("famliyName").asString } })

        // the contact edited again keeps its row (by its id) rather than adding one
        val again = edit(file, R.id.ll_personnel_contacts, UpdateContactsActivity::class.java) {
            item(rowOf(it.findViewById(R.id.rv_update), 0), R.id.iiv_add_induction_contacts).value == "王芳"
        }
        item(rowOf(again.findViewById(R.id.rv_update), 0), R.id.iiv_add_induction_contacts_mobile).value = "13912340000"
        save(again)
        assertEquals("13912340000", file().contacts.single().get("mobile").asString)
    }

    @Test
    fun aContactRowAddedAfterOneIsTakenOffStartsEmpty() {
        val file = openFile()
        val contacts = edit(file, R.id.ll_personnel_contacts, UpdateContactsActivity::class.java) {
            it.findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount == 1
        }
        val list = contacts.findViewById<RecyclerView>(R.id.rv_update)
        contacts.findViewById<View>(R.id.ll_update_add).performClick()
        item(rowOf(list, 1), R.id.iiv_add_induction_contacts).value = "李雷"
        SignedIn.pass(Duration.ofSeconds(2))
        item(rowOf(list, 1), R.id.iiv_add_induction_contacts).findViewById<View>(R.id.fl_edit_delete).performClick()
        waitFor { layOut(list); list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)

        // 添加紧急联系人 again: the new row shows nothing of the one taken off
        contacts.findViewById<View>(R.id.ll_update_add).performClick()
        val added = rowOf(list, 1)
        assertEquals("", item(added, R.id.iiv_add_induction_contacts).value)
    }

    @Test
    fun educationIsKeptAndShown() {
        val file = openFile()
        val edit = edit(file, R.id.ll_personnel_education, UpdateEducationActivity::class.java) {
            it.findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount == 1
        }
        val before = server.lastCall("v1/user/modifyOrAddEduInfo")
        val row = rowOf(edit.findViewById(R.id.rv_update), 0)
        item(row, R.id.iiv_edit_school).value = "北京大学"
        SignedIn.pass(Duration.ofSeconds(3))
        edit.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/modifyOrAddEduInfo"))

        pick(item(row, R.id.iiv_edit_education))
        assertEquals("小学", item(row, R.id.iiv_edit_education).value)
        item(row, R.id.iiv_edit_major).value = "计算机科学"
        save(edit)
        val kept = file().education.single()
        assertEquals(listOf("1", "北京大学", "计算机科学"), listOf("education", "graduateSchool", "major").map { kept.get(it).asString })
        back(file) { file.findViewById<View>(R.id.tv_personnel_eduction_empty).visibility == View.GONE }
        val shownRow = row(file.findViewById(R.id.rv_personnel_eduction), "北京大学")
        assertEquals("计算机科学", shown(shownRow, R.id.iiv_induction_major))
    }

    @Test
    fun personalInformationIsKeptAndShown() {
        val file = openFile()
        val loaded = loadedBean(UpdatePersonnelInfoActivity::class.java)
        val edit = edit(file, R.id.ll_personnel_info, UpdatePersonnelInfoActivity::class.java) { loaded.get(it) != null }
        fun field(id: Int) = edit.findViewById<SplAddHandleInductionItemView>(id)
        assertEquals("人事壬", field(R.id.iiv_add_induction_name).value)

        // the name is required, a wrong e-mail refused
        val before = server.lastCall("v1/user/modifyPersonalInfo")
        field(R.id.iiv_add_induction_name).value = ""
        SignedIn.pass(Duration.ofSeconds(3))
        edit.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        field(R.id.iiv_add_induction_name).value = "人事壬"
        field(R.id.iiv_add_induction_email).value = "renshi-ren"
        SignedIn.pass(Duration.ofSeconds(3))
        edit.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("请输入正确邮箱", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/modifyPersonalInfo"))

        field(R.id.iiv_add_induction_email).value = "renshi.ren@example.com"
        field(R.id.iiv_add_induction_card_num).value = "110101199003071234"
        field(R.id.iiv_add_induction_current_address).value = "北京市海淀区中关村大街1号"
        // 籍贯: the server's provinces and their cities, the first of each
        pick(field(R.id.iiv_add_induction_native_place))
        assertEquals("广东省/广州市", field(R.id.iiv_add_induction_native_place).value)
        save(edit)
        assertTrue(file().personal.get("placeOfOrigin").asString.contains("\"value\":[\"440000\",\"440100\"]"))
        assertEquals("110101199003071234", file().personal.get("idCard").asString)
        assertEquals("北京市海淀区中关村大街1号", file().personal.get("curResidence").asString)
        assertEquals("renshi.ren@example.com", staff().bpEmail)
        back(file) { shown(file, R.id.iiv_induction_identity_num) == "110101199003071234" }
        assertEquals("110101199003071234", shown(file, R.id.iiv_induction_identity_num))
        assertEquals("北京市海淀区中关村大街1号", shown(file, R.id.iiv_induction_current_address))
        assertEquals("renshi.ren@example.com", shown(file, R.id.iiv_induction_main_email))
        assertEquals("广东省/广州市", shown(file, R.id.iiv_induction_native_place))
    }

    @Test
    fun theProvidentFundAccountIsKeptApartFromTheSocialSecurityOne() {
        val file = openFile()
        synchronized(store) { file().personal.apply { addProperty("socialAccount", "SB51461"); addProperty("providentFundAccount", "GJJ51461") } }
        val loaded = loadedBean(UpdatePersonnelInfoActivity::class.java)
        val edit = edit(file, R.id.ll_personnel_info, UpdatePersonnelInfoActivity::class.java) { loaded.get(it) != null }
        assertEquals("GJJ51461", edit.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_accumulation_fund).value)

        // saved as it was loaded: each account stays the member's own
        save(edit)
        assertEquals("GJJ51461", file().personal.get("providentFundAccount").asString)
        assertEquals("SB51461", file().personal.get("socialAccount").asString)
        back(file) { shown(file, R.id.iiv_induction_social_account) == "SB51461" }
        assertEquals("GJJ51461", shown(file, R.id.iiv_induction_accumulation_fund))
    }

    @Test
    fun familyMembersKeepTheirOwnNamesAfterOneIsTakenOffAndOthersAdded() {
        val file = openFile()
        synchronized(store) {
            listOf("王大伟", "李秀英", "张建华").forEachIndexed { i, name ->
                file().family.add(com.google.gson.JsonObject().apply {
                    addProperty("id", "9100$i"); addProperty("famliyName", name); addProperty("relation", "1")
                    addProperty("famliyMobile", "1370000100$i")
                })
            }
        }
        val family = edit(file, R.id.ll_personnel_family, UpdateFamilyActivity::class.java) {
            it.findViewById<RecyclerView>(R.id.rv_update).adapter!!.itemCount == 3
        }
        val list = family.findViewById<RecyclerView>(R.id.rv_update)
        fun member(at: Int): View {
            waitFor { layOut(list); list.findViewHolderForAdapterPosition(at) != null }
            return list.findViewHolderForAdapterPosition(at)!!.itemView
        }

        // 李秀英 taken off (删除, confirmed), then two members added and named
        SignedIn.pass(Duration.ofSeconds(2))
        item(member(1), R.id.iiv_add_edit_name).findViewById<View>(R.id.fl_edit_delete).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")!!.performClick()
        waitFor { synchronized(store) { file().family.size == 2 } }
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        family.findViewById<View>(R.id.ll_update_add).performClick()
        family.findViewById<View>(R.id.ll_update_add).performClick()
        item(member(2), R.id.iiv_add_edit_name).value = "赵刚"
        item(member(3), R.id.iiv_add_edit_name).value = "孙丽"

        save(family)
        fun text(row: com.google.gson.JsonObject, key: String) = row.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
        val kept = synchronized(store) { file().family.map { text(it, "famliyName") to text(it, "famliyMobile") } }
        assertEquals(listOf("王大伟" to "13700001000", "张建华" to "13700001002", "赵刚" to "", "孙丽" to ""), kept)
    }

    @Test
    fun theFirstWorkDayIsKeptWhenThePersonalInformationIsSaved() {
        SignedIn.ownUser(51461, "13800001461", "hr1461pass", "人事壬")
        synchronized(store) { file().personal.addProperty("firstWorkDate", "2015-07-01") }
        val file = openFile()
        assertEquals("2015-07-01", shown(file, R.id.iiv_personnel_first_work))
        val loaded = loadedBean(UpdatePersonnelInfoActivity::class.java)
        val edit = edit(file, R.id.ll_personnel_info, UpdatePersonnelInfoActivity::class.java) { loaded.get(it) != null }
        edit.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_email).value = "renshi.ren@example.com"
        save(edit)
        assertEquals("2015-07-01", synchronized(store) { file().personal.get("firstWorkDate")?.takeUnless { it.isJsonNull }?.asString })
        back(file) { shown(file, R.id.iiv_personnel_first_work) == "2015-07-01" }
        assertEquals("2015-07-01", shown(file, R.id.iiv_personnel_first_work))
    }

    @Test
    fun onJobInformationIsKeptAndShown() {
        val file = openFile()
        synchronized(store) { file().probation = "3" }
        val loaded = loadedBean(UpdateOnJobActivity::class.java)

        // a regularisation day before the entry day is refused, nothing sent
        record().probationEnd = "2023-01-01"
        val refused = edit(file, R.id.ll_personnel_on_job, UpdateOnJobActivity::class.java) { loaded.get(it) != null }
        assertEquals("三个月", refused.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_on_trial_time).value)
        val before = server.lastCall("v1/user/modifyWorkInfo")
        SignedIn.pass(Duration.ofSeconds(3))
        refused.findViewById<View>(R.id.tv_add_induction_sure).performClick()
        assertEquals("转正日期必须大于入职日期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/user/modifyWorkInfo"))
        refused.finish()
        shadowOf(file).nextStartedActivityForResult

        // 工号 and 花名 typed: kept with what the file held
        record().probationEnd = Store.hrDay(6)
        val edit = edit(file, R.id.ll_personnel_on_job, UpdateOnJobActivity::class.java) { loaded.get(it) != null }
        edit.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_work_num).value = "514610"
        edit.findViewById<SplAddHandleInductionItemView>(R.id.iiv_add_induction_roster).value = "阿壬"
        save(edit)
        assertEquals("514610", staff().staffCode)
        assertEquals("阿壬", file().roster)
        assertEquals(Store.hrDay(6), record().probationEnd)
        assertEquals(listOf(1005L), staff().deptIds)
        back(file) { shown(file, R.id.iiv_induction_flower_name) == "阿壬" }
        assertEquals("阿壬", shown(file, R.id.iiv_induction_flower_name))
        assertEquals("514610", shown(file, R.id.iiv_induction_work_num))
    }

    /** A folding picker the edit started: its organisation level, the row whose text starts with [name] tapped, confirmed, handed back. */
    private fun pickInFolding(edit: Activity, item: SplAddHandleInductionItemView, name: String) {
        SignedIn.pass(Duration.ofSeconds(2))
        item.getChildAt(0).performClick()
        val asked = shadowOf(edit).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectConnectNewActivity::class.java, asked.intent).setup()
        val entries = picker.get().findViewById<ListView>(com.zaldario.business.infinite.libray.R.id.listview_id)
        waitFor { entries.adapter.count > 0 }
        assertTrue("the picker lists the company", entries.adapter.count > 0)
        entries.performItemClick(entries.adapter.getView(0, null, entries), 0, 0)
        val orgIntent = TabHost.started(CompanyOrganizationActivity::class.java)!!
        val org = Robolectric.buildActivity(CompanyOrganizationActivity::class.java, orgIntent).setup()
        val rows = org.get().findViewById<RecyclerView>(com.zaldario.business.infinite.libray.R.id.rv_list)
        fun starts(v: View): Boolean = (v is TextView && v.text.startsWith(name)) ||
            (v is ViewGroup && (0 until v.childCount).any { starts(v.getChildAt(it)) })
        fun named() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { starts(it) }
        waitFor { layOut(rows); named() != null }
        (named() ?: error("the picker shows no row $name")).performClick()
        ShadowLooper.idleMainLooper()
        org.get().findViewById<View>(com.zaldario.business.infinite.libray.R.id.select_btn_id).performClick()
        waitFor { org.get().isFinishing }
        assertTrue("the picks confirmed", org.get().isFinishing)
        shadowOf(picker.get()).receiveResult(orgIntent, shadowOf(org.get()).resultCode, shadowOf(org.get()).resultIntent)
        waitFor { picker.get().isFinishing }
        shadowOf(edit).receiveResult(asked.intent, shadowOf(picker.get()).resultCode, shadowOf(picker.get()).resultIntent)
        // the picker keeps its picks in one shared SelectData until its screens go
        org.pause().stop().destroy()
        picker.pause().stop().destroy()
    }

    @Test
    fun onJobPickersAreSentAndKept() {
        val file = openFile()
        synchronized(store) { file().probation = "3" }
        val loaded = loadedBean(UpdateOnJobActivity::class.java)
        val edit = edit(file, R.id.ll_personnel_on_job, UpdateOnJobActivity::class.java) { loaded.get(it) != null }
        fun field(id: Int) = edit.findViewById<SplAddHandleInductionItemView>(id)

        // 部门 (the departments' picker), 主部门 among them, 直属上级 (the people picker, one)
        pickInFolding(edit, field(R.id.iiv_add_induction_department), "研发部(")
        assertEquals("研发部", field(R.id.iiv_add_induction_department).value)
        pick(field(R.id.iiv_add_induction_main_department))
        assertEquals("研发部", field(R.id.iiv_add_induction_main_department).value)
        pickInFolding(edit, field(R.id.iiv_add_induction_superior), "张伟")
        assertEquals("张伟", field(R.id.iiv_add_induction_superior).value)

        // 职位: the company's positions
        SignedIn.pass(Duration.ofSeconds(2))
        field(R.id.iiv_add_induction_position).getChildAt(0).performClick()
        val asked = shadowOf(edit).nextStartedActivityForResult
        val select = opened(SelectPositionActivity::class.java)
        row(select.findViewById(R.id.rv_select_position), "研发经理").performClick()
        shadowOf(edit).receiveResult(asked.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("研发经理", field(R.id.iiv_add_induction_position).value)

        // 合同公司: the server's contract companies, the first
        val company = synchronized(store) { store.companies[10001L]!!.bpName }
        pick(field(R.id.iiv_add_induction_company))
        assertEquals(company, field(R.id.iiv_add_induction_company).value)

        save(edit)
        val sent = server.lastCall("v1/user/modifyWorkInfo")!!
        assertEquals(listOf("1002", "1002", "10001_50001", "10001"),
            listOf("depId", "mainDep", "immediateSuperior", "contractCompanyId").map { sent.bodyString(it) })
        assertEquals(listOf(1002L), staff().deptIds)
        assertEquals("研发经理", staff().position)
        assertEquals("10001", record().contractCompanyId)
        assertEquals("10001_50001", file().immediateSuperior)
    }

    @Test
    fun theLeavingDayIsChangedAndShown() {
        val file = openFile(leaving = true)
        assertEquals(Store.hrDay(10), shown(file, R.id.iiv_induction_quit_time))
        file.findViewById<View>(R.id.ll_personnel_quit).performClick()
        val edit = opened(UpdateQuitInfoActivity::class.java)
        fun field(id: Int) = edit.findViewById<SplAddHandleInductionItemView>(id)
        assertEquals(Store.hrDay(10), field(R.id.iiv_resignation_date).value)
        assertEquals("主动", field(R.id.iiv_resignation_type).value)

        // a day before the entry day is refused, nothing sent
        val before = server.lastCall("v1/userQuit/confirmInfo")
        pick(field(R.id.iiv_resignation_date), LocalDate.of(2023, 2, 1))
        assertEquals("2023-02-01", field(R.id.iiv_resignation_date).value)
        SignedIn.pass(Duration.ofSeconds(3))
        edit.findViewById<View>(R.id.tv_resignation_sure).performClick()
        assertEquals("离职日期不得早于入职日期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/userQuit/confirmInfo"))

        val day = LocalDate.now().plusDays(20)
        pick(field(R.id.iiv_resignation_date), day)
        save(edit, R.id.tv_resignation_sure)
        assertEquals(day.toString(), record().quitDate)
        assertEquals("2", record().quitReason)
        assertEquals("3", record().state)
        back(file) { shown(file, R.id.iiv_induction_quit_time) == day.toString() }
        assertEquals(day.toString(), shown(file, R.id.iiv_induction_quit_time))
    }
}
