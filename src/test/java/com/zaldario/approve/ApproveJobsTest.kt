package com.zaldario.approve

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendTest

/** Approvals: starting one from the route the workbench opens, its lists, its detail and its flow. */
@RunWith(RobolectricTestRunner::class)
class ApproveJobsTest : BackendTest() {

    private fun editTexts(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { editTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens "费用报销" as the workbench and the web bridge do, once its form and flow are loaded. */
    private fun openEdit(): ApproveEditActivity {
        ARouter.getInstance().build("/approve/edit")
            .withString("approveTitle", "费用报销")
            .withString("processId", "9001")
            .navigation(RuntimeEnvironment.getApplication())
        val intent = TabHost.started(ApproveEditActivity::class.java) ?: error("/approve/edit opened nothing")
        val activity = Robolectric.buildActivity(ApproveEditActivity::class.java, intent).setup().get()
        waitFor { (activity.binding.rvForm.adapter?.itemCount ?: 0) == 2 && (activity.binding.rvEditFlow.adapter?.itemCount ?: 0) == 2 }
        return activity
    }

    @Test
    fun startAnApprovalChecksTheRequiredReasonThenSubmitsTheFormAndFlow() {
        SignedIn.ownUser(60301, "13800060301", "approve301", "审批甲")
        SignedIn.logIn("13800060301", "approve301")
        val activity = openEdit()
        val server = SignedIn.server

        activity.binding.tvSubmit.performClick()
        waitFor { SignedIn.latestToast() != null }
        assertEquals("请填写报销事由", SignedIn.latestToast())
        assertNull(server.lastCall("bpmn-service/bpmn/submitApply"))

        layOut(activity.binding.rvForm)
        val reason = editTexts(activity.binding.rvForm).first()
        reason.setText("出差打车")
        activity.binding.tvSubmit.performClick()
        waitFor { server.lastCall("bpmn-service/bpmn/submitApply") != null }
        val sent = server.lastCall("bpmn-service/bpmn/submitApply")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals("9001", sent.get("processId").asString)
        assertEquals("出差打车", sent.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").get("item_reason").asString)
        assertEquals("50002", sent.getAsJsonArray("flowNodes")[0].asJsonObject.getAsJsonArray("nodeUsers")[0].asJsonObject.get("idValue").asLong.toString())
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
