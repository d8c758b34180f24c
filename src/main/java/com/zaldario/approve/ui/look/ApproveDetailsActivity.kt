package com.zaldario.approve.ui.look

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveAbolishFormBizRecord
import com.zaldario.approve.bean.ApproveActionItemBean
import com.zaldario.approve.bean.ApproveAgreeReqBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.approve.data.repository.NetHelper
import com.zaldario.approve.databinding.ActivityApproveDetailsBinding
import com.zaldario.approve.ext.getFragment
import com.zaldario.approve.ui.addsign.ApproveAddSignActivity
import com.zaldario.approve.ui.fallback.ApproveFallbackActivity
import com.zaldario.approve.ui.history.ApproveHistoryActivity
import com.zaldario.approve.ui.look.comments.ApproveCommentsActivity
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.look.adapter.ApproveDetailsFlowAdapter
import com.zaldario.approve.ui.look.adapter.ApproveListFormAdapter
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.approve.widget.ApprovalOpinionDialog
import com.zaldario.approve.widget.ApproveMorePopwin
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.utils.LiveDataBus

/**
 * 审批详情: who applied and the approval's state, its form as filled in and its flow; the
 * handler of the current node agrees or refuses with an opinion, after which the detail is loaded
 * again and the approval lists are refreshed. The other actions the viewer may take (comment,
 * withdraw, add a signer, send back, hang up, abolish, the initiator's earlier applications) are offered under 更多; the initiator of an
 * approval sent back to them submits it again (再次提交).
 */
@Route(path = "/approve/detail")
class ApproveDetailsActivity : BaseActivity<ApproveDetailViewModel, ActivityApproveDetailsBinding>() {

    companion object {
        private const val KEY_AGREE = "bpmn-service/bpmn/agree"
        private const val KEY_REFUSE = "bpmn-service/bpmn/refuse"
        private const val KEY_CANCEL = "bpmn-service/bpmn/cancel"

        @JvmStatic
        fun startActivity(mContext: Context, title: String?, instId: String?, isShowRemark: Boolean) {
            startActivity(mContext, title, instId, isShowRemark, false, null, false)
        }

        @JvmStatic
        fun startActivity(
            mContext: Context,
            title: String?,
            instId: String?,
            isShowRemark: Boolean,
            isApproveRecord: Boolean,
            nextParams: RequestGetApproveCenterList?,
            isCC: Boolean
        ) {
            val intent = Intent(mContext, ApproveDetailsActivity::class.java)
            intent.putExtra("approveTitle", title)
            intent.putExtra("instId", instId)
            intent.putExtra("isShowRemark", isShowRemark)
            intent.putExtra("isApproveRecord", isApproveRecord)
            intent.putExtra("nextParams", nextParams)
            intent.putExtra("isCC", isCC)
            mContext.startActivity(intent)
        }
    }

    private var instId: String? = null
    /** The approval's name: what the opener passed, then what the detail names it once loaded. */
    private var approveTitle: String? = null
    private var detailsResBean: ApproveTaskDetailBean? = null
    private val flowAdapter by lazy { ApproveDetailsFlowAdapter(this) }
    var uploadCompleteCount = 0
    var uploadFailCount = 0
    private val mHandler = Handler()

    /** Comment, add a signer and send back are screens of their own: when one went through, the detail loads again. */
    private val actionScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            LiveDataBus.get().with("refreshApproveHome").value = ""
            loadDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instId = intent.getStringExtra("instId")
        initTitleBar(binding.titleBar)
        approveTitle = intent.getStringExtra("approveTitle")
        binding.titleBar.title = approveTitle ?: ""
        binding.rvForm.isNestedScrollingEnabled = false
        binding.rvForm.layoutManager = LinearLayoutManager(this)
        binding.rvFlow.isNestedScrollingEnabled = false
        binding.rvFlow.layoutManager = LinearLayoutManager(this)
        binding.rvFlow.adapter = flowAdapter
        binding.llApproveActionAgree.setOnClickListener { showOpinion(getString(R.string.approve_dialog_agree_approve), false) { action(KEY_AGREE, it) } }
        binding.llApproveActionTvRefusedTo.setOnClickListener { showOpinion(getString(R.string.approve_dialog_refused_approve), true) { action(KEY_REFUSE, it) } }
        binding.llOtherActionButtons.setOnClickListener { showMore() }
        binding.tvSaveAgain.setOnClickListener { detailsResBean?.let { viewModel.submitAgain(it, formData(it)) } }
        initObserver()
        loadDetail()
    }

    private fun loadDetail() {
        val user = UserInfoManager.getUserInfo()
        viewModel.loading.value = true
        viewModel.getApproveDetail(null, user?.bpId?.toString(), instId, user?.staffId)
    }

    private fun initObserver() {
        viewModel.approveDetailsLiveData.observe(this) { showDetail(it) }
        viewModel.showErrorLayout.observe(this) { showNullLayout(detailsResBean == null, it) }
        viewModel.loadDataPostJsonLiveData.observe(this) {
            viewModel.loading.value = false
            JvtdToast.show(getString(R.string.approve_complete))
            LiveDataBus.get().with("refreshApproveHome").value = ""
            LiveDataBus.get().with("refreshApproveAndLightAppList").value = ""
            loadDetail()
        }
        viewModel.actionSuccessAndReloadDetailLiveData.observe(this) {
            LiveDataBus.get().with("refreshApproveHome").value = ""
            if (it.second) loadDetail() else finish()
        }
    }

    private fun showDetail(detail: ApproveTaskDetailBean) {
        detailsResBean = detail
        binding.navEmpty.visibility = View.GONE
        val instance = detail.processInstance
        binding.tvName.text = instance?.originatorName ?: ""
        approveTitle = detail.formDefine?.defineTitle ?: approveTitle
        binding.titleBar.title = approveTitle ?: ""
        binding.tvApproveName.text = approveTitle ?: ""
        binding.tvApproveNum.text = instance?.approvalNum ?: ""
        val userId = UserInfoManager.getUserInfo()?.userId
        val hungUp = detail.waitingTaskList?.any { it.isHangUp && it.assignedUser == userId } == true
        binding.tvApproveFlowStatus.text = if (instance?.extendStatue == 1) getString(R.string.approve_label_search_status_abolished)
        else ApproveCommonUtils.getApproveStatusView(instance?.status ?: -1, null, hungUp)?.first ?: ""
        val formList = detail.formDefine?.defineJson?.list ?: ArrayList()
        binding.rvForm.adapter = ApproveListFormAdapter(
            this,
            ApproveDataUtil.convert2FormAdapterData(formList, detail.formBizRecord?.record, false),
            formList
        )
        flowAdapter.setList(ApproveDataUtil.convert2FlowAdapterDrawing(detail))
        val actions = viewModel.getApproveAction(userId, detail)
        val agree = actions[ApproveDetailViewModel.APPROVE_ACTION_AGREE] == true
        val refuse = actions[ApproveDetailViewModel.APPROVE_ACTION_REFUSED_TO] == true
        val saveAgain = actions[ApproveDetailViewModel.APPROVE_ACTION_SAVE_AGAIN] == true
        val more = moreActions().isNotEmpty()
        binding.llApproveActionAgree.visibility = if (agree) View.VISIBLE else View.GONE
        binding.llApproveActionTvRefusedTo.visibility = if (refuse) View.VISIBLE else View.GONE
        binding.tvSaveAgain.visibility = if (saveAgain) View.VISIBLE else View.GONE
        binding.llOtherActionButtons.visibility = if (more) View.VISIBLE else View.GONE
        binding.cvActionButtons.visibility = if (agree || refuse || saveAgain || more) View.VISIBLE else View.GONE
    }

    /** The form as filled in, as the form's fields hold it when it is sent again. */
    private fun formData(detail: ApproveTaskDetailBean) =
        ApproveDataUtil.initFormData(detail.formDefine?.defineJson?.list, detail.formBizRecord?.record, false)

    /** The actions of the 更多 list this viewer may take, in the list's order. */
    private fun moreActions(): List<ApproveActionItemBean> {
        val actions = viewModel.getApproveAction(UserInfoManager.getUserInfo()?.userId, detailsResBean ?: return emptyList())
        return viewModel.actionList.filter { actions[it] == true && it in handled }.mapNotNull { viewModel.getApproveActionBeanByType(it) }
    }

    private val handled = listOf(
        ApproveDetailViewModel.APPROVE_ACTION_COMMENTS, ApproveDetailViewModel.APPROVE_ACTION_WITHDRAW, ApproveDetailViewModel.APPROVE_ACTION_ADD_SUBSCRIBE,
        ApproveDetailViewModel.APPROVE_ACTION_BACK, ApproveDetailViewModel.ICON_APPROVE_ACTION_SUPEND, ApproveDetailViewModel.APPROVE_ACTION_ABOLISH,
        ApproveDetailViewModel.APPROVE_ACTION_GIVE_UP_ABOLISH, ApproveDetailViewModel.APPROVE_ACTION_HISTORY,
        ApproveDetailViewModel.APPROVE_ACTION_TO_INITIATE
    )

    private fun showMore() {
        ApproveMorePopwin.showMore(this, binding.llOtherActionButtons, moreActions().toMutableList()) { item ->
            item?.let { moreAction(it) }
        }
    }

    private fun moreAction(item: ApproveActionItemBean) {
        val detail = detailsResBean ?: return
        val user = UserInfoManager.getUserInfo()
        val taskIntent = { target: Class<*> ->
            Intent(this, target)
                .putExtra("processId", viewModel.getProcessId(detail))
                .putExtra("taskId", viewModel.getTaskId(detail))
                .putExtra("instId", viewModel.getInstId(detail))
        }
        when (item.type) {
            ApproveDetailViewModel.APPROVE_ACTION_COMMENTS -> actionScreen.launch(
                Intent(this, ApproveCommentsActivity::class.java)
                    .putExtra("instId", viewModel.getInstId(detail))
                    .putExtra("instanceOperateLogList", GsonUtil.getInstance().toJson(detail.instanceOperateLogList ?: emptyList<Any>()))
                    .putExtra("waitingTaskList", GsonUtil.getInstance().toJson(detail.waitingTaskList ?: emptyList<Any>()))
            )
            ApproveDetailViewModel.APPROVE_ACTION_ADD_SUBSCRIBE -> actionScreen.launch(
                taskIntent(ApproveAddSignActivity::class.java)
                    .putExtra("multiActionType", viewModel.getMultiActionType(detail))
                    .putExtra("noEditIds", viewModel.getNoEditIds(detail))
                    .putExtra("autoSelect", true)
            )
            ApproveDetailViewModel.APPROVE_ACTION_BACK -> actionScreen.launch(taskIntent(ApproveFallbackActivity::class.java))
            ApproveDetailViewModel.APPROVE_ACTION_HISTORY -> ApproveHistoryActivity.startActivity(
                this, viewModel.getProcessId(detail), viewModel.getInstId(detail), approveTitle,
                detail.processInstance?.originatorName, viewModel.getOriginatorId(detail)
            )
            // 重新发起: a new application of the same approval
            ApproveDetailViewModel.APPROVE_ACTION_TO_INITIATE ->
                ApproveEditActivity.startActivity(this, approveTitle, viewModel.getProcessId(detail))
            ApproveDetailViewModel.ICON_APPROVE_ACTION_SUPEND ->
                viewModel.hangUpApprove(viewModel.getTaskId(detail), intent.getSerializableExtra("nextParams") as? RequestGetApproveCenterList)
            ApproveDetailViewModel.APPROVE_ACTION_WITHDRAW -> showOpinion(item.name, false) { action(KEY_CANCEL, it) }
            ApproveDetailViewModel.APPROVE_ACTION_ABOLISH -> showOpinion(getString(R.string.approve_dialog_abolish_approve), true) {
                viewModel.updateApproveToAbolish(user?.bpId?.toString(), user?.staffId, instId, detail.formDefine?.formDefineId, it, formData(detail))
            }
            ApproveDetailViewModel.APPROVE_ACTION_GIVE_UP_ABOLISH -> showOpinion(getString(R.string.approve_dialog_abolish_cancel_approve), true) {
                viewModel.abolishCancelAction(user?.bpId?.toString() ?: "", user?.staffId ?: "", instId ?: "", it)
            }
        }
    }

    /** 审批意见: the opinion written goes with the action (required where [required]). */
    private fun showOpinion(title: String, required: Boolean, then: (String) -> Unit) {
        val dialog = ApprovalOpinionDialog()
        dialog.setCallBack(object : ApprovalOpinionDialog.ContentCallBack {
            override fun callBack(content: String) {
                then(content)
            }
        })
        dialog.showInputDialog(getString(R.string.approve_dialog_input_hint), title, required, supportFragmentManager)
    }

    private fun action(key: String, opinion: String) {
        val detail = detailsResBean ?: return
        val user = UserInfoManager.getUserInfo()
        val data = ApproveAgreeReqBean.Data()
        data.instId = detail.processInstance?.instId
        data.taskId = viewModel.getTaskId(detail)
        data.bpId = user?.bpId?.toString()
        data.staffId = user?.staffId
        data.userId = user?.userId
        data.processId = detail.processInstance?.processId
        data.approveOpinion = opinion
        data.formDefineId = detail.formDefine?.formDefineId
        data.formBizRecord = ApproveAbolishFormBizRecord(detail.formDefine?.formDefineId, detail.formBizRecord?.record, null)
        data.nextPandingQueryParam = intent.getSerializableExtra("nextParams") as? RequestGetApproveCenterList
        viewModel.loading.value = true
        viewModel.loadDataPostJson(NetHelper.apiPlatformEvnUrl + key, data, key)
    }

    fun showNullLayout(showFlag: Boolean, msg: String?) {
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        binding.navEmpty.post {
            binding.navEmpty.getFragment<EmptyFragment>().setData(
                if (msg.isNullOrEmpty()) getString(R.string.approve_no_data) else msg,
                com.zaldario.empty.R.mipmap.empty_normal_box, false, false
            )
        }
    }

    @Synchronized
    fun checkUploadCount(filePaths: List<String>?, uploadMap: Map<String, ApproveFileBean>) {
        uploadCompleteCount++
        if (filePaths == null || uploadCompleteCount != filePaths.size || isFinishing || isDestroyed) return
        viewModel.loading.postValue(false)
        mHandler.post {
            if (uploadFailCount > 0) JvtdToast.show("部分文件上传成功，上传失败" + uploadFailCount + "个")
        }
    }
}
