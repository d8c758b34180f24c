package com.zaldario.approve.ui.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveEditFlowBean
import com.zaldario.approve.bean.ApproveEditResBean
import com.zaldario.approve.bean.ApproveEditSubmitReqBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormLocationBean
import com.zaldario.approve.bean.FormBizSaveOrUpdateReqBean
import com.zaldario.approve.data.repository.NetHelper
import com.zaldario.approve.databinding.ActivityApproveEditBinding
import com.zaldario.approve.ext.getFragment
import com.zaldario.approve.oss.OaOSSUtil
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.ui.edit.adapter.ApproveEditFlowAdapter
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.widget.BopBottomDialogAdapter
import com.zaldario.approve.widget.BopSelectPickerViewUtil
import com.zaldario.approve.widget.form.ApproveFormAssociatedView
import com.zaldario.approve.widget.form.ApproveFormFileView
import com.zaldario.approve.widget.form.ApproveFormLocationView
import com.zaldario.approve.widget.form.ApproveFormNumberView
import com.zaldario.approve.widget.form.ApproveFormSelectView
import com.zaldario.common.util.FileUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.empty.EmptyFragment
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.utils.LiveDataBus
import java.io.File

/**
 * 发起审批: the applicant and the department to apply from, the approval's form and the flow its
 * nodes make for that department; a changed form value that a flow condition reads loads the flow
 * again. Submitting checks the form and the flow's chosen persons and sends both.
 */
@Route(path = "/approve/edit")
class ApproveEditActivity : BaseActivity<ApproveEditViewModel, ActivityApproveEditBinding>() {

    companion object {
        /** 流程节点选人 */
        const val CODE_SELECT_APPROVE_FLOW_SELECT_APPROVE = 10010

        /** 表单选择成员/部门 */
        const val CODE_SELECT_APPROVE_FORM_SELECT_ITEM_MEMBER_OR_DEPT = 10011

        /** 表单定位 */
        const val CODE_SELECT_APPROVE_FORM_SELECT_LOCATION = 10014

        /** 关联表单 */
        const val CODE_ASSOCIATED_FORM_CODE = 10015

        /** 关联审批 */
        const val CODE_ASSOCIATED_APPROVE_CODE = 10016

        /** 公式计算选择关联表单 */
        const val CODE_FORMULA_ASSOCIATED_FORM_CODE = 10017

        fun startActivity(mContext: Context, title: String?, processId: String?) {
            val intent = Intent(mContext, ApproveEditActivity::class.java)
            intent.putExtra("approveTitle", title)
            intent.putExtra("processId", processId)
            mContext.startActivity(intent)
        }
    }

    private var approveTitle: String? = null
    private var lightAppId: String? = null
    private var editResBean: ApproveEditResBean.Data? = null
    private var adapter: ApproveEditAdapter? = null
    private var drawingBeanList: MutableList<ApproveEditDrawingBean> = mutableListOf()
    private val flowBeans: MutableList<ApproveEditFlowBean> = mutableListOf()
    private var flowAdapter: ApproveEditFlowAdapter? = null
    private var selectFlowPosition = -1
    private val deptList = ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()
    private var dept: BopBottomDialogAdapter.ApproveBottomDialogBean? = null
    private var isEdit = false
    var uploadCompleteCount = 0
    var uploadFailCount = 0
    private val mHandler = Handler()

    private val loginUser: DataBusLoginUserInfo?
        get() = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value

    override fun getTouchFocusParentLayout(): View? = binding.nsvContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        approveTitle = intent.getStringExtra("approveTitle")
        viewModel.processId = intent.getStringExtra("processId")
        lightAppId = intent.getStringExtra("lightAppId")
        initTitleBar(binding.titleBar)
        binding.titleBar.title = approveTitle ?: ""
        binding.titleBar.setNavigationOnClickListener {
            viewModel.checkIsEditFinish(isEdit, this, supportFragmentManager)
        }
        initView()
        initObserver()
        val user = loginUser
        viewModel.getUserInfoById(user?.bpId?.toString() ?: "", user?.staffId ?: "")
    }

    private fun initView() {
        binding.rvForm.isNestedScrollingEnabled = false
        binding.rvForm.layoutManager = NonVerticalScrollLayoutManager(this)
        binding.rvEditFlow.isNestedScrollingEnabled = false
        binding.rvEditFlow.layoutManager = LinearLayoutManager(this)
        flowAdapter = ApproveEditFlowAdapter(this, flowBeans)
        flowAdapter?.editFlowItemCallBack = object : ApproveEditFlowAdapter.EditFlowItemCallBack {
            override fun itemCallBack(position: Int) {
                selectFlowPosition = position
            }
        }
        binding.rvEditFlow.adapter = flowAdapter

        val people = binding.startPeople.root
        people.findViewById<TextView>(R.id.tv_select).text = getString(R.string.approve_initiator)
        people.findViewById<View>(R.id.tv_isRequired).visibility = View.VISIBLE
        people.findViewById<TextView>(R.id.tv_select_value).text = loginUser?.userFullName ?: ""

        val department = binding.startDepartment.root
        department.findViewById<TextView>(R.id.tv_select).text = getString(R.string.approve_start_department)
        department.findViewById<View>(R.id.tv_isRequired).visibility = View.VISIBLE
        department.findViewById<View>(R.id.ll_select).setOnClickListener { selectDept() }

        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun initObserver() {
        viewModel.userInfoLiveData.observe(this) { data ->
            viewModel.loading.postValue(false)
            deptList.clear()
            data?.deptList?.forEach {
                deptList.add(BopBottomDialogAdapter.ApproveBottomDialogBean(it.orgName, it.orgId.toString(), false))
            }
            if (deptList.isEmpty()) {
                showNullLayout(true, getString(R.string.approve_no_data))
                return@observe
            }
            setDept(deptList[0])
        }
        viewModel.showErrorLayout.observe(this) {
            showNullLayout(viewModel.isFirst, it)
            viewModel.loading.postValue(false)
        }
        viewModel.approveEditLiveData.observe(this) { res ->
            res ?: return@observe
            val first = editResBean == null
            editResBean = res
            if (first) {
                viewModel.isFirst = false
                initForm(res)
            }
            initFlow(res)
        }
        viewModel.dataLinkageLiveData.observe(this) {
            it?.forEach { index -> adapter?.notifyItemChanged(index) }
        }
        viewModel.actionRequestDataLinkage.observe(this) {
            ApproveActionRequestUtil.getInstance().updateByActionRequest(
                adapter, editResBean?.formDefine?.defineJson?.sourceList, null, (adapter?.dataList) as MutableList<ApproveEditDrawingBean>?, it
            )
        }
        viewModel.submitLiveData.observe(this) {
            JvtdToast.show(it)
            LiveDataBus.get().with("refreshApproveHome").value = ""
            LiveDataBus.get().with("refreshApproveAndLightAppList").value = ""
            finish()
        }
    }

    /** 选择发起部门: the department picked loads the flow that applies from it. */
    private fun selectDept() {
        if (deptList.size < 2) return
        val selected = arrayListOf(deptList.indexOf(dept).coerceAtLeast(0))
        BopSelectPickerViewUtil(this, deptList, selected, true, getString(R.string.approve_start_department)) {
            if (it.isNotEmpty()) setDept(deptList[it[0]])
        }
    }

    private fun setDept(bean: BopBottomDialogAdapter.ApproveBottomDialogBean) {
        dept = bean
        binding.startDepartment.root.findViewById<TextView>(R.id.tv_select_value).text = bean.content
        viewModel.getProcessNodes(lightAppId, bean, editResBean, drawingBeanList, null)
    }

    private fun initForm(res: ApproveEditResBean.Data) {
        binding.navEmpty.visibility = View.GONE
        val define = res.formDefine?.defineJson
        drawingBeanList = ApproveDataUtil.initFormData(define?.list?.toMutableList(), null, true)
        adapter = ApproveEditAdapter(
            drawingBeanList,
            define?.sourceList ?: ArrayList(),
            this,
            supportFragmentManager,
            ArrayList()
        )
        adapter?.formCallback = object : ApproveEditAdapter.FormCallback {
            override fun callBack(callBackList: List<ApproveEditDrawingBean>, drawingBean: ApproveEditDrawingBean) {
                isEdit = true
                viewModel.dataLinkageLiveData.postValue(
                    ApproveDataUtil.checkFormulaTypeByChange(drawingBeanList, drawingBean)
                )
                ApproveActionRequestUtil.getInstance().getDataLinkage(drawingBeanList, drawingBean, viewModel.dataLinkageLiveData)
                ApproveActionRequestUtil.getInstance().checkKitByItemChange(
                    drawingBeanList, drawingBean, viewModel.dataLinkageLiveData, loginUser?.staffId
                )
                if (ApproveDataUtil.checkNeedReLoadFlow(drawingBean, editResBean?.conditionItems ?: ArrayList())) {
                    dept?.let { viewModel.getProcessNodes(lightAppId, it, editResBean, drawingBeanList, null) }
                }
            }
        }
        binding.rvForm.adapter = adapter
        ApproveActionRequestUtil.getInstance().checkDataInitByKit(drawingBeanList, viewModel.dataLinkageLiveData, null)
    }

    /** 流程: one row per node of the flow, its handlers taken as the persons already chosen. */
    private fun initFlow(res: ApproveEditResBean.Data) {
        flowBeans.clear()
        res.allNodes?.forEach { node ->
            val bean = ApproveEditFlowBean()
            bean.nodeId = node.nodeId
            bean.nodeName = node.name
            bean.name = node.name
            bean.type = node.type
            bean.operateType = node.operateType
            val users = node.handleUser ?: ArrayList()
            bean.subsequents = users.toMutableList()
            bean.personName = ApproveDataUtil.getCombiningNameByType(bean.subsequents, node.detailMultiActionType)
            val rules = when (node.type) {
                "notify" -> node.notifierRules
                "action" -> node.actionerRules
                else -> node.approverRules
            }
            bean.selectType = rules?.selectType
            bean.selectRange = rules?.selectRange
            bean.selectRangeUsers = rules?.selectRangeUsers?.toMutableList()
            bean.isSubmitterSelect = rules?.isSubmitterSelect == true
            bean.approverType = if (node.type == "select") "select" else rules?.approverType
            bean.actionerType = rules?.actionerType
            flowBeans.add(bean)
        }
        binding.llEditFlow.visibility = if (flowBeans.isEmpty()) View.GONE else View.VISIBLE
        binding.tvWaitFlowCondition.visibility = if (flowBeans.isEmpty()) View.VISIBLE else View.GONE
        flowAdapter?.notifyDataSetChanged()
    }

    /** 流程节点可选人员: the persons picked among the node's candidates become its handlers. */
    fun selectSubsequents(
        selectRangeUsers: MutableList<ApproveFlowUser>,
        subsequents: MutableList<ApproveFlowUser>,
        singSelect: Boolean
    ) {
        if (selectFlowPosition !in flowBeans.indices) return
        val items = ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        val selected = ArrayList<Int>()
        selectRangeUsers.forEachIndexed { index, user ->
            val chosen = subsequents.any { it.id == user.id }
            items.add(BopBottomDialogAdapter.ApproveBottomDialogBean(user.name, user.id, chosen))
            if (chosen) selected.add(index)
        }
        BopSelectPickerViewUtil(this, items, selected, singSelect, flowBeans[selectFlowPosition].nodeName) { indexes ->
            setFlowUsers(indexes.map { selectRangeUsers[it] })
        }
    }

    private fun setFlowUsers(users: List<ApproveFlowUser>) {
        val bean = flowBeans.getOrNull(selectFlowPosition) ?: return
        bean.subsequents = users.toMutableList()
        bean.personName = ApproveDataUtil.getCombiningName(users.map { it.name }.toMutableList())
        isEdit = true
        flowAdapter?.notifyItemChanged(selectFlowPosition)
    }

    private fun submit() {
        val res = editResBean ?: return
        if (!ApproveDataUtil.checkFormData(drawingBeanList, true, true, res.conditionItems)) return
        if (!ApproveDataUtil.checkFlowData(flowBeans, true)) return
        val user = loginUser
        val data = ApproveEditSubmitReqBean.Data()
        data.bpId = user?.bpId?.toString()
        data.staffId = user?.staffId
        data.processId = viewModel.processId
        data.deptId = dept?.code
        data.deptName = dept?.content
        data.formBizRecord = FormBizSaveOrUpdateReqBean()
        data.formBizRecord.formDefineId = res.formDefine?.formDefineId
        data.formBizRecord.formBizData = ApproveDataUtil.requestFormData(drawingBeanList)
        data.flowNodes = flowBeans.map { flow ->
            ApproveEditSubmitReqBean.FlowNodeBean().apply {
                nodeId = flow.nodeId
                nodeUsers = flow.subsequents
            }
        }
        viewModel.loading.value = true
        viewModel.submit(NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/submitApply", data)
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

    override fun onBackPressed() {
        viewModel.checkIsEditFinish(isEdit, this, supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ApproveFormFileView.REQUEST_LIST_CODE -> uploadFile(data?.getStringArrayListExtra("result"))
            ApproveFormFileView.REQUEST_CAMERA_CODE -> uploadFile(listOfNotNull(data?.getStringExtra("result")))
            ApproveFormFileView.FILE_CODE -> {
                val uris = ArrayList<Uri>()
                data?.data?.let { uris.add(it) }
                for (i in 0 until (data?.clipData?.itemCount ?: 0)) uris.add(data!!.clipData!!.getItemAt(i).uri)
                val paths = uris.mapNotNull {
                    try {
                        FileUtil.getFilePathByUri(this, it)
                    } catch (e: Exception) {
                        null
                    }
                }.filter { it.isNotEmpty() }
                if (paths.isEmpty()) {
                    JvtdToast.show("获取文件失败，该目录文件无法上传")
                } else {
                    uploadFile(paths)
                }
            }
            CODE_SELECT_APPROVE_FORM_SELECT_ITEM_MEMBER_OR_DEPT -> {
                @Suppress("UNCHECKED_CAST")
                val list = data?.getSerializableExtra("RouterResultOrganization") as? ArrayList<RouterResultOrganization>
                ApproveFormSelectView.memberOrDeptResult(list ?: ArrayList())
            }
            CODE_SELECT_APPROVE_FLOW_SELECT_APPROVE -> {
                @Suppress("UNCHECKED_CAST")
                val list = data?.getSerializableExtra("RouterResultOrganization") as? ArrayList<RouterResultOrganization>
                setFlowUsers(list?.map { ApproveFlowUser(it.name ?: "", it.id.toString()) } ?: ArrayList())
            }
            CODE_SELECT_APPROVE_FORM_SELECT_LOCATION -> {
                (data?.getSerializableExtra("result_bean") as? ApproveFormLocationBean)?.let {
                    ApproveFormLocationView.activityResult(it)
                }
            }
            CODE_ASSOCIATED_FORM_CODE -> if (data?.getSerializableExtra("selectMapList") != null) {
                ApproveFormAssociatedView.activityResultByForm(data)
            }
            CODE_FORMULA_ASSOCIATED_FORM_CODE -> data?.let { ApproveFormNumberView.activityResultByForm(it) }
            CODE_ASSOCIATED_APPROVE_CODE -> data?.let { ApproveFormAssociatedView.activityResultByApprove(it) }
        }
    }

    /** 上传附件: each file goes to the file store; the form's file field gets the ones stored. */
    private fun uploadFile(filePaths: List<String>?) {
        if (CollectionUtils.isEmpty(filePaths)) return
        if (!ApproveFormFileView.checkFileTypeAndFilterZeroKb(filePaths)) return
        uploadCompleteCount = 0
        uploadFailCount = 0
        val uploadMap: MutableMap<String, ApproveFileBean> = HashMap()
        showLoading()
        filePaths!!.forEachIndexed { i, path ->
            val file = File(path)
            OaOSSUtil().UploadFile(
                OaOSSUtil.getUploadPath(file.name), path,
                ApproveEditUploadCallBack(file, OaOSSUtil.getUploadPath(file.name), path, uploadMap, "$i", this, filePaths)
            )
        }
    }

    @Synchronized
    fun checkUploadCount(filePaths: List<String>?, uploadMap: Map<String, ApproveFileBean>) {
        uploadCompleteCount++
        if (filePaths == null || uploadCompleteCount != filePaths.size || isFinishing || isDestroyed) return
        mHandler.post {
            ApproveFormFileView.activityResult(ArrayList(filePaths.indices.mapNotNull { uploadMap["$it"] }))
        }
        viewModel.loading.postValue(false)
        when (uploadFailCount) {
            uploadCompleteCount -> JvtdToast.show("上传失败")
            0 -> JvtdToast.show("上传成功")
            else -> JvtdToast.show("部分文件上传成功，上传失败" + uploadFailCount + "个")
        }
    }

    override fun isNeedTouchOutsideHideInputSoft(): Boolean = true
}
