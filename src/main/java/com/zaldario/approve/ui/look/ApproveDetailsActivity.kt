package com.zaldario.approve.ui.look

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveAbolishFormBizRecord
import com.zaldario.approve.bean.ApproveAgreeReqBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.approve.data.repository.NetHelper
import com.zaldario.approve.databinding.ActivityApproveDetailsBinding
import com.zaldario.approve.ext.getFragment
import com.zaldario.approve.ui.look.adapter.ApproveDetailsFlowAdapter
import com.zaldario.approve.ui.look.adapter.ApproveListFormAdapter
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.approve.widget.ApprovalOpinionDialog
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.utils.LiveDataBus

/**
 * 审批详情: who applied and the approval's state, its form as filled in and its flow; the
 * handler of the current node agrees or refuses with an opinion, after which the detail is loaded
 * again and the approval lists are refreshed.
 */
@Route(path = "/approve/detail")
class ApproveDetailsActivity : BaseActivity<ApproveDetailViewModel, ActivityApproveDetailsBinding>() {

    companion object {
        private const val KEY_AGREE = "bpmn-service/bpmn/agree"
        private const val KEY_REFUSE = "bpmn-service/bpmn/refuse"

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
    private var detailsResBean: ApproveTaskDetailBean? = null
    private val flowAdapter by lazy { ApproveDetailsFlowAdapter(this) }
    var uploadCompleteCount = 0
    var uploadFailCount = 0
    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instId = intent.getStringExtra("instId")
        initTitleBar(binding.titleBar)
        binding.titleBar.title = intent.getStringExtra("approveTitle") ?: ""
        binding.rvForm.isNestedScrollingEnabled = false
        binding.rvForm.layoutManager = LinearLayoutManager(this)
        binding.rvFlow.isNestedScrollingEnabled = false
        binding.rvFlow.layoutManager = LinearLayoutManager(this)
        binding.rvFlow.adapter = flowAdapter
        binding.llApproveActionAgree.setOnClickListener { showOpinion(KEY_AGREE, getString(R.string.approve_dialog_agree_approve)) }
        binding.llApproveActionTvRefusedTo.setOnClickListener { showOpinion(KEY_REFUSE, getString(R.string.approve_dialog_refused_approve)) }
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
        binding.tvApproveName.text = intent.getStringExtra("approveTitle") ?: ""
        binding.tvApproveNum.text = instance?.approvalNum ?: ""
        binding.tvApproveFlowStatus.text = ApproveCommonUtils.getApproveStatusView(instance?.status ?: -1)?.first ?: ""
        val formList = detail.formDefine?.defineJson?.list ?: ArrayList()
        binding.rvForm.adapter = ApproveListFormAdapter(
            this,
            ApproveDataUtil.convert2FormAdapterData(formList, detail.formBizRecord?.record, false),
            formList
        )
        flowAdapter.setList(ApproveDataUtil.convert2FlowAdapterDrawing(detail))
        val actions = viewModel.getApproveAction(UserInfoManager.getUserInfo()?.userId, detail)
        val agree = actions[ApproveDetailViewModel.APPROVE_ACTION_AGREE] == true
        val refuse = actions[ApproveDetailViewModel.APPROVE_ACTION_REFUSED_TO] == true
        binding.llApproveActionAgree.visibility = if (agree) View.VISIBLE else View.GONE
        binding.llApproveActionTvRefusedTo.visibility = if (refuse) View.VISIBLE else View.GONE
        binding.cvActionButtons.visibility = if (agree || refuse) View.VISIBLE else View.GONE
    }

    /** 审批意见: the opinion written goes with the agreement or refusal of the current task. */
    private fun showOpinion(key: String, title: String) {
        val dialog = ApprovalOpinionDialog()
        dialog.setCallBack(object : ApprovalOpinionDialog.ContentCallBack {
            override fun callBack(content: String) {
                action(key, content)
            }
        })
        dialog.showInputDialog(getString(R.string.approve_dialog_input_hint), title, TextUtils.equals(key, KEY_REFUSE), supportFragmentManager)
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
