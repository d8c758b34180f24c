package com.zaldario.approve

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.edit.associate.AssociatedApproveActivity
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

/** Associated approvals: the seeded "用款申请" relates one of the applicant's "费用报销" approvals, which its detail shows. */
@RunWith(RobolectricTestRunner::class)
class ApproveAssociatedTest : BackendTest() {

    @Test
    fun anApprovalPickedWhileFillingTheFormIsSentAndShownOnTheDetail() {
        val store = SignedIn.server.store()
        SignedIn.ownUser(60401, "13800060401", "approve60401", "审批卯")
        synchronized(store) {
            store.approveInstances.add(Store.ApproveInstance().apply {
                instId = "8401"; processId = "9001"; bpId = 10001; originatorUserId = 60401; approvalNum = "202401018401"; status = 3
            })
        }
        SignedIn.logIn("13800060401", "approve60401")
        ARouter.getInstance().build("/approve/edit").withString("approveTitle", "用款申请").withString("processId", "9002")
            .navigation(RuntimeEnvironment.getApplication())
        val edit = Robolectric.buildActivity(ApproveEditActivity::class.java,
            TabHost.started(ApproveEditActivity::class.java) ?: error("/approve/edit opened nothing")).setup().get()
        waitFor { (edit.binding.rvForm.adapter?.itemCount ?: 0) == 2 && (edit.binding.rvEditFlow.adapter?.itemCount ?: 0) == 1 }
        layOut(edit.binding.rvForm)
        viewWithText(edit.binding.rvForm, "添加关联审批单")!!.performClick()

        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            while (started?.intent?.component?.className != AssociatedApproveActivity::class.java.name) {
                started = shadowOf(edit).nextStartedActivityForResult ?: break
            }
            started?.intent?.component?.className == AssociatedApproveActivity::class.java.name
        }
        val picker = Robolectric.buildActivity(AssociatedApproveActivity::class.java,
            started?.intent ?: error("添加关联审批单 opened no picker")).setup().get()
        assertEquals(ApproveEditActivity.CODE_ASSOCIATED_APPROVE_CODE, started!!.requestCode)
        waitFor { picker.binding.rvAssociatedApprove.adapter?.itemCount == 1 }
        assertEquals("the picker lists the applicant's 费用报销", 1, picker.binding.rvAssociatedApprove.adapter?.itemCount)
        layOut(picker.binding.rvAssociatedApprove)
        val row = picker.binding.rvAssociatedApprove.getChildAt(0)
        assertEquals("已通过", row.findViewById<android.widget.TextView>(R.id.tv_approve_status).text.toString())
        row.findViewById<android.view.View>(R.id.iv_check).performClick()
        picker.binding.tvSubmit.performClick()
        waitFor { picker.isFinishing }
        shadowOf(edit).receiveResult(started!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        layOut(edit.binding.rvForm)
        assertNotNull("the form shows the approval picked", viewWithText(edit.binding.rvForm, "审批卯提交的费用报销"))

        val before = SignedIn.server.lastCall("bpmn-service/bpmn/submitApply")
        edit.binding.tvSubmit.performClick()
        waitFor { SignedIn.server.lastCall("bpmn-service/bpmn/submitApply") !== before }
        val sent = SignedIn.server.lastCall("bpmn-service/bpmn/submitApply")!!.body.asJsonObject.getAsJsonObject("data")
        val relation = sent.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").getAsJsonObject("item_relation_approve")
        assertEquals("8401", relation.getAsJsonArray("list")[0].asJsonObject.get("instId").asString)

        val instance = synchronized(store) { store.approveInstances.last { it.processId == "9002" && it.originatorUserId == 60401L } }
        ARouter.getInstance().build("/approve/detail").withString("approveTitle", "用款申请").withString("instId", instance.instId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = Robolectric.buildActivity(ApproveDetailsActivity::class.java,
            TabHost.started(ApproveDetailsActivity::class.java) ?: error("/approve/detail opened nothing")).setup().get()
        waitFor { (detail.binding.rvForm.adapter?.itemCount ?: 0) > 0 }
        layOut(detail.binding.rvForm)
        assertTrue("the detail shows the related approval", viewWithText(detail.binding.rvForm, "审批卯提交的费用报销") != null)
    }
}
