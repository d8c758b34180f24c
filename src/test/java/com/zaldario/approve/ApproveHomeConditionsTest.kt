package com.zaldario.approve

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.approve.ui.home.ApproveMainActivity
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.home.approvedatastatistics.ApproveSearchAdvancedConditionActivity
import com.zaldario.approve.ui.home.approvedatastatistics.ApproveSearchConditionActivity
import com.zaldario.approve.ui.look.ApproveDetailsActivity
import com.zaldario.approve.widget.ApprovalOpinionDialog
import com.zaldario.approve.ui.home.addcommonly.AddCommonlyActivity
import com.zaldario.approve.ui.home.sort.ApproveSortActivity
import com.zaldario.approve.ui.home.IRelatedApproveActivity
import com.zaldario.approve.ui.home.adapter.ApproveCenterListAdapter
import com.zaldario.approve.ui.home.center.ApproveCenterFragment
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendTest
import stub.backend.Store

/** The approval home's conditions on its lists, its statistics tab and its common approvals. */
@RunWith(RobolectricTestRunner::class)
class ApproveHomeConditionsTest : BackendTest() {

    private fun process(id: String, name: String, approver: Long) {
        val store = SignedIn.server.store()
        synchronized(store) {
            store.approveProcesses.add(Store.ApproveProcess().apply {
                processId = id; bpId = 10001; this.name = name; groupId = "8$id"; groupName = "后勤$id"; formDefineId = "7$id"
                nodeNames.add("主管审批"); nodeApprovers.add(approver)
            })
        }
    }

    private fun started(id: String, process: String, by: Long, status: Int, doneBy: Long? = null, more: Store.ApproveInstance.() -> Unit = {}) {
        val store = SignedIn.server.store()
        synchronized(store) {
            store.approveInstances.add(Store.ApproveInstance().apply {
                instId = id; processId = process; bpId = 10001; originatorUserId = by; approvalNum = "20240101$id"
                this.status = status; doneBy?.let { this.doneBy.add(it) }; more()
            })
        }
    }

    /** The approval home, from the workbench's 智能审批 of the tab host the login opened. */
    private fun openHome(): ApproveMainActivity = ApproveGrid.open("智能审批", ApproveMainActivity::class.java)

    private fun titles(center: ApproveCenterFragment, tab: Int): List<String?> =
        (center.fragmentList[tab].requireView().findViewById<RecyclerView>(R.id.rv_data).adapter as ApproveCenterListAdapter)
            .data.map { it.settingTitle }

    /** Opens a condition of the list and picks the row of that name. */
    private fun pick(list: View, condition: Int, name: String) {
        list.findViewById<View>(condition).performClick()
        val rows = list.findViewById<RecyclerView>(R.id.rv_approve_condition)
        layOut(rows)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { viewWithText(it, name) != null }
            ?: error("the condition offers no $name")
        row.findViewById<View>(R.id.cl_content).performClick()
    }

    @Test
    fun theDoneListNarrowsToAnApprovalAndAStatusAndSortsOldestFirst() {
        SignedIn.ownUser(60390, "13800060390", "approve60390", "审批庚")
        SignedIn.ownUser(60391, "13800060391", "approve60391", "审批辛")
        SignedIn.ownUser(60392, "13800060392", "approve60392", "审批壬")
        process("9390", "外出申请", 60390)
        process("9391", "物品领用", 60390)
        started("8390", "9390", 60391, 3, doneBy = 60390)
        started("8391", "9391", 60391, 5, doneBy = 60390)
        started("8392", "9390", 60392, 5, doneBy = 60390)
        SignedIn.logIn("13800060390", "approve60390")
        val home = openHome()
        waitFor { home.approveCenterFragment?.fragmentList?.size == 5 && home.approveCenterFragment!!.fragmentList.all { it.view != null } }
        val center = home.approveCenterFragment!!
        waitFor { titles(center, 1).size == 3 }
        assertEquals(listOf("审批壬的外出申请", "审批辛的物品领用", "审批辛的外出申请"), titles(center, 1))
        val done = center.fragmentList[1].requireView()

        pick(done, R.id.cl_condition_approve, "外出申请")
        waitFor { titles(center, 1).size == 2 }
        assertEquals(listOf("审批壬的外出申请", "审批辛的外出申请"), titles(center, 1))

        done.findViewById<View>(R.id.cl_condition_sort).performClick()
        waitFor { titles(center, 1).firstOrNull() == "审批辛的外出申请" }
        assertEquals(listOf("审批辛的外出申请", "审批壬的外出申请"), titles(center, 1))

        pick(done, R.id.cl_condition_status, "已拒绝")
        waitFor { titles(center, 1).size == 1 }
        assertEquals(listOf("审批壬的外出申请"), titles(center, 1))
        val sent = SignedIn.server.lastCall("bpmn-service/bpmn/approvalQuery/getApprovedTaskListPage")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals(listOf("9390", "5", "asc"), listOf("processId", "status", "orderBy").map { sent.get(it).asString })
    }

    @Test
    fun theStatisticsTabOpensAllOfAnApprovalsInstances() {
        SignedIn.ownUser(60395, "13800060395", "approve60395", "审批癸")
        SignedIn.ownUser(60396, "13800060396", "approve60396", "审批子")
        process("9395", "车辆维修", 60396)
        started("8395", "9395", 60396, 1)
        started("8396", "9395", 60396, 3)
        SignedIn.logIn("13800060395", "approve60395")
        val home = openHome()
        val list = statistics(home, "车辆维修")
        waitFor { list.binding.recyclerview.adapter?.itemCount == 2 }
        assertEquals("9395", SignedIn.server.lastCall("bpmn-service/bpmn/approvalQuery/getProcessInstanceListPage")!!.dataString("processId"))
        assertEquals(2, list.binding.recyclerview.adapter?.itemCount)
    }

    /** Opens the statistics tab's card of the approval [name]: the list of all its instances. */
    private fun statistics(home: ApproveMainActivity, name: String): IRelatedApproveActivity {
        waitFor { home.approveDataStatisticsFragment?.view != null }
        val groups = home.approveDataStatisticsFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_data_statistics)
        waitFor { card(groups, name) != null }
        card(groups, name)!!.performClick()
        return SignedIn.next(home, IRelatedApproveActivity::class.java)
    }

    /** The statistics list's row titled [title], if it holds one (scrolled to, each row may fill the list). */
    private fun row(list: IRelatedApproveActivity, title: String): View? {
        val rows = list.binding.recyclerview
        for (i in 0 until (rows.adapter?.itemCount ?: 0)) {
            rows.scrollToPosition(i)
            layOut(rows)
            rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { viewWithText(it, title) != null }?.let { return it }
        }
        return null
    }

    /** Taps the list's 筛选, lets [edit] change its screen, taps 筛选 there and hands the condition back to the list. */
    private fun screen(list: IRelatedApproveActivity, edit: (ApproveSearchConditionActivity) -> Unit) {
        list.binding.ifScreening.performClick()
        val asked = SignedIn.startedForResult(list) { it.component?.className == ApproveSearchConditionActivity::class.java.name }
        val screening = Robolectric.buildActivity(ApproveSearchConditionActivity::class.java, asked).setup().get()
        edit(screening)
        screening.binding.tvScreening.performClick()
        shadowOf(list).receiveResult(asked, shadowOf(screening).resultCode, shadowOf(screening).resultIntent)
    }

    @Test
    fun theStatisticsListIsNarrowedByTheStatusPickedOnItsScreeningScreen() {
        SignedIn.ownUser(62010, "13800062010", "approve62010", "审批乙一")
        SignedIn.ownUser(62011, "13800062011", "approve62011", "审批乙二")
        SignedIn.ownUser(62012, "13800062012", "approve62012", "审批乙三")
        started("62011", "9001", 62011, 3) { nodeIndex = 2 }
        started("62012", "9001", 62012, 1)
        SignedIn.logIn("13800062010", "approve62010")
        val list = statistics(openHome(), "费用报销")
        fun nodes() = listOf("审批乙二的费用报销", "审批乙三的费用报销").map { row(list, it)?.findViewById<TextView>(R.id.tv_curNodeName)?.text?.toString() }
        val atNodes = listOf("当前节点：人事审批", "当前节点：部门主管审批")
        waitFor { nodes() == atNodes }
        assertEquals("the passed one where it ended, the underway one where it is", atNodes, nodes())

        screen(list) { screening ->
            screening.binding.llApproveState.performClick()
            val sheet = ShadowDialog.getLatestDialog()
            val statuses = sheet.findViewById<RecyclerView>(R.id.rv_bottom_dialog)
            layOut(statuses)
            (0 until statuses.childCount).map { statuses.getChildAt(it) }.first { viewWithText(it, "已通过") != null }.performClick()
            sheet.findViewById<View>(R.id.tv_right_sure).performClick()
            assertEquals("已通过", screening.binding.tvApproveStateData.text.toString())
        }

        waitFor { row(list, "审批乙三的费用报销") == null }
        val sent = SignedIn.server.lastCall("bpmn-service/bpmn/approvalQuery/getProcessInstanceListPage")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals(listOf("9001", "3"), listOf(sent.get("processId").asString, sent.getAsJsonObject("queryCondition").get("status").asString))
        assertEquals("only the passed one is left", listOf(true, false), listOf(row(list, "审批乙二的费用报销") != null, row(list, "审批乙三的费用报销") != null))
    }

    @Test
    fun theStatisticsListIsNarrowedByAFormValueEnteredUnderItsAdvancedConditions() {
        SignedIn.ownUser(62040, "13800062040", "approve62040", "审批丁一")
        SignedIn.ownUser(62041, "13800062041", "approve62041", "审批丁二")
        SignedIn.ownUser(62042, "13800062042", "approve62042", "审批丁三")
        started("62041", "9001", 62041, 1) { record.addProperty("item_reason", "出差住宿") }
        started("62042", "9001", 62042, 1) { record.addProperty("item_reason", "客户招待") }
        SignedIn.logIn("13800062040", "approve62040")
        val list = statistics(openHome(), "费用报销")
        waitFor { row(list, "审批丁二的费用报销") != null && row(list, "审批丁三的费用报销") != null }

        screen(list) { screening ->
            screening.binding.llApproveAdvanced.performClick()
            val asked = SignedIn.startedForResult(screening) { it.component?.className == ApproveSearchAdvancedConditionActivity::class.java.name }
            val advanced = Robolectric.buildActivity(ApproveSearchAdvancedConditionActivity::class.java, asked).setup().get()
            waitFor { advanced.adapter.itemCount == 2 }
            assertEquals("the form's items", listOf("报销事由", "报销金额"), advanced.adapter.data.map { it.labelByZhCN })
            layOut(advanced.binding.rvData)
            var reason: View = viewWithText(advanced.binding.rvData, "报销事由")!!
            while (reason.parent != advanced.binding.rvData) reason = reason.parent as View
            reason.findViewById<EditText>(R.id.et_input).setText("招待")
            advanced.binding.tvScreening.performClick()
            shadowOf(screening).receiveResult(asked, shadowOf(advanced).resultCode, shadowOf(advanced).resultIntent)
        }

        fun shown() = listOf(row(list, "审批丁二的费用报销") != null, row(list, "审批丁三的费用报销") != null)
        waitFor { shown() == listOf(false, true) }
        val sent = SignedIn.server.lastCall("bpmn-service/bpmn/approvalQuery/getProcessInstanceListPage")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals("only the one whose reason holds 招待 (${sent.get("queryCondition")})", listOf(false, true), shown())
    }

    @Test
    fun anApprovalIsStartedFromItsCardOnTheHome() {
        SignedIn.ownUser(62001, "13800062001", "approve62001", "审批甲一")
        SignedIn.logIn("13800062001", "approve62001")
        val home = openHome()
        waitFor { home.approveHomeFragment?.view != null }
        val all = home.approveHomeFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_all_approve)
        waitFor { card(all, "费用报销") != null }
        card(all, "费用报销")!!.performClick()
        val edit = Robolectric.buildActivity(ApproveEditActivity::class.java,
            TabHost.started(ApproveEditActivity::class.java) ?: error("the 费用报销 card opened no form")).setup().get()
        assertEquals("9001", SignedIn.server.lastCall("bp2/bp/lightApp/getAppState")!!.dataString("lightAppId"))
        waitFor { (edit.binding.rvForm.adapter?.itemCount ?: 0) == 2 && (edit.binding.rvEditFlow.adapter?.itemCount ?: 0) == 2 }
        assertEquals("the form of 费用报销 and its flow", listOf(2, 2), listOf(edit.binding.rvForm.adapter?.itemCount, edit.binding.rvEditFlow.adapter?.itemCount))
    }

    @Test
    fun aRowOfTheCenterOpensTheDetailUnderItsApprovalsName() {
        SignedIn.ownUser(62020, "13800062020", "approve62020", "审批丙一")
        SignedIn.ownUser(62021, "13800062021", "approve62021", "审批丙二")
        process("62020", "差旅报销", 62020)
        started("62021", "62020", 62021, 1)
        SignedIn.logIn("13800062020", "approve62020")
        val home = openHome()
        waitFor { home.approveCenterFragment?.fragmentList?.size == 5 && home.approveCenterFragment!!.fragmentList.all { it.view != null } }
        val center = home.approveCenterFragment!!
        waitFor { titles(center, 0).contains("审批丙二的差旅报销") }
        val rows = center.fragmentList[0].requireView().findViewById<RecyclerView>(R.id.rv_data)
        layOut(rows)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { viewWithText(it, "审批丙二的差旅报销") != null }
            .findViewById<View>(R.id.iv_click).performClick()
        val detail = SignedIn.next(home, ApproveDetailsActivity::class.java)
        waitFor { detail.binding.tvApproveNum.text.isNotEmpty() }
        assertEquals("差旅报销", detail.binding.titleBar.title?.toString())
    }

    @Test
    fun theFirstRowOfTheCenterAgreedFromItsDetailAsksForTheFirstPageNext() {
        SignedIn.ownUser(62060, "13800062060", "approve62060", "审批戌一")
        SignedIn.ownUser(62061, "13800062061", "approve62061", "审批戌二")
        process("62060", "用车报备", 62060)
        started("62061", "62060", 62061, 1)
        SignedIn.logIn("13800062060", "approve62060")
        val home = openHome()
        waitFor { home.approveCenterFragment?.fragmentList?.size == 5 && home.approveCenterFragment!!.fragmentList.all { it.view != null } }
        val center = home.approveCenterFragment!!
        waitFor { titles(center, 0) == listOf("审批戌二的用车报备") }
        val rows = center.fragmentList[0].requireView().findViewById<RecyclerView>(R.id.rv_data)
        layOut(rows)
        rows.getChildAt(0).findViewById<View>(R.id.iv_click).performClick()
        val detail = SignedIn.next(home, ApproveDetailsActivity::class.java)
        waitFor { detail.binding.llApproveActionAgree.visibility == View.VISIBLE }
        detail.binding.llApproveActionAgree.performClick()
        val dialog = { detail.supportFragmentManager.fragments.filterIsInstance<ApprovalOpinionDialog>().lastOrNull() }
        waitFor { dialog()?.view != null }
        dialog()!!.requireView().findViewById<EditText>(R.id.et_text).setText("同意")
        dialog()!!.requireView().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { SignedIn.server.received().any { it.path == "bpmn-service/bpmn/agree" && it.dataString("instId") == "62061" } }
        val next = SignedIn.server.received().last { it.path == "bpmn-service/bpmn/agree" && it.dataString("instId") == "62061" }
            .body.asJsonObject.getAsJsonObject("data").getAsJsonObject("nextPandingQueryParam")
        // the first row lies on page 1 (pages count from 1)
        assertEquals(1, next.get("pageNum").asInt)
    }

    /** Lays out a list of approval groups and the approvals in each; the card showing [name], if any. */
    private fun card(groups: RecyclerView, name: String): View? {
        layOut(groups)
        (0 until groups.childCount).forEach { i ->
            groups.getChildAt(i).findViewById<RecyclerView>(R.id.rv_all_approve_item)?.let { layOut(it) }
        }
        var card: View = viewWithText(groups, name) ?: return null
        while (card.id != R.id.cl_content) card = card.parent as View
        return card
    }

    @Test
    fun anApprovalAddedToTheCommonOnesShowsOnTheHome() {
        SignedIn.ownUser(60393, "13800060393", "approve60393", "审批丑")
        process("9393", "会议室预定", 60393)
        SignedIn.logIn("13800060393", "approve60393")
        val home = openHome()
        waitFor { home.approveHomeFragment?.view?.findViewById<RecyclerView>(R.id.rv_commonApprovals)?.adapter?.itemCount == 1 }
        val common = home.approveHomeFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_commonApprovals)
        layOut(common)
        viewWithText(common, "添加常用")!!.let { var v = it; while (v.parent != common) v = v.parent as View; v }.performClick()

        val add = SignedIn.next(home, AddCommonlyActivity::class.java)
        val all = add.findViewById<RecyclerView>(R.id.rv_all_approve)
        waitFor { card(all, "会议室预定") != null }
        card(all, "会议室预定")!!.findViewById<View>(R.id.iv_edit_function).performClick()
        waitFor { SignedIn.server.received().any { it.path == "bp2/bp/bpmn/addCommonApprovals" && it.dataString("lightAppId") == "9393" } }
        waitFor { add.commonApproveAdapter.itemCount == 1 }
        assertEquals(listOf("会议室预定"), add.commonApproveAdapter.data.map { it.lightAppName })

        waitFor { common.adapter?.itemCount == 2 }
        layOut(common)
        assertEquals(2, common.adapter?.itemCount)
        assertEquals(true, viewWithText(common, "会议室预定") != null)
    }

    @Test
    fun aCommonApprovalIsTakenOffOnTheSortScreenAndTheRestKeptInOrder() {
        SignedIn.ownUser(60397, "13800060397", "approve60397", "审批寅")
        process("9397", "印章申请", 60397)
        process("9398", "名片申请", 60397)
        val store = SignedIn.server.store()
        synchronized(store) { store.commonApprovals[60397L] = mutableListOf("9397", "9398") }
        SignedIn.logIn("13800060397", "approve60397")
        val home = openHome()
        waitFor { home.approveHomeFragment?.view?.findViewById<RecyclerView>(R.id.rv_commonApprovals)?.adapter?.itemCount == 3 }
        val common = home.approveHomeFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_commonApprovals)
        home.approveHomeFragment!!.requireView().findViewById<View>(R.id.tv_commonly_manager).performClick()

        val sort = SignedIn.next(home, ApproveSortActivity::class.java)
        assertEquals(listOf("印章申请", "名片申请"), sort.adapter.data.map { it.lightAppName })
        layOut(sort.binding.rvData)
        sort.binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_edit_function).performClick()
        waitFor { sort.adapter.itemCount == 1 }
        assertEquals(listOf("9397"), SignedIn.server.received().filter { it.path == "bp2/bp/bpmn/removeCommonApprovals" && it.dataString("lightAppId") == "9397" }.map { it.dataString("lightAppId") })
        sort.binding.tvConfirm.performClick()
        waitFor { sort.isFinishing }
        waitFor { common.adapter?.itemCount == 2 }
        assertEquals(listOf("9398"), synchronized(store) { store.commonApprovals[60397L]!!.toList() })
        layOut(common)
        assertEquals(true, viewWithText(common, "名片申请") != null && viewWithText(common, "印章申请") == null)
    }

    @Test
    fun aCommonApprovalDraggedOnTheSortScreenIsSavedInItsNewPlace() {
        SignedIn.ownUser(60405, "13800060405", "approve60405", "审批辰")
        process("9405", "用印申请", 60405)
        process("9406", "加班申请", 60405)
        val store = SignedIn.server.store()
        synchronized(store) { store.commonApprovals[60405L] = mutableListOf("9405", "9406") }
        SignedIn.logIn("13800060405", "approve60405")
        val home = openHome()
        waitFor { home.approveHomeFragment?.view?.findViewById<RecyclerView>(R.id.rv_commonApprovals)?.adapter?.itemCount == 3 }
        home.approveHomeFragment!!.requireView().findViewById<View>(R.id.tv_commonly_manager).performClick()

        val sort = SignedIn.next(home, ApproveSortActivity::class.java)
        val rows = sort.binding.rvData
        layOut(rows)
        // the first row dragged onto the second, as the list's touch helper reports the move
        val (first, second) = rows.findViewHolderForAdapterPosition(0)!! to rows.findViewHolderForAdapterPosition(1)!!
        val drag = sort.adapter.draggableModule.itemTouchHelperCallback
        if (drag.onMove(rows, first, second)) drag.onMoved(rows, first, 0, second, 1, 0, 0)
        assertEquals(listOf("加班申请", "用印申请"), sort.adapter.data.map { it.lightAppName })
        val before = SignedIn.server.received().size
        sort.binding.tvConfirm.performClick()
        waitFor { sort.isFinishing }
        val sent = SignedIn.server.received().drop(before).lastOrNull { it.path == "bp2/bp/bpmn/sortCommonApprovals" }
            ?: error("确定 sent no order")
        assertEquals(listOf("9406" to 0, "9405" to 1), sent.body.asJsonObject.getAsJsonArray("data")
            .map { it.asJsonObject.get("lightAppCollId").asString to it.asJsonObject.get("sort").asInt })
        assertEquals(listOf("9406", "9405"), synchronized(store) { store.commonApprovals[60405L]!!.toList() })
    }
}
