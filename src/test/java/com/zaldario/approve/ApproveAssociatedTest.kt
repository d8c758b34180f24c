package com.zaldario.approve

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.edit.associate.AssociatedApproveActivity
import com.zaldario.approve.ui.edit.associate.AssociatedFormActivity
import com.zaldario.approve.ui.look.ApproveDetailsActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import stub.backend.Store

/** Associated approvals and forms: the seeded "用款申请" relates one of the applicant's "费用报销" approvals and a 客户信息 record, which its detail shows. */
@RunWith(RobolectricTestRunner::class)
class ApproveAssociatedTest : BackendTest() {

    @Test
    fun anApprovalAndARecordPickedWhileFillingTheFormAreSentAndShownOnTheDetail() {
        val store = SignedIn.server.store()
        SignedIn.ownUser(60401, "13800060401", "approve60401", "审批卯")
        synchronized(store) {
            store.approveInstances.add(Store.ApproveInstance().apply {
                instId = "8401"; processId = "9001"; bpId = 10001; originatorUserId = 60401; approvalNum = "202401018401"; status = 3
            })
        }
        val recordId = LightAppRecordSteps.record(60401, "审批卯", "2024-01-04 11:00", "西山石材")
        SignedIn.logIn("13800060401", "approve60401")
        ARouter.getInstance().build("/approve/edit").withString("approveTitle", "用款申请").withString("processId", "9002")
            .navigation(RuntimeEnvironment.getApplication())
        val edit = Robolectric.buildActivity(ApproveEditActivity::class.java,
            TabHost.started(ApproveEditActivity::class.java) ?: error("/approve/edit opened nothing")).setup().get()
        waitFor { (edit.binding.rvForm.adapter?.itemCount ?: 0) == 2 && (edit.binding.rvEditFlow.adapter?.itemCount ?: 0) == 1 }
        layOut(edit.binding.rvForm)
        viewWithText(edit.binding.rvForm, "添加关联审批单")!!.performClick()

        val started = picked(edit, AssociatedApproveActivity::class.java)
        val picker = Robolectric.buildActivity(AssociatedApproveActivity::class.java, started.intent).setup().get()
        assertEquals(ApproveEditActivity.CODE_ASSOCIATED_APPROVE_CODE, started.requestCode)
        waitFor { picker.binding.rvAssociatedApprove.adapter?.itemCount == 1 }
        assertEquals("the picker lists the applicant's 费用报销", 1, picker.binding.rvAssociatedApprove.adapter?.itemCount)
        layOut(picker.binding.rvAssociatedApprove)
        val row = picker.binding.rvAssociatedApprove.getChildAt(0)
        assertEquals("已通过", row.findViewById<android.widget.TextView>(R.id.tv_approve_status).text.toString())
        row.findViewById<android.view.View>(R.id.iv_check).performClick()
        picker.binding.tvSubmit.performClick()
        waitFor { picker.isFinishing }
        shadowOf(edit).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        layOut(edit.binding.rvForm)
        assertNotNull("the form shows the approval picked", viewWithText(edit.binding.rvForm, "审批卯提交的费用报销"))

        (viewWithText(edit.binding.rvForm, "添加关联表单") ?: error("no 添加关联表单 among " + texts(edit.binding.rvForm))).performClick()
        val startedForm = picked(edit, AssociatedFormActivity::class.java)
        val records = Robolectric.buildActivity(AssociatedFormActivity::class.java, startedForm.intent).setup().get()
        waitFor { (records.binding.rvAssociated.adapter?.itemCount ?: 0) > 0 }
        layOut(records.binding.rvAssociated)
        val record = (0 until records.binding.rvAssociated.childCount).map { records.binding.rvAssociated.getChildAt(it) }
            .firstOrNull { viewWithText(it, "审批卯的客户信息") != null } ?: error("添加关联表单 lists no record of 审批卯")
        record.findViewById<android.view.View>(R.id.iv_check).performClick()
        records.binding.tvSubmit.performClick()
        waitFor { records.isFinishing }
        shadowOf(edit).receiveResult(startedForm.intent, shadowOf(records).resultCode, shadowOf(records).resultIntent)
        layOut(edit.binding.rvForm)
        assertNotNull("the form shows the record picked", viewWithText(edit.binding.rvForm, "审批卯的客户信息"))

        val before = SignedIn.server.lastCall("bpmn-service/bpmn/submitApply")
        edit.binding.tvSubmit.performClick()
        waitFor { SignedIn.server.lastCall("bpmn-service/bpmn/submitApply") !== before }
        val sent = SignedIn.server.lastCall("bpmn-service/bpmn/submitApply")!!.body.asJsonObject.getAsJsonObject("data")
        val relation = sent.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").getAsJsonObject("item_relation_approve")
        assertEquals("8401", relation.getAsJsonArray("list")[0].asJsonObject.get("instId").asString)
        val form = sent.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").getAsJsonObject("item_relation_form")
        assertEquals(recordId, form.getAsJsonArray("list")[0].asJsonObject.get("instId").asString)

        val instance = synchronized(store) { store.approveInstances.last { it.processId == "9002" && it.originatorUserId == 60401L } }
        ARouter.getInstance().build("/approve/detail").withString("approveTitle", "用款申请").withString("instId", instance.instId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = Robolectric.buildActivity(ApproveDetailsActivity::class.java,
            TabHost.started(ApproveDetailsActivity::class.java) ?: error("/approve/detail opened nothing")).setup().get()
        waitFor { (detail.binding.rvForm.adapter?.itemCount ?: 0) > 0 }
        layOut(detail.binding.rvForm)
        assertTrue("the detail shows the related approval and record",
            viewWithText(detail.binding.rvForm, "审批卯提交的费用报销") != null && viewWithText(detail.binding.rvForm, "审批卯的客户信息") != null)
    }

    @Test
    fun aSecondPageOfRecordsIsAddedOnceBelowTheFirst() {
        SignedIn.ownUser(60406, "13800060406", "approve60406", "审批巳")
        repeat(11) { LightAppRecordSteps.record(60406, "审批巳", "2024-01-05 10:1$it", "东湖$it") }
        SignedIn.logIn("13800060406", "approve60406")
        ARouter.getInstance().build("/approve/edit").withString("approveTitle", "用款申请").withString("processId", "9002")
            .navigation(RuntimeEnvironment.getApplication())
        val edit = Robolectric.buildActivity(ApproveEditActivity::class.java,
            TabHost.started(ApproveEditActivity::class.java) ?: error("/approve/edit opened nothing")).setup().get()
        waitFor { (edit.binding.rvForm.adapter?.itemCount ?: 0) == 2 && (edit.binding.rvEditFlow.adapter?.itemCount ?: 0) == 1 }
        layOut(edit.binding.rvForm)
        viewWithText(edit.binding.rvForm, "添加关联表单")!!.performClick()
        val started = picked(edit, AssociatedFormActivity::class.java)
        val records = Robolectric.buildActivity(AssociatedFormActivity::class.java, started.intent).setup().get()
        waitFor { records.binding.rvAssociated.adapter?.itemCount == 10 }
        val all = SignedIn.server.store().let { store -> synchronized(store) { store.lightApps.first { it.lightAppId == "6001" }.records.size } }

        records.binding.refreshLayout.autoLoadMore()
        waitFor { (records.binding.rvAssociated.adapter?.itemCount ?: 0) > 10 }
        assertEquals("the second page's rows are shown once", minOf(all, 20), records.binding.rvAssociated.adapter?.itemCount)
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString() + "/" + v.visibility)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen the form opened for a result of that type (others it started before are passed over). */
    private fun picked(edit: ApproveEditActivity, type: Class<*>): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            while (started?.intent?.component?.className != type.name) {
                started = shadowOf(edit).nextStartedActivityForResult ?: break
            }
            started?.intent?.component?.className == type.name
        }
        return started ?: error("the form opened no ${type.simpleName}")
    }
}
