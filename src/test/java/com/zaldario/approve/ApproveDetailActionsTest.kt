package com.zaldario.approve

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zaldario.approve.ui.addsign.ApproveAddSignActivity
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.fallback.ApproveFallbackActivity
import com.zaldario.approve.ui.history.ApproveHistoryActivity
import com.zaldario.approve.ui.home.IRelatedApproveActivity
import com.zaldario.approve.ui.look.ApproveDetailsActivity
import com.zaldario.approve.ui.look.comments.ApproveCommentsActivity
import com.zaldario.approve.widget.ApprovalOpinionDialog
import com.zaldario.approve.widget.ApproveMorePopwin
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.resource.routerResult.RouterResultOrganization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import stub.backend.Store

/** An approval's detail: the actions besides agreeing, each as the viewer it is offered to takes it. */
@RunWith(RobolectricTestRunner::class)
class ApproveDetailActionsTest : BackendTest() {

    /** "用车申请" (主管审批 by [first], then 行政审批 by [second]) that [by] started, at node [at] (-1: back with [by]). */
    private fun started(instId: String, by: Long, first: Long, second: Long, at: Int = 0, status: Int = 1): Store.ApproveInstance {
        val store = SignedIn.server.store()
        for (id in listOf(by, first, second)) SignedIn.ownUser(id, "138000$id", "approve$id", "审批$id")
        return synchronized(store) {
            store.approveProcesses.add(Store.ApproveProcess().apply {
                processId = "9$instId"; bpId = 10001; name = "用车申请"; groupId = "86$instId"; groupName = "用车"; formDefineId = "7$instId"
                formItems = store.approveProcess("9001")!!.formItems.deepCopy()
                nodeNames.add("主管审批"); nodeApprovers.add(first)
                nodeNames.add("行政审批"); nodeApprovers.add(second)
            })
            Store.ApproveInstance().apply {
                this.instId = instId; processId = "9$instId"; bpId = 10001; originatorUserId = by; approvalNum = "20240101$instId"
                nodeIndex = at; this.status = status
                record.addProperty("item_reason", "接待客户")
                store.approveInstances.add(this)
            }
        }
    }

    /** Signs in as [userId] and opens the approval's detail the way the lists and cards do, once loaded. */
    private fun openDetail(userId: Long, instId: String): ApproveDetailsActivity {
        SignedIn.logIn("138000$userId", "approve$userId")
        ARouter.getInstance().build("/approve/detail").withString("approveTitle", "用车申请").withString("instId", instId)
            .navigation(RuntimeEnvironment.getApplication())
        val detail = Robolectric.buildActivity(ApproveDetailsActivity::class.java,
            TabHost.started(ApproveDetailsActivity::class.java) ?: error("/approve/detail opened nothing")).setup().get()
        waitFor { detail.binding.tvApproveNum.text.isNotEmpty() }
        return detail
    }

    /** The texts the detail's flow shows. */
    private fun flow(detail: ApproveDetailsActivity): List<String> {
        layOut(detail.binding.rvFlow)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(detail.binding.rvFlow)
    }

    /** The rows of the 更多 list, opened from the detail. */
    private fun moreRows(detail: ApproveDetailsActivity): List<View> {
        detail.binding.llOtherActionButtons.performClick()
        val rows = ApproveMorePopwin.popWin.contentView.findViewById<RecyclerView>(R.id.rv_data)
        layOut(rows)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    private fun more(detail: ApproveDetailsActivity, action: String) {
        val row = moreRows(detail).firstOrNull { viewWithText(it, action) != null } ?: error("更多 offers no $action")
        row.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun offered(detail: ApproveDetailsActivity): List<String> {
        if (detail.binding.llOtherActionButtons.visibility != View.VISIBLE) return emptyList()
        val names = moreRows(detail).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        ApproveMorePopwin.popWin.dismiss()
        return names
    }

    /** Writes the opinion in the dialog the detail shows and confirms it. */
    private fun opinion(activity: FragmentActivity, text: String) {
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<ApprovalOpinionDialog>().lastOrNull() }
        waitFor { dialog()?.view != null }
        dialog()!!.requireView().findViewById<EditText>(R.id.et_text).setText(text)
        dialog()!!.requireView().findViewById<View>(R.id.tv_sure).performClick()
    }

    /** The last call to a path (relative to the API root) about the given approval (its instId, or a taskId of it). */
    private fun sent(path: String, instId: String) = SignedIn.server.received().lastOrNull {
        it.path == path && (it.dataString("instId") == instId || it.dataString("taskId")?.startsWith(instId + "_") == true)
    }

    /** Hands what a screen the detail opened for a result gave back to the detail, then waits for the detail to load again. */
    private fun backTo(detail: ApproveDetailsActivity, screen: Activity, intent: Intent) {
        waitFor { screen.isFinishing }
        val before = SignedIn.server.received().size
        shadowOf(detail).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { SignedIn.server.received().drop(before).any { it.path == "bpmn-service/bpmn/taskDetail" } }
        waitFor { detail.viewModel.loading.value == false }
    }

    private fun toDo(userId: Long): Int {
        SignedIn.logIn("138000$userId", "approve$userId")
        ARouter.getInstance().build("/approve/list").withString("type", "0").navigation(RuntimeEnvironment.getApplication())
        val list = Robolectric.buildActivity(IRelatedApproveActivity::class.java,
            TabHost.started(IRelatedApproveActivity::class.java) ?: error("/approve/list opened nothing")).setup().get()
        waitFor { list.binding.recyclerview.adapter?.itemCount ?: 0 > 0 }
        return list.binding.recyclerview.adapter?.itemCount ?: 0
    }

    @Test
    fun theApproverRefusesWithAReasonAndTheInitiatorSeesItRefused() {
        started("8361", 60361, 60362, 60360)
        val detail = openDetail(60362, "8361")
        waitFor { detail.binding.llApproveActionTvRefusedTo.visibility == View.VISIBLE }
        detail.binding.llApproveActionTvRefusedTo.performClick()
        opinion(detail, "")
        assertEquals("请填写内容", SignedIn.latestToast())
        assertNull(sent("bpmn-service/bpmn/refuse", "8361"))
        // past the button's 800 ms guard against a double tap
        SignedIn.pass(java.time.Duration.ofSeconds(1))
        Thread.sleep(900)
        opinion(detail, "车辆已满")
        waitFor { sent("bpmn-service/bpmn/refuse", "8361") != null }
        assertEquals("8361", sent("bpmn-service/bpmn/refuse", "8361")!!.dataString("instId"))

        val mine = openDetail(60361, "8361")
        waitFor { mine.binding.tvApproveFlowStatus.text.toString() == "已拒绝" }
        assertEquals("已拒绝", mine.binding.tvApproveFlowStatus.text.toString())
        assertTrue(flow(mine).containsAll(listOf("已拒绝", "车辆已满")))
    }

    @Test
    fun theApproverAgreesToOneTheInitiatorWithdrewMeanwhileAndIsToldItWasHandled() {
        val instance = started("8410", 60410, 60411, 60412)
        val detail = openDetail(60411, "8410")
        waitFor { detail.binding.llApproveActionAgree.visibility == View.VISIBLE }
        synchronized(SignedIn.server.store()) { instance.status = 4 }
        detail.binding.llApproveActionAgree.performClick()
        opinion(detail, "同意")
        waitFor { sent("bpmn-service/bpmn/agree", "8410") != null && detail.viewModel.loading.value == false }
        // the server's reason, not 完成, and no loading left on the screen
        assertEquals("该审批已处理", SignedIn.latestToast())
        assertEquals(false, detail.viewModel.loading.value)
    }

    @Test
    fun theApproverSendsItBackToTheInitiatorWhoHasItToDo() {
        started("8363", 60363, 60364, 60365, at = 1)
        val detail = openDetail(60365, "8363")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        more(detail, "退回")
        val intent = shadowOf(detail).peekNextStartedActivityForResult().intent
        val back = SignedIn.next(detail, ApproveFallbackActivity::class.java)
        waitFor { back.adapter.itemCount == 2 }
        assertEquals(listOf("发起人", "主管审批"), back.adapter.data.map { it.name })
        back.binding.etReason.setText("请补充行程")
        back.binding.tvConfirm.performClick()
        waitFor { sent("bpmn-service/bpmn/fallback", "8363") != null }
        assertEquals("start", sent("bpmn-service/bpmn/fallback", "8363")!!.dataString("fallbackNodeId"))
        backTo(detail, back, intent)
        assertTrue(flow(detail).containsAll(listOf("退回至", "发起人", "请补充行程")))
        assertEquals(View.GONE, detail.binding.llApproveActionAgree.visibility)

        assertEquals(1, toDo(60363))
        val mine = openDetail(60363, "8363")
        waitFor { mine.binding.tvSaveAgain.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mine.binding.tvSaveAgain.visibility)
    }

    @Test
    fun theInitiatorSubmitsASentBackApprovalAgainAndTheFirstApproverHasItToDo() {
        started("8366", 60366, 60367, 60368, at = -1)
        val detail = openDetail(60366, "8366")
        waitFor { detail.binding.tvSaveAgain.visibility == View.VISIBLE }
        detail.binding.tvSaveAgain.performClick()
        waitFor { sent("bpmn-service/bpmn/submitApply", "8366") != null }
        val body = sent("bpmn-service/bpmn/submitApply", "8366")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals("接待客户", body.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").get("item_reason").asString)
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals(1, toDo(60367))
    }

    @Test
    fun theApproverAddsASignerWhoHasItToDoOnceTheyAgree() {
        val instance = started("8369", 60369, 60370, 60371)
        SignedIn.ownUser(60372, "13800060372", "approve60372", "加签人")
        val detail = openDetail(60370, "8369")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        more(detail, "加签")
        val intent = shadowOf(detail).peekNextStartedActivityForResult().intent
        val sign = SignedIn.next(detail, ApproveAddSignActivity::class.java)
        val picker = shadowOf(sign).nextStartedActivityForResult ?: error("加签 opened no people picker")
        shadowOf(sign).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("RouterResultOrganization", arrayListOf(RouterResultOrganization(60372, "加签人"))))
        sign.binding.etReason.setText("请财务把关")
        sign.binding.tvConfirm.performClick()
        waitFor { sent("bpmn-service/bpmn/addSign", "8369") != null }
        val body = sent("bpmn-service/bpmn/addSign", "8369")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals(60372L, body.getAsJsonArray("flowUsers")[0].asJsonObject.get("idValue").asLong)
        backTo(detail, sign, intent)
        assertTrue(flow(detail).containsAll(listOf("加签 ", "加签人", "请财务把关")))

        detail.binding.llApproveActionAgree.performClick()
        opinion(detail, "同意")
        waitFor { instance.nodeIndex == 1 }
        assertEquals(1, toDo(60372))
    }

    @Test
    fun theInitiatorCommentsAndTheFlowShowsTheComment() {
        started("8373", 60373, 60374, 60375)
        val detail = openDetail(60373, "8373")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        assertEquals(listOf("评论", "撤销"), offered(detail))
        more(detail, "评论")
        val intent = shadowOf(detail).peekNextStartedActivityForResult().intent
        val comments = SignedIn.next(detail, ApproveCommentsActivity::class.java)
        comments.binding.tvSend.performClick()
        assertEquals("请输入评论内容！", SignedIn.latestToast())
        layOut(comments.binding.rvComments)
        edits(comments.binding.rvComments).first().setText("明早八点出发")
        comments.binding.tvSend.performClick()
        waitFor { sent("bpmn-service/bpmn/comment", "8373") != null }
        assertEquals("明早八点出发", sent("bpmn-service/bpmn/comment", "8373")!!.dataString("comment"))
        backTo(detail, comments, intent)
        assertTrue(flow(detail).containsAll(listOf("添加评论", "明早八点出发")))
    }

    @Test
    fun theInitiatorDeletesTheirCommentAndTheReloadedDetailShowsItDeleted() {
        started("62050", 62050, 62051, 62052)
        val detail = openDetail(62050, "62050")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        comment(detail, "改坐高铁")
        assertTrue(flow(detail).contains("改坐高铁"))
        layOut(detail.binding.rvFlow)
        fun deletes(v: View): List<View> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> if (v.text.toString() == "删除") listOf(v) else emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { deletes(v.getChildAt(it)) }
            else -> emptyList()
        }
        (deletes(detail.binding.rvFlow).singleOrNull() ?: error("the comment offers no 删除")).performClick()
        waitFor { SignedIn.server.received().any { it.path == "bpmn-service/bpmn/deleteComment" && it.dataString("opLogId") != null } }

        val again = openDetail(62050, "62050")
        waitFor { flow(again).any { it.startsWith("已于 ") && it.endsWith(" 删除评论") } }
        val shown = flow(again)
        assertTrue(shown.toString(), shown.any { it.startsWith("已于 ") && it.endsWith(" 删除评论") })
        assertFalse(shown.toString(), shown.contains("改坐高铁"))
        assertTrue(deletes(again.binding.rvFlow).isEmpty())
    }

    /** Writes the comment on 评论's screen, sends it and comes back to the detail. */
    private fun comment(detail: ApproveDetailsActivity, text: String) {
        more(detail, "评论")
        val intent = shadowOf(detail).peekNextStartedActivityForResult().intent
        val comments = SignedIn.next(detail, ApproveCommentsActivity::class.java)
        layOut(comments.binding.rvComments)
        edits(comments.binding.rvComments).first().setText(text)
        comments.binding.tvSend.performClick()
        backTo(detail, comments, intent)
    }

    private fun edits(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** An entry of the approval's flow as the stand-in writes it (operateType 1 started, 2 agreed) by [by] at the node. */
    private fun logged(instance: Store.ApproveInstance, by: Long, type: Int, node: String, nodeId: String) {
        instance.logs.add(JsonObject().apply {
            addProperty("opLogId", "${instance.instId}_${instance.logs.size}"); addProperty("instId", instance.instId)
            addProperty("operaterId", by.toString()); addProperty("operaterName", "审批$by"); addProperty("operateType", type)
            addProperty("nodeName", node); addProperty("procNodeId", nodeId); addProperty("operatedTime", System.currentTimeMillis())
        })
    }

    @Test
    fun theInitiatorCommentsOnAPassedApprovalAndItsFlowShowsTheCommentOnce() {
        val instance = started("62030", 62030, 62031, 62032, at = 2, status = 3)
        synchronized(SignedIn.server.store()) {
            logged(instance, 62030, 1, "发起人", "start")
            logged(instance, 62031, 2, "主管审批", "node0")
            logged(instance, 62032, 2, "行政审批", "node1")
        }
        val detail = openDetail(62030, "62030")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        comment(detail, "款项已到账")
        assertTrue(flow(detail).containsAll(listOf("添加评论", "款项已到账")))
        // laid out again in a little height (the rows below set aside), then whole: those rows are bound anew
        detail.binding.rvFlow.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
        detail.binding.rvFlow.layout(0, 0, 1080, 1)
        val shown = flow(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("已发起", "已通过", "添加评论", "款项已到账")))
        assertFalse(shown.toString(), shown.any { it == "已发起已发起" || it == "已通过已通过" || it == "添加评论添加评论" })
    }

    @Test
    fun theInitiatorAbolishesAPassedApproval() {
        started("8376", 60376, 60377, 60378, at = 2, status = 3)
        val detail = openDetail(60376, "8376")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        assertEquals("已通过", detail.binding.tvApproveFlowStatus.text.toString())
        more(detail, "作废")
        opinion(detail, "重复申请")
        waitFor { sent("bpmn-service/bpmn/invalid", "8376") != null }
        val body = sent("bpmn-service/bpmn/invalid", "8376")!!.body.asJsonObject.getAsJsonObject("data")
        assertEquals("重复申请", body.get("approveOpinion").asString)
        assertEquals("接待客户", body.getAsJsonObject("formBizRecord").getAsJsonObject("formBizData").get("item_reason").asString)
        waitFor { detail.binding.tvApproveFlowStatus.text.toString() == "已作废" }
        assertEquals("已作废", detail.binding.tvApproveFlowStatus.text.toString())
        assertFalse(offered(detail).contains("作废"))
    }

    @Test
    fun theApproverHangsItUpAndItLeavesTheirToDo() {
        started("8379", 60379, 60380, 60381)
        val detail = openDetail(60380, "8379")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        more(detail, "挂起")
        waitFor { sent("bpmn-service/bpmn/hangUp", "8379") != null }
        assertEquals("8379_0", sent("bpmn-service/bpmn/hangUp", "8379")!!.dataString("taskId"))
        waitFor { detail.binding.tvApproveFlowStatus.text.toString() == "已挂起" }
        assertEquals("已挂起", detail.binding.tvApproveFlowStatus.text.toString())
        assertFalse(offered(detail).contains("挂起"))
    }

    @Test
    fun theApproverLooksAtTheInitiatorsEarlierApplications() {
        started("8387", 60387, 60388, 60389)
        val store = SignedIn.server.store()
        synchronized(store) {
            store.approveInstances.add(Store.ApproveInstance().apply {
                instId = "8386"; processId = "98387"; bpId = 10001; originatorUserId = 60387; approvalNum = "202312018386"; status = 3
            })
        }
        val detail = openDetail(60388, "8387")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        more(detail, "历史申请")
        val history = SignedIn.next(detail, ApproveHistoryActivity::class.java)
        waitFor { history.adapter.itemCount == 1 }
        layOut(history.binding.rvData)
        assertEquals(1, history.adapter.itemCount)
        assertTrue(viewWithText(history.binding.rvData, "审批编号：202312018386") != null)
    }

    @Test
    fun theInitiatorWithdrawsItWhileUnderway() {
        val instance = started("8383", 60383, 60384, 60382)
        val detail = openDetail(60383, "8383")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        more(detail, "撤销")
        opinion(detail, "行程取消")
        waitFor { sent("bpmn-service/bpmn/cancel", "8383") != null }
        assertEquals("行程取消", sent("bpmn-service/bpmn/cancel", "8383")!!.dataString("approveOpinion"))
        waitFor { detail.binding.tvApproveFlowStatus.text.toString() == "已撤销" }
        assertEquals("已撤销", detail.binding.tvApproveFlowStatus.text.toString())
        assertEquals(4, instance.status)
        assertFalse(offered(detail).contains("撤销"))
    }

    @Test
    fun theInitiatorStartsARefusedApprovalAgainFromMore() {
        started("8402", 60402, 60403, 60404, status = 5)
        val detail = openDetail(60402, "8402")
        waitFor { detail.binding.llOtherActionButtons.visibility == View.VISIBLE }
        assertEquals(listOf("评论", "重新发起"), offered(detail))
        val before = SignedIn.server.received().size
        more(detail, "重新发起")
        val edit = SignedIn.next(detail, ApproveEditActivity::class.java)
        waitFor { (edit.binding.rvForm.adapter?.itemCount ?: 0) == 2 && (edit.binding.rvEditFlow.adapter?.itemCount ?: 0) == 2 }
        val nodes = SignedIn.server.received().drop(before).lastOrNull { it.path == "bpmn-service/bpmn/loadProcessNodes" }
        assertEquals("98402", nodes?.dataString("processId"))
        assertEquals("the new application offers the approval's form and flow", listOf(2, 2),
            listOf(edit.binding.rvForm.adapter?.itemCount, edit.binding.rvEditFlow.adapter?.itemCount))
    }
}
