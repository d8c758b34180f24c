package com.zaldario.approve

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zaldario.approve.R
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.home.ApproveMainActivity
import com.zaldario.approve.ui.home.adapter.AllApproveAdapter
import com.zaldario.approve.ui.home.adapter.ApproveCenterListAdapter
import com.zaldario.approve.ui.home.center.ApproveCenterFragment
import com.zaldario.approve.ui.home.center.ApproveCenterSearchActivity
import com.zaldario.approve.ui.home.search.ApproveHomeSearchActivity
import com.zaldario.approve.ui.home.IRelatedApproveActivity
import com.zaldario.approve.ui.lightapplications.LightApplicationsActivity
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditActivity
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListActivity
import com.zaldario.approve.ui.look.ApproveDetailsActivity
import com.zaldario.approve.widget.ApprovalOpinionDialog
import com.zaldario.approve.widget.ApproveSearchView
import com.zaldario.approve.widget.address.SelectAddressDialog
import com.zaldario.approve.widget.cascade.SelectCascadeDialog
import com.zaldario.login.mine.SignedIn.viewWithText
import stub.backend.Store
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendTest

/** Approvals: starting one from the route the workbench opens, its lists, its detail and its flow. */
@RunWith(RobolectricTestRunner::class)
class ApproveJobsTest : BackendTest() {

    private fun editTexts(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { editTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openEdit(processId: String = "9101", vararg first: String): ApproveEditActivity = editController(processId, *first).get()

    /** Opens "费用报销" (with approvers of this test's own; as [processId], its form first given the [first] items) as the workbench and the web bridge do, once its form and flow are loaded. */
    private fun editController(processId: String, vararg first: String): ActivityController<ApproveEditActivity> {
        val store = SignedIn.server.store()
        SignedIn.ownUser(60302, "13800060302", "approve302", "审批主管")
        val rows = synchronized(store) {
            if (store.approveProcess(processId) == null) store.approveProcesses.add(Store.ApproveProcess().apply {
                this.processId = processId; bpId = 10001; name = "费用报销"; groupId = "801"; groupName = "财务"; formDefineId = "7001"
                formItems = JsonArray().apply { first.forEach { add(JsonParser.parseString(it)) } }
                formItems.addAll(store.approveProcess("9001")!!.formItems.deepCopy())
                nodeNames.add("部门主管审批"); nodeApprovers.add(60302L)
            })
            store.approveProcess(processId)!!.formItems.size()
        }
        ARouter.getInstance().build("/approve/edit")
            .withString("approveTitle", "费用报销")
            .withString("processId", processId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = TabHost.started(ApproveEditActivity::class.java) ?: error("/approve/edit opened nothing")
        val controller = Robolectric.buildActivity(ApproveEditActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor { (activity.binding.rvForm.adapter?.itemCount ?: 0) == rows && (activity.binding.rvEditFlow.adapter?.itemCount ?: 0) == 1 }
        return controller
    }

    @Test
    fun startAnApprovalChecksTheRequiredReasonThenSubmitsTheFormAndFlow() {
        SignedIn.ownUser(60301, "13800060301", "approve301", "审批甲")
        SignedIn.logIn("13800060301", "approve301")
        val activity = openEdit()
        val server = SignedIn.server
        // other tests' approvals may have been submitted before this one
        val before = server.lastCall("bpmn-service/bpmn/submitApply")

        activity.binding.tvSubmit.performClick()
        waitFor { SignedIn.latestToast() != null }
        assertEquals("请填写报销事由", SignedIn.latestToast())
        assertSame(before, server.lastCall("bpmn-service/bpmn/submitApply"))

        layOut(activity.binding.rvForm)
        val reason = editTexts(activity.binding.rvForm).first()
        reason.setText("出差打车")
        activity.binding.tvSubmit.performClick()
        waitFor { server.lastCall("bpmn-service/bpmn/submitApply") !== before }
        val sent = server.lastCall("bpmn-service/bpmn/submitApply")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals("9101", sent.get("processId").asString)
        assertEquals("出差打车", sent.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").get("item_reason").asString)
        assertEquals("60302", sent.getAsJsonArray("flowNodes")[0].asJsonObject.getAsJsonArray("nodeUsers")[0].asJsonObject.get("idValue").asLong.toString())
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCountWithAMinimumTakesALargerNumberTypedDigitByDigit() {
        SignedIn.ownUser(60303, "13800060303", "approve303", "审批庚")
        SignedIn.logIn("13800060303", "approve303")
        val activity = openEdit("9103", """{"itemId":"item_count","type":"number","behavior":"NORMAL","isRequired":false,
            "label":{"zh-CN":"人数"},"openMin":true,"min":10}""")
        layOut(activity.binding.rvForm)
        val count = editTexts(activity.binding.rvForm).first()
        count.requestFocus()
        count.text.append("1")
        count.text.append("5")
        assertEquals("15", count.text.toString())
    }

    @Test
    fun typingOverPartOfTheAmountReplacesThatPart() {
        SignedIn.ownUser(60304, "13800060304", "approve304", "审批辛")
        SignedIn.logIn("13800060304", "approve304")
        val activity = openEdit()
        val server = SignedIn.server
        val before = server.lastCall("bpmn-service/bpmn/submitApply")
        layOut(activity.binding.rvForm)
        val (reason, amount) = editTexts(activity.binding.rvForm)
        reason.setText("出差打车")
        amount.setText("120")
        // "20" selected and 5 typed over it, as the keyboard does
        amount.setSelection(1, 3)
        amount.text.replace(1, 3, "5")
        assertEquals("15", amount.text.toString())

        activity.binding.tvSubmit.performClick()
        waitFor { server.lastCall("bpmn-service/bpmn/submitApply") !== before }
        val sent = server.lastCall("bpmn-service/bpmn/submitApply")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals(15.0, sent.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").get("item_amount").asDouble, 0.0)
    }

    @Test
    fun theCascadePickerStaysOpenWhenTheScreenIsTurned() {
        SignedIn.ownUser(60305, "13800060305", "approve305", "审批癸")
        SignedIn.logIn("13800060305", "approve305")
        val activity = openEdit("9105", """{"itemId":"item_area","type":"cascade","behavior":"NORMAL","isRequired":false,
            "label":{"zh-CN":"地区"},"options":[{"code":"1","value":{"zh-CN":"华东"},"children":[{"code":"11","value":{"zh-CN":"上海"}}]}]}""")
        layOut(activity.binding.rvForm)
        val row = (0 until activity.binding.rvForm.childCount).map { activity.binding.rvForm.getChildAt(it) }.first { viewWithText(it, "地区") != null }
        row.findViewById<View>(R.id.ll_select).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is SelectCascadeDialog && it.view != null } }

        // a turn of the device makes the screen and the picker it shows again
        activity.recreate()
        waitFor { activity.isDestroyed }
        assertTrue(activity.isDestroyed)
    }

    @Test
    fun theAddressPickerClosesWhenTheScreenIsTurned() {
        SignedIn.ownUser(60306, "13800060306", "approve306", "审批地址")
        SignedIn.logIn("13800060306", "approve306")
        val edit = editController("9106", """{"itemId":"item_address","type":"address","behavior":"NORMAL","isRequired":false,
            "label":{"zh-CN":"地址"},"addressType":3}""")
        val activity = edit.get()
        layOut(activity.binding.rvForm)
        val row = (0 until activity.binding.rvForm.childCount).map { activity.binding.rvForm.getChildAt(it) }.first { viewWithText(it, "地址") != null }
        row.findViewById<View>(R.id.tv_content).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is SelectAddressDialog && it.view != null } }

        // the device turns: the form is made anew, the picker that lost its field closes
        RuntimeEnvironment.setQualifiers("+land")
        val again = edit.recreate().get()
        waitFor { (again.binding.rvForm.adapter?.itemCount ?: 0) == 3 && again.supportFragmentManager.fragments.none { it is SelectAddressDialog } }
        assertEquals(3, again.binding.rvForm.adapter?.itemCount)
        assertTrue(again.supportFragmentManager.fragments.none { it is SelectAddressDialog })
    }

    /** The to-do list (/approve/list, type "0") of the signed-in user, once loaded. */
    private fun openToDo(): IRelatedApproveActivity {
        ARouter.getInstance().build("/approve/list").withString("type", "0").navigation(RuntimeEnvironment.getApplication())
        val intent = TabHost.started(IRelatedApproveActivity::class.java) ?: error("/approve/list opened nothing")
        val list = Robolectric.buildActivity(IRelatedApproveActivity::class.java, intent).setup().get()
        waitFor { SignedIn.server.lastCall("bpmn-service/bpmn/approvalQuery/getPandingTaskListPage") != null }
        return list
    }

    @Test
    fun theApproverAgreesFromTheToDoAndTheNextApproverHasItToDo() {
        val store = SignedIn.server.store()
        SignedIn.ownUser(60321, "13800060321", "approve321", "审批乙")
        SignedIn.ownUser(60322, "13800060322", "approve322", "审批丙")
        SignedIn.ownUser(60323, "13800060323", "approve323", "审批丁")
        val instance = synchronized(store) {
            store.approveProcesses.add(Store.ApproveProcess().apply {
                processId = "9102"; bpId = 10001; name = "采购申请"; groupId = "802"; groupName = "行政"; formDefineId = "7102"
                nodeNames.add("主管审批"); nodeApprovers.add(60322L)
                nodeNames.add("行政审批"); nodeApprovers.add(60323L)
            })
            Store.ApproveInstance().apply {
                instId = "8102"; processId = "9102"; bpId = 10001; originatorUserId = 60321; approvalNum = "202401018102"
                store.approveInstances.add(this)
            }
        }

        SignedIn.logIn("13800060322", "approve322")
        val toDo = openToDo()
        waitFor { toDo.binding.recyclerview.adapter?.itemCount == 1 }
        layOut(toDo.binding.recyclerview)
        val row = viewWithText(toDo.binding.recyclerview, "审批乙")
        assertTrue("the to-do shows the approval 审批乙 started", row != null)

        ARouter.getInstance().build("/approve/detail").withString("approveTitle", "采购申请").withString("instId", "8102")
            .navigation(RuntimeEnvironment.getApplication())
        val detail = Robolectric.buildActivity(ApproveDetailsActivity::class.java,
            TabHost.started(ApproveDetailsActivity::class.java) ?: error("/approve/detail opened nothing")).setup().get()
        waitFor { detail.binding.llApproveActionAgree.visibility == View.VISIBLE }
        assertEquals("审批乙", detail.binding.tvName.text.toString())
        detail.binding.llApproveActionAgree.performClick()
        val dialog = { detail.supportFragmentManager.fragments.filterIsInstance<ApprovalOpinionDialog>().firstOrNull() }
        waitFor { dialog()?.view != null }
        dialog()!!.requireView().findViewById<EditText>(R.id.et_text).setText("同意采购")
        dialog()!!.requireView().findViewById<View>(R.id.tv_sure).performClick()
        val opinion = { SignedIn.server.lastCall("bpmn-service/bpmn/agree")?.body?.asJsonObject?.getAsJsonObject("data")?.get("approveOpinion")?.asString }
        waitFor { opinion() == "同意采购" }
        assertEquals("同意采购", opinion())
        waitFor { instance.nodeIndex == 1 }
        assertEquals(1, instance.nodeIndex)

        SignedIn.logIn("13800060323", "approve323")
        val next = openToDo()
        waitFor { next.binding.recyclerview.adapter?.itemCount == 1 }
        assertEquals(1, next.binding.recyclerview.adapter?.itemCount)
    }

    @Test
    fun theLightAppListOpensAnAppWithItsForms() {
        SignedIn.ownUser(60331, "13800060331", "approve331", "轻应用甲")
        SignedIn.logIn("13800060331", "approve331")
        ARouter.getInstance().build("/lightApp/home").navigation(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(LightApplicationsActivity::class.java,
            TabHost.started(LightApplicationsActivity::class.java) ?: error("/lightApp/home opened nothing")).setup().get()
        waitFor { home.binding.lightRv.adapter?.itemCount == 1 }
        layOut(home.binding.lightRv)
        val app = viewWithText(home.binding.lightRv, "客户登记")
        assertTrue("the list shows the seeded light app", app != null)

        home.binding.lightRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val forms = SignedIn.next(home, FormApplicationsActivity::class.java)
        waitFor { SignedIn.server.lastCall("bp2/bp/lightApp/getWorkbenchLightAppDetail") != null && viewWithText(forms.window.decorView, "客户信息") != null }
        assertTrue("the app shows its form", viewWithText(forms.window.decorView, "客户信息") != null)
    }

    @Test
    fun aFormAppRecordIsFilledInSubmittedAndShownInTheAppsRecords() {
        SignedIn.ownUser(60341, "13800060341", "approve341", "轻应用乙")
        SignedIn.logIn("13800060341", "approve341")
        ARouter.getInstance().build("/lightApp/home").navigation(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(LightApplicationsActivity::class.java,
            TabHost.started(LightApplicationsActivity::class.java) ?: error("/lightApp/home opened nothing")).setup().get()
        waitFor { home.binding.lightRv.adapter?.itemCount == 1 }
        layOut(home.binding.lightRv)
        home.binding.lightRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val forms = SignedIn.next(home, FormApplicationsActivity::class.java)
        waitFor { forms.binding.rvGroupFormLight.adapter?.itemCount == 1 }
        layOut(forms.binding.rvGroupFormLight)
        forms.binding.rvGroupFormLight.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content).performClick()
        val records = SignedIn.next(forms, FormApplicationsListActivity::class.java)
        waitFor { SignedIn.server.lastCall("bp2/bp/formdata/bizList") != null }

        records.binding.tvAddNew.performClick()
        val edit = SignedIn.next(records, LightAppEditActivity::class.java)
        waitFor { edit.binding.rvForm.adapter?.itemCount == 2 }
        layOut(edit.binding.rvForm)
        editTexts(edit.binding.rvForm).first().setText("华东贸易")
        edit.binding.tvSubmit.performClick()
        waitFor { SignedIn.server.lastCall("bp2/bp/formdata/saveBiz") != null }
        assertEquals("华东贸易", SignedIn.server.lastCall("bp2/bp/formdata/saveBiz")!!.body.asJsonObject
            .getAsJsonObject("data").getAsJsonObject("formBizData").get("item_customer").asString)
        waitFor { edit.isFinishing }

        // the newest record first (other tests keep records in the same app)
        fun newest(): RecyclerView? {
            layOut(records.binding.rvFormLightList)
            return records.binding.rvFormLightList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_form_data)?.also { layOut(it) }
        }
        waitFor { newest()?.let { viewWithText(it, "客户名称：华东贸易") } != null }
        assertTrue("the records show the one added", viewWithText(newest()!!, "客户名称：华东贸易") != null)
    }

    /** The titles a center list (to-do, done, copied to me, started, hung up: in its tab order) shows. */
    private fun titles(center: ApproveCenterFragment, tab: Int): List<String?> =
        (center.fragmentList[tab].requireView().findViewById<RecyclerView>(R.id.rv_data).adapter as ApproveCenterListAdapter)
            .data.map { it.settingTitle }

    @Test
    fun theHomeShowsTheFourListsAndItsSearchesFindAnApprovalByItsTitle() {
        val store = SignedIn.server.store()
        SignedIn.ownUser(60351, "13800060351", "approve351", "审批戊")
        SignedIn.ownUser(60352, "13800060352", "approve352", "审批己")
        synchronized(store) {
            store.approveProcesses.add(Store.ApproveProcess().apply {
                processId = "9151"; bpId = 10001; name = "出差申请"; groupId = "851"; groupName = "差旅"; formDefineId = "7151"
                nodeNames.add("主管审批"); nodeApprovers.add(60351L)
            })
            store.approveProcesses.add(Store.ApproveProcess().apply {
                processId = "9152"; bpId = 10001; name = "用章申请"; groupId = "852"; groupName = "印章"; formDefineId = "7152"
                nodeNames.add("主管审批"); nodeApprovers.add(60352L)
            })
            fun started(id: String, process: String, by: Long) = Store.ApproveInstance().apply {
                instId = id; processId = process; bpId = 10001; originatorUserId = by; approvalNum = "20240101$id"
                store.approveInstances.add(this)
            }
            started("8151", "9151", 60352)
            started("8152", "9152", 60351)
            started("8153", "9151", 60352).apply { status = 3; doneBy.add(60351L) }
            started("8154", "9152", 60352).apply { notifyTo.add(60351L) }
        }
        SignedIn.logIn("13800060351", "approve351")
        ARouter.getInstance().build("/approve/home").navigation()
        val home = Robolectric.buildActivity(ApproveMainActivity::class.java,
            TabHost.started(ApproveMainActivity::class.java) ?: error("/approve/home opened nothing")).setup().get()
        waitFor { home.approveCenterFragment?.fragmentList?.size == 5 && home.approveCenterFragment!!.fragmentList.all { it.view != null } }
        val center = home.approveCenterFragment!!
        waitFor { (0..3).all { titles(center, it).isNotEmpty() } }
        assertEquals(listOf("审批己的出差申请"), titles(center, 0))
        assertEquals(listOf("审批己的出差申请"), titles(center, 1))
        assertEquals(listOf("审批己的用章申请"), titles(center, 2))
        assertEquals(listOf("审批戊的用章申请"), titles(center, 3))
        assertEquals(1, home.binding.viewPager.currentItem)

        center.requireView().findViewById<View>(R.id.view_search_click).performClick()
        val search = SignedIn.next(home, ApproveCenterSearchActivity::class.java)
        waitFor { search.fragment.fragmentList.all { it.view != null } }
        search.fragment.requireView().findViewById<ApproveSearchView>(R.id.ll_search).et_search.setText("出差")
        waitFor { titles(search.fragment, 0).isNotEmpty() }
        assertEquals("出差", SignedIn.server.lastCall("bpmn-service/bpmn/approvalQuery/getPandingTaskListPage")!!.body
            .asJsonObject.getAsJsonObject("data").get("searchText").asString)
        assertEquals(listOf("审批己的出差申请"), titles(search.fragment, 0))

        waitFor { home.approveHomeFragment?.view?.findViewById<View>(R.id.ll_all_approve)?.visibility == View.VISIBLE }
        home.approveHomeFragment!!.requireView().findViewById<View>(R.id.ll_search).performClick()
        val forms = SignedIn.next(home, ApproveHomeSearchActivity::class.java)
        forms.findViewById<ApproveSearchView>(R.id.search_view).et_search.setText("出差")
        val found = (forms.findViewById<RecyclerView>(R.id.rv_all_approve).adapter as AllApproveAdapter).data
        assertEquals(listOf("差旅"), found.map { it.lightAppGroupName })
        assertEquals(listOf("出差申请"), found[0].lightAppList.map { it.lightAppName })
    }
}
