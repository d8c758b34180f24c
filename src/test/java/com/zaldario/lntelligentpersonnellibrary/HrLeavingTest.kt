package com.zaldario.lntelligentpersonnellibrary

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.zaldario.lntelligentpersonnellibrary.HrScreens.openHome
import com.zaldario.lntelligentpersonnellibrary.HrScreens.opened
import com.zaldario.lntelligentpersonnellibrary.HrScreens.row
import android.widget.EditText
import android.widget.TextView
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity
import com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial.ResourceTransferActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ConfirmResignationActivity
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import stub.backend.Store

/**
 * A member leaving in Smart HR (智能人事): the leaving confirmed (确认离职) with the handover of what they hold
 * (人脉旺资源交接: the approvals waiting on them, the groups they lead) and the leaving management lists (离职管理);
 * the same handed over from the member's file (资源转移) while they stay; a leaving started there (办理离职) hands nothing over.
 * The test's own members: 人事丁 (51421) leaves, 人事戊 (51422) takes over, 人事己 (51423) started the approval.
 */
@RunWith(RobolectricTestRunner::class)
class HrLeavingTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()
    private val store get() = server.store()
    private var approval: Store.ApproveInstance? = null
    private var group: Store.Chat? = null

    private fun record(): Store.HrRecord = synchronized(store) { store.hrRecord(store.staff(10001, 51421)!!) }

    @After
    fun putTheMembersBack() {
        synchronized(store) {
            store.hrRecords.remove("10001_51421")
            approval?.let { store.approveInstances.remove(it) }
            group?.let { store.chats.remove(it.chatId) }
        }
    }

    /** The people picker's answer: the one member picked. */
    private fun picked(staffId: String, name: String) = Intent().putExtra("key_data",
        """[{"name":"$name","object":{"name":"$name","object":{"staffId":"$staffId","staffName":"$name"}}}]""")

    private fun lists(): Pair<RecyclerView, RecyclerView> {
        val screen = opened(HandleResignationListActivity::class.java)
        fun list(type: String) = screen.supportFragmentManager.fragments.first { it.arguments?.getString("type") == type }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        return list("PendingResignation") to list("Resigned")
    }

    /** 人事丁 leads a group and an approval (人事己's) waits on them; 人事戊 is there to take them. */
    private fun holdings() {
        SignedIn.ownUser(51421, "13800001421", "hr1421pass", "人事丁")
        SignedIn.ownUser(51422, "13800001422", "hr1422pass", "人事戊")
        SignedIn.ownUser(51423, "13800001423", "hr1423pass", "人事己")
        group = server.groupChat("交接群", 10001, 51421, listOf(51423L))
        approval = synchronized(store) {
            Store.ApproveInstance().apply {
                instId = store.newId().toString()
                processId = store.approveProcesses.first { it.bpId == 10001L }.processId
                bpId = 10001
                originatorUserId = 51423
                nodeNames.add("审批人")
                nodeApprovers.add(51421L)
            }.also { store.approveInstances.add(it) }
        }
    }

    @Test
    fun confirmingALeavingHandsTheMembersApprovalsAndGroupsOver() {
        holdings()
        record().apply { state = "3"; quitDate = Store.hrDay(5); quitReason = "2"; quitStatu = "0" }
        val home = openHome(51421, "13800001421", "hr1421pass", "人事丁")

        // 离职管理: among the members leaving
        home.findViewById<View>(R.id.ll_spl_handle_level).performClick()
        row(lists().first, "人事丁")

        home.findViewById<View>(R.id.ll_spl_quit).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeLeave" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事丁").findViewById<View>(R.id.tv_to_dp_adapter_sure).performClick()
        val confirm = opened(ConfirmResignationActivity::class.java)
        fun item(id: Int) = confirm.findViewById<SplAddHandleInductionItemView>(id)
        waitFor { confirm.findViewById<View>(R.id.ll_resignation_handover).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.ll_resignation_handover).visibility)
        assertEquals(View.VISIBLE, item(R.id.iiv_resignation_approve).visibility)
        assertEquals(View.VISIBLE, item(R.id.iiv_resignation_group).visibility)
        assertEquals(View.GONE, item(R.id.iiv_resignation_file).visibility)
        assertEquals(View.GONE, item(R.id.iiv_resignation_schedule).visibility)

        // no one to take the approvals yet: refused, nothing sent
        val before = server.lastCall("v1/userQuit/confirmInfo")
        confirm.findViewById<View>(R.id.tv_resignation_sure).performClick()
        assertEquals("请选择审批转交人", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v1/userQuit/confirmInfo"))

        for (id in listOf(R.id.iiv_resignation_approve, R.id.iiv_resignation_group)) {
            item(id).getChildAt(0).performClick()
            val picker = shadowOf(confirm).nextStartedActivityForResult
            shadowOf(confirm).receiveResult(picker.intent, Activity.RESULT_OK, picked("10001_51422", "人事戊"))
            assertEquals("人事戊", item(id).value)
        }
        SignedIn.pass(java.time.Duration.ofSeconds(3))
        confirm.findViewById<View>(R.id.tv_resignation_sure).performClick()
        waitFor { record().state == "0" }
        assertEquals("0", record().state)
        synchronized(store) {
            assertEquals(listOf(51422L), approval!!.nodeApprovers)
            assertEquals(51422L, group!!.masterUserId)
            assertTrue(group!!.members.contains(51422L))
        }

        // 离职管理: now among the members gone, no longer among those leaving
        home.findViewById<View>(R.id.ll_spl_handle_level).performClick()
        val (leaving, gone) = lists()
        row(gone, "人事丁")
        waitFor { layOut(leaving); leaving.childCount > 0 }
        assertTrue((0 until leaving.childCount).none { SignedIn.viewWithText(leaving.getChildAt(it), "人事丁") != null })
    }

    @Test
    fun startingALeavingFromTheFileHandsNothingOver() {
        holdings()
        record().apply { state = "1" }
        val home = openHome(51421, "13800001421", "hr1421pass", "人事丁")
        // 在职员工: the member found by name in the roster, their file opened
        home.findViewById<View>(R.id.ll_spl_incumbency).performClick()
        val roster = opened(FlowerRosterActivity::class.java)
        val members = roster.findViewById<RecyclerView>(R.id.afr_recycler)
        // its pages are all in before the search (a next page answered after it would be read as its first page)
        waitFor { layOut(members); (members.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        val search = roster.findViewById<EditText>(R.id.et_flower_search)
        search.setText("人事丁")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        row(members, "人事丁").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事丁" }
        assertEquals("人事丁", file.findViewById<TextView>(R.id.afr_name).text.toString())
        file.findViewById<View>(R.id.tv_induction_sure).performClick()
        fun menu() = file.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { SignedIn.viewWithText(it, "办理离职") != null }
        waitFor { menu() != null }
        SignedIn.viewWithText(menu()!!, "办理离职")!!.performClick()
        val start = opened(ConfirmResignationActivity::class.java)
        assertEquals(View.GONE, start.findViewById<View>(R.id.ll_resignation_handover).visibility)
        HrScreens.pickLeaving(start)
        SignedIn.pass(java.time.Duration.ofSeconds(3))
        start.findViewById<View>(R.id.tv_resignation_sure).performClick()

        // leaving, still holding what they held until the leaving is confirmed
        waitFor { record().state == "3" }
        assertEquals("the answer: ${server.lastCall("v1/userQuit/confirmInfo")?.replyText}, the toast: ${SignedIn.latestToast()}", "3", record().state)
        synchronized(store) {
            assertEquals(listOf(51421L), approval!!.nodeApprovers)
            assertEquals(51421L, group!!.masterUserId)
        }
    }

    @Test
    fun theApprovalsWaitingOnAMemberAreMovedFromTheirFile() {
        holdings()
        record().apply { state = "2"; probationEnd = Store.hrDay(5) }
        val home = openHome(51421, "13800001421", "hr1421pass", "人事丁")
        home.findViewById<View>(R.id.ll_spl_positive).performClick()
        val todo = opened(ToDoListActivity::class.java)
        val list = todo.supportFragmentManager.fragments.first { it.arguments?.getString("type") == "ToBeConfirmed" }
            .requireView().findViewById<RecyclerView>(R.id.rv_to_do_list)
        row(list, "人事丁").performClick()
        val file = opened(PersonnelFilesActivity::class.java)
        waitFor { file.findViewById<TextView>(R.id.afr_name).text.toString() == "人事丁" }
        // 操作: with something to hand over, 资源转移 is among the actions
        file.findViewById<View>(R.id.tv_induction_sure).performClick()
        fun menu() = file.supportFragmentManager.fragments.mapNotNull { it.view }.firstOrNull { SignedIn.viewWithText(it, "资源转移") != null }
        waitFor { menu() != null }
        SignedIn.viewWithText(menu()!!, "资源转移")!!.performClick()
        val transfer = opened(ResourceTransferActivity::class.java)
        fun item(id: Int) = transfer.findViewById<SplAddHandleInductionItemView>(id)
        waitFor { item(R.id.iiv_resignation_file).visibility == View.GONE }
        assertEquals(View.VISIBLE, item(R.id.iiv_resignation_approve).visibility)
        assertEquals(View.VISIBLE, item(R.id.iiv_resignation_group).visibility)
        assertEquals(View.GONE, item(R.id.iiv_resignation_schedule).visibility)

        // the department has no manager to take them: refused until someone is picked
        val before = server.lastCall("v2/resourceTransfer/resourceTransfer")
        transfer.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("请选择审批转交人", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.lastCall("v2/resourceTransfer/resourceTransfer"))
        for (id in listOf(R.id.iiv_resignation_approve, R.id.iiv_resignation_group)) {
            item(id).getChildAt(0).performClick()
            val picker = shadowOf(transfer).nextStartedActivityForResult
            shadowOf(transfer).receiveResult(picker.intent, Activity.RESULT_OK, picked("10001_51422", "人事戊"))
        }
        transfer.findViewById<View>(R.id.tv_commit).performClick()
        waitFor { transfer.isFinishing }
        assertEquals("资源转移成功", ShadowToast.getTextOfLatestToast())
        synchronized(store) {
            assertEquals(listOf(51422L), approval!!.nodeApprovers)
            assertEquals(51422L, group!!.masterUserId)
        }
        // still on probation: handing over is not leaving
        assertEquals("2", record().state)
    }
}
