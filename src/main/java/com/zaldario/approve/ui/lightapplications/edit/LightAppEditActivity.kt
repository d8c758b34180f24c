/*
 * Provides one screen for both creating and editing a light-application form record and submitting
 * it. onCreate reads the intent extras into one of two request beans and passes it to the view
 * model, then the screen waits for the form-detail LiveData to arrive. That result becomes a list
 * of drawing beans for an ApproveEditAdapter. The adapter's change callback marks the screen as
 * edited and starts formula, external-link and kit linkage, which the view model reports back as
 * adapter positions to redraw. Results from pickers and file choosers come back through
 * onActivityResult; picked files are uploaded to OSS and handed back to the file field once every
 * upload has finished.
 */
package com.zaldario.approve.ui.lightapplications.edit

import com.zaldario.approve.ext.getFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.ApproveFormAccess
import com.zaldario.approve.bean.ApproveFormLocationBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailReq
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailRes
import com.zaldario.approve.bean.lightapplicationsbean.GetFormDealDefineJsonReqBean
import com.zaldario.approve.databinding.ActivityApproveEditBinding
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.oss.OaOSSUtil
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.widget.form.ApproveFormAssociatedView
import com.zaldario.approve.widget.form.ApproveFormFileView
import com.zaldario.approve.widget.form.ApproveFormLocationView
import com.zaldario.approve.widget.form.ApproveFormNumberView
import com.zaldario.approve.widget.form.ApproveFormSelectView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.FileUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.empty.EmptyFragment
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.toolbar.JvtdToolbarHelper

import java.io.File

/**
 * The view model type and the view binding type come from the generic BaseActivity parameters, so
 * `viewModel` and `binding` are always available here.
 */
class LightAppEditActivity : BaseActivity<LightAppEditViewModel, ActivityApproveEditBinding>() {

    /**
     * Holds the form rows; nested scrolling is switched off in initView so that the outer
     * NestedScrollView does the scrolling.
     */
    private lateinit var rvForm: RecyclerView

    /**
     * When non-empty, kit lookups use an ID built from bpId and this value instead of the plain
     * staffId.
     */
    private var selectUserId: String? = null

    companion object {

        /**
         * Request code that onActivityResult matches to pass member or department picks to
         * ApproveFormSelectView.
         */
        var CODE_SELECT_APPROVE_FORM_SELECT_ITEM_MEMBER_OR_DEPT = 10011

        /**
         * Request code that onActivityResult matches to pass a picked location to
         * ApproveFormLocationView.
         */
        var CODE_SELECT_APPROVE_FORM_SELECT_LOCATION = 10014

        /**
         * Opens the screen to edit an existing record; the non-empty bizRecordId is what makes
         * initIntentData build an edit request. operType is accepted but is not put in the bundle.
         */
        fun startActivity(
            mContext: Context,
            title: String?,
            formDefineId: String?,
            bizRecordId: String?,
            operType: String?,
            version: Int
        ) {
            val intent = Intent(mContext, LightAppEditActivity::class.java)
            val bundle = Bundle()
            bundle.putString("approveTitle", title)
            bundle.putString("formDefineId", formDefineId)
            bundle.putString("bizRecordId", bizRecordId)
            bundle.putInt("version", version)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

        /**
         * Opens the screen to create a new record; with no bizRecordId in the bundle,
         * initIntentData builds the new-record request from formTemplateId.
         */
        fun startActivity(
            mContext: Context,
            title: String?,
            formTemplateId: String?,
            formDefineId: String?,
            version: Int
        ) {
            val intent = Intent(mContext, LightAppEditActivity::class.java)
            val bundle = Bundle()
            bundle.putString("approveTitle", title)
            bundle.putString("formTemplateId", formTemplateId)
            bundle.putString("formDefineId", formDefineId)
            bundle.putInt("version", version)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * The fields that start with tv_People and the iv_right and ll_PeopleSelect fields belong to
     * the included initiator row; the fields without the People prefix belong to the department
     * row. Both rows are found through the same child IDs.
     */
    private lateinit var tv_PeopleCancel: TextView

    private lateinit var tv_PeopleIsRequired: TextView

    private lateinit var tv_PeopleSelectValue: TextView

    private lateinit var iv_right: ImageView

    private lateinit var tv_PeopleSelect: TextView

    private lateinit var startPeople: View

    private lateinit var tv_select: TextView

    private lateinit var tv_isRequired: TextView

    private lateinit var tv_select_value: TextView

    private lateinit var ll_select: View

    private lateinit var ll_PeopleSelect: View

    private lateinit var tv_submit: TextView

    private lateinit var navEmpty: FragmentContainerView

    /**
     * Stays null until getFormData receives a non-empty form, so every use of it goes through a
     * safe call.
     */
    private var adapter: ApproveEditAdapter? = null

    /**
     * The live form model; getFormData appends to it, and the adapter callback swaps in the
     * adapter's list. It is what gets validated and submitted.
     */
    private var drawingBeanList: MutableList<ApproveEditDrawingBean> =
        mutableListOf<ApproveEditDrawingBean>()

    /**
     * Filled from the optional "defaultData" extra, then replaced by the record map of the loaded
     * detail.
     */
    var defaultData: MutableMap<String, Any>? = null

    var approveTitle: String? = null

    private var editResBean: BizDetailRes? = null

    /**
     * Set to true by the first adapter callback; checkIsEditFinish receives it from both the back
     * icon and the close menu.
     */
    private var isEdit: Boolean = false

    /**
     * Counts finished uploads, failures included, and is compared with the file count to tell when
     * a batch is done.
     */
    var uploadCompleteCount = 0

    /**
     * Counts only failed uploads; checkUploadCount compares it with the finished count to choose
     * the toast.
     */
    var uploadFailCount = 0


    /**
     * Gives the base class the scroll container it uses for its touch-outside focus handling.
     */
    override fun getTouchFocusParentLayout(): View? {
        return binding.nsvContent
    }

    /**
     * initIntentData has to run before buildTitleBar because it sets approveTitle, and initView
     * has to run before initObserver because the observers write to the row views. getProcessNodes
     * comes last, once the observers are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initIntentData()
        initView()
        buildTitleBar()
        initObserver()
        getProcessNodes()
    }

    /**
     * Chooses between edit mode and new mode and stores the matching request in the view model;
     * the network load itself starts later from getProcessNodes.
     */
    private fun initIntentData() {
        val extras = intent.extras
        // If the extra is missing, the fixed default title in this line is used.
        approveTitle = extras?.getString("approveTitle", "轻应用")
        try {
            // A missing extra or one of the wrong type leaves defaultData null, because the
            // exception is swallowed.
            defaultData = extras?.getSerializable("defaultData") as MutableMap<String, Any>?
        } catch (e: Exception) {
        }
        val formDefineId: String? = extras?.getString("formDefineId")
        val version: Int? = extras?.getInt("version", 0)
        //编辑
        val bizRecordId = extras?.getString("bizRecordId")
        //新增
        val formTemplateId = extras?.getString("formTemplateId")
        val parcelable: Parcelable
        // A non-empty bizRecordId selects edit mode and builds a BizDetailReq. Otherwise the
        // logged-in user's staffId and bpId are used to build a new-form request.
        if (!TextUtils.isEmpty(bizRecordId)) {
            //编辑 取表单的 bizRecordId
            parcelable = BizDetailReq(formDefineId, bizRecordId, "1", version)
        } else {
            //新增 取表单的 formTemplateId
            val dataBusLoginUserInfo: DataBusLoginUserInfo? = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
            // A missing login or a missing bpId gives an empty string rather than the text "null".
            val actionRequestId: String = dataBusLoginUserInfo?.bpId?.toString() ?: ""
            val userId: String = dataBusLoginUserInfo?.staffId ?: ""
            //新增
            parcelable = GetFormDealDefineJsonReqBean(userId, formTemplateId, formDefineId, actionRequestId)
        }
        // A missing version turns into 0 here, which matches the default used by getInt.
        viewModel.setRequest(parcelable, version ?: 0)
    }

    /**
     * Only binds views and the submit click. The row texts and visibilities are set in
     * initObserver.
     */
    private fun initView() {
        rvForm = binding.rvForm
        //设置垂直滚动 主要解决和 NestedScrollView的滑动冲突
        rvForm.isNestedScrollingEnabled = false
        tv_submit = binding.tvSubmit
        navEmpty = binding.navEmpty

        // The department and initiator rows are inflated from the same layout, so lookups are
        // scoped to each row's root to tell identical IDs apart.
        val startDepartment = binding.startDepartment.root
        tv_select = startDepartment.findViewById(R.id.tv_select)
        tv_isRequired = startDepartment.findViewById(R.id.tv_isRequired)
        tv_select_value = startDepartment.findViewById(R.id.tv_select_value)
        ll_select = startDepartment.findViewById(R.id.ll_select)

        startPeople = binding.startPeople.root
        tv_PeopleSelect = startPeople.findViewById(R.id.tv_select)
        tv_PeopleIsRequired = startPeople.findViewById(R.id.tv_isRequired)
        tv_PeopleCancel = startPeople.findViewById(R.id.tv_cancel)
        tv_PeopleSelectValue = startPeople.findViewById(R.id.tv_select_value)
        iv_right = startPeople.findViewById(R.id.iv_right)
        ll_PeopleSelect = startPeople.findViewById(R.id.ll_select)

        //提交 保存
        tv_submit.setOnClickListener {
            subMitVoid()
        }
    }

    /**
     * First fills the initiator row with the logged-in user's full name, then registers the
     * observers that drive the rest of the screen: error, loaded detail, linkage, save and update.
     */
    private fun initObserver() {
        val dataBusLoginUserInfo: DataBusLoginUserInfo? = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value

        tv_PeopleSelect.text = getString(R.string.approve_initiator)
        tv_PeopleIsRequired.visibility = View.VISIBLE
        tv_PeopleSelectValue.text = dataBusLoginUserInfo?.userFullName ?: ""
        tv_PeopleSelectValue.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_333333))
        iv_right.visibility = View.VISIBLE

        tv_select.text = getString(R.string.approve_start_department)
        tv_isRequired.visibility = View.VISIBLE

        //没数据 显示空页面
        viewModel.showErrorLayout.observe(this) {
            // isFirst stays true until the first successful load, so the empty page only appears
            // for errors that happen before any form has been shown.
            showNullLayout(viewModel.isFirst, it)
            //取消等待框
            viewModel.loading.postValue(false)
        }
        //编辑过的数据
        viewModel.approveEditLiveData.observe(this) { res ->
            viewModel.loading.postValue(false)
            // A null result only hides the loading dialog. The screen then keeps whatever it was
            // already showing.
            if (null == res) {
                return@observe
            }
            //成功过一次之后 直接设置false
            viewModel.isFirst = false
            //表单操作数据
            editResBean = res
            getFormData(editResBean)
        }
        //组件联动 组件变化
        viewModel.dataLinkageLiveData.observe(this) {
            // Every element is an adapter position to redraw. For example, [2, 5] refreshes rows 2
            // and 5 only.
            if (it.isNullOrEmpty()) return@observe
            for (i in it) {
                adapter?.notifyItemChanged(i)
            }
        }

        //保存/提交 成功
        viewModel.saveSuccessLiveData.observe(this) { id ->
            //刷新 待办list
            LiveDataBus.get().with("refreshApproveAndLightAppList").value = ""
            // Tells list screens to reload through the shared bus key, then closes this screen.
            finish()
        }
        //修改成功
        viewModel.updateSuccessLiveData.observe(this) { id ->
            //刷新
            LiveDataBus.get().with("refreshApproveAndLightAppList").value = ""
            //刷新表单详情
            LiveDataBus.get().with("refreshLightAppDetail").value = id
            // Also sends the record id on the detail-refresh key so an open detail screen can
            // reload that record.
            finish()
        }

        //外链请求结果 更新表单
        viewModel.actionRequestDataLinkage.observe(this) {
            // Applies an external-link response to the adapter's rows. Before the form loads,
            // adapter and editResBean are null and are passed on as nulls.
            ApproveActionRequestUtil.getInstance().updateByActionRequest(
                adapter,
                editResBean?.formDefine?.sourceList,
                null,
                (adapter?.dataList) as MutableList<ApproveEditDrawingBean>?,
                it
            )
        }

    }

    /**
     * 获取工作流数据
     */
    private fun getProcessNodes() {
        // Starts the load that ends in approveEditLiveData or showErrorLayout.
        viewModel.getProcessNodes()
    }

    private fun buildTitleBar() {
        val toolbar = binding.titleBar
        // The close menu passes true and the navigation icon passes false to checkIsEditFinish;
        // what that flag changes is decided inside the view model.
        val onDefaultMenuCloseListener: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                override fun onClose() {
                    viewModel.checkIsEditFinish(isEdit, this@LightAppEditActivity, supportFragmentManager, true)
                }
            }
        toolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        toolbar.setNavigationOnClickListener {
            viewModel.checkIsEditFinish(isEdit, this, supportFragmentManager, false)
        }
        // Installs the default toolbar menu with the close listener defined above.
        JvtdToolbarHelper.defaultMenu(toolbar, onDefaultMenuCloseListener, null, false)
        toolbar.title = approveTitle
    }


    /**
     * 空页面
     */
    fun showNullLayout(showFlag: Boolean, msg: String?) {
        // showFlag only decides whether the container is shown; the message is refreshed either
        // way, and an empty or null msg falls back to the no-data text.
        navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        // The fragment lookup is posted to the container's message queue, so it runs after this
        // call has returned.
        navEmpty.post {
            val message = msg ?: ""
            (navEmpty.getFragment<EmptyFragment>()).setData(
                if (TextUtils.isEmpty(message)) getString(R.string.approve_no_data)
                else message, com.zaldario.empty.R.mipmap.empty_normal_box, false, false
            )
        }
    }

    /**
     * 获取表单的结构
     */
    fun getFormData(editResBean: BizDetailRes?) {
        // A null detail shows the no-data page. A detail without formDefine returns silently a few
        // lines below and leaves the current views as they are.
        if (null == editResBean) {
            showNullLayout(true, "")
            return
        }
        navEmpty.visibility = View.GONE
        startPeople.visibility = View.GONE

        // The initiator row is hidden once a detail arrives, so only the department row and the
        // form rows are left.
        val formDefine = editResBean.formDefine ?: return
        //表单 数据 的 结构
        val list = formDefine.list
        //表单操作数据
        defaultData = (editResBean.record) as MutableMap<String, Any>?
        drawingBeanList.addAll(ApproveDataUtil.initFormData(list, defaultData, true))
        // If initFormData produces no rows, no adapter is created and submit later returns early
        // on the empty list.
        if (drawingBeanList.size > 0) {
            // Turning off vertical scrolling in the layout manager makes the RecyclerView lay out
            // all rows at full height, so the enclosing NestedScrollView does all the scrolling.
            val linearLayoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            //外链 权限信息
            val formAisList = ArrayList<ApproveFormAccess>()
            // The access list starts empty, so no external-link permission entries are passed to
            // the adapter.
            adapter = ApproveEditAdapter(
                drawingBeanList,
                formDefine.sourceList ?: ArrayList(),
                this,
                supportFragmentManager,
                formAisList
            )
            rvForm.setHasFixedSize(false)
            rvForm.layoutManager = linearLayoutManager
            rvForm.adapter = adapter
            //adapter 接口回调
            adapter?.formCallback = object : ApproveEditAdapter.FormCallback {
                // Runs on every field change. It records the edit, recomputes front-end formulas
                // and posts the positions that changed, then starts the external-link and kit
                // linkage, which report through the same LiveData.
                override fun callBack(
                    callBackList: List<ApproveEditDrawingBean>,
                    drawingBean: ApproveEditDrawingBean
                ) {
                    val dataBusLoginUserInfo: DataBusLoginUserInfo? = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, false).value
                    // The first change arms the leave-without-saving check that the toolbar
                    // handlers run.
                    isEdit = true
                    // Takes the adapter's list as the working list, so validation and submission
                    // see the values the user entered.
                    drawingBeanList = callBackList as MutableList<ApproveEditDrawingBean>
                    //前端公式联动 组件 变化
                    val changeList: MutableList<Int> =
                        ApproveDataUtil.checkFormulaTypeByChange(drawingBeanList, drawingBean).toMutableList()
                    //通知数据变化
                    viewModel.dataLinkageLiveData.postValue(changeList)
                    //外链公式联动
                    ApproveActionRequestUtil.getInstance().getDataLinkage(
                        drawingBeanList,
                        drawingBean,
                        viewModel.dataLinkageLiveData
                    )

                    //查询 联动数据函数 默认使用 staffId
                    var actionRequestId: String? = dataBusLoginUserInfo?.staffId
                    // For example, with bpId 7 and selectUserId "42" the ID becomes "7_42";
                    // otherwise it stays the staffId.
                    if (!TextUtils.isEmpty(selectUserId)) {
                        //申请人变更后 使用 bpId_申请人id
                        actionRequestId = "${dataBusLoginUserInfo?.bpId}_$selectUserId"
                    }
                    //查询 kit 数据
                    ApproveActionRequestUtil.getInstance().checkKitByItemChange(
                        drawingBeanList,
                        drawingBean,
                        viewModel.dataLinkageLiveData,
                        actionRequestId
                    )
                }
            }
            //表单 组件 初始化 例如 人员信息
            val dataBusLoginUserInfo: DataBusLoginUserInfo? = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
            //处理 form初始化的外链数据
            val initSource = formDefine.initSource
            //form 外链 判断
            val hasInitParams = initSource != null && !initSource.params.isNullOrEmpty()
            // A form-level initial request is sent only when the init source has both parameters
            // and a URL; otherwise only the kit initialisation below runs.
            if (hasInitParams && initSource != null && !TextUtils.isEmpty(initSource.url)) {
                val req = ApproveActionReqBean()
                req.data = ApproveActionReqBean.Data()
                //bp id
                req.data.bpId = dataBusLoginUserInfo?.bpId?.toString() ?: ""
                //user id
                req.data.userId = if (dataBusLoginUserInfo != null) dataBusLoginUserInfo.userId else ""
                req.data.httpMethod = initSource.httpMethod
                req.data.url = initSource.url
                //外链data map传参
                val map = HashMap<String, Any>()
                // Every parameter becomes an entry in a flat map under data.params.data; a later
                // duplicate key overwrites an earlier one.
                if (null != initSource.params && initSource.params.size > 0) {
                    for (param in initSource.params) map[param.key] = param.value
                }
                req.data.params = ApproveActionReqBean.ParamsBean()
                req.data.params.data = map
                // The response comes back through actionRequestDataLinkage and is applied to the
                // adapter there.
                actionRequest(req)
            }
            //初始化时 公式 处理
            ApproveActionRequestUtil.getInstance().checkDataInitByKit(
                drawingBeanList,
                viewModel.dataLinkageLiveData,
                null
            )
        }
    }

    /**
     * 外链
     */
    private fun actionRequest(actionReqBean: ApproveActionReqBean?) {
        // Ignores a null bean or a bean without data, so the view model only receives a populated
        // request.
        if (null == actionReqBean || null == actionReqBean.data) {
            return
        }
        viewModel.actionRequest(actionReqBean.data)
    }

    /**
     * 保存
     */
    private fun subMitVoid() {
        //数据
        if (null == editResBean) return
        //表单数据 无数据
        if (CollectionUtils.isEmpty(drawingBeanList)) return
        //表单 校验
        val result: Boolean = ApproveDataUtil.checkFormData(drawingBeanList, true, true, null)
        // Validation failure stops here; checkFormData receives the list and the two true flags,
        // and any message to the user is left to that call.
        if (!result) return
        // The view model answers on saveSuccessLiveData or updateSuccessLiveData, and each of them
        // closes the screen.
        viewModel.saveOrUpdate((ApproveDataUtil.requestFormData(drawingBeanList)) as Map<String, Any>)
    }

    /**
     * Routes each picker result by request code to the form widget that started it. File results
     * are first uploaded here; the other results are passed straight to static handlers on the
     * widget classes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery picker returns a string list under "result"; a missing list leads to an
        // empty upload, which uploadFile ignores.
        if (requestCode == ApproveFormFileView.REQUEST_LIST_CODE
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val list = ArrayList<String>()
            val stringArrayList = data.getStringArrayListExtra("result")
            if (stringArrayList != null) {
                list.addAll(stringArrayList)
            }
            uploadFile(list)
        } else if (requestCode == ApproveFormFileView.REQUEST_CAMERA_CODE
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // The camera returns one path; an empty path gives an empty list, and uploadFile
            // ignores that.
            val photoPath = data.getStringExtra("result")
            var list = ArrayList<String>()
            if (!TextUtils.isEmpty(photoPath)) {
                list.add(photoPath!!)
            }
            uploadFile(list)
        } else if (requestCode == ApproveFormFileView.FILE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val list = arrayListOf<String>()
            //处理返回的文件列表
            if (data.data != null) {
                // A single pick arrives in data.data. If its path cannot be resolved, the whole
                // result is dropped with a toast.
                val uri: Uri? = data.data
                var filePath: String? = null
                try {
                    filePath = FileUtil.getFilePathByUri(this, uri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(filePath)) {
                    JvtdToast.show("获取文件失败，该目录文件无法上传")
                    return
                }
                list.add(filePath!!)
            } else {
                // A multi-pick arrives in clipData. Items whose paths cannot be resolved are
                // skipped, and only when every item fails does the upload stop with a toast.
                if ((data.clipData?.itemCount ?: 0) > 0) {
                    val size = data.clipData!!.itemCount
                    for (i in 0 until size) {
                        val uri: Uri? = data.clipData?.getItemAt(i)?.getUri()
                        val filePath: String? =
                            try {
                                FileUtil.getFilePathByUri(this, uri!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        if (!TextUtils.isEmpty(filePath)) {
                            list.add(filePath!!)
                        }
                    }
                    if (CollectionUtils.isEmpty(list)) {
                        JvtdToast.show("获取文件失败，该目录文件无法上传")
                        return
                    }
                }
            }
            uploadFile(list)
        } else if (requestCode == ApproveFormFileView.REQUEST_CODE_MANAGE_APP) {
            // Below Android R nothing happens here. From R on, the pending file-permission
            // callback is told about the grant, and a refusal shows a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    ApproveFormFileView.permissionCallBack?.back(true)
                } else {
                    JvtdToast.show(getString(R.string.approve_file_permission_fail))
                }
            }
        } else if (requestCode == CODE_SELECT_APPROVE_FORM_SELECT_ITEM_MEMBER_OR_DEPT
            && Activity.RESULT_OK == resultCode
        ) {
            // Starts as an empty list, so a missing extra or one of the wrong type still hands
            // ApproveFormSelectView an empty result rather than null.
            var list: ArrayList<RouterResultOrganization> =
                ArrayList<RouterResultOrganization>()
            try {
                list = data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
            } catch (exception: Exception) {
            }
            ApproveFormSelectView.memberOrDeptResult(list)
        } else if (requestCode == CODE_SELECT_APPROVE_FORM_SELECT_LOCATION
            && Activity.RESULT_OK == resultCode
            && data != null
        ) {
            // Only a non-null bean is passed on; a cancelled or empty pick leaves the location
            // field unchanged.
            if (data.getSerializableExtra("result_bean") != null) {
                ApproveFormLocationView.activityResult(data.getSerializableExtra("result_bean") as ApproveFormLocationBean)
            }
        } else if (requestCode == ApproveEditActivity.CODE_ASSOCIATED_FORM_CODE
            && Activity.RESULT_OK == resultCode
            && data != null
        ) {
            // Associated-form results are passed on only when the selection extra is present.
            if (data.getSerializableExtra("selectMapList") != null) {
                ApproveFormAssociatedView.activityResultByForm(data)
            }
        } else if (requestCode == ApproveEditActivity.CODE_FORMULA_ASSOCIATED_FORM_CODE
            && Activity.RESULT_OK == resultCode
            && data != null) {
            // Formula-associated results are passed on whole, and ApproveFormNumberView reads the
            // intent itself.
            ApproveFormNumberView.activityResultByForm(data)
        } else if (requestCode == ApproveEditActivity.CODE_ASSOCIATED_APPROVE_CODE
            && Activity.RESULT_OK == resultCode
            && data != null
        ) {
            // Associated-approval results are passed to the associated view, which reads the
            // extras itself.
            ApproveFormAssociatedView.activityResultByApprove(data)
        }
    }

    /**
     * Uploads a batch of local paths to OSS in parallel and collects the results by index, so
     * checkUploadCount can rebuild them in the order they were picked.
     */
    private fun uploadFile(filePaths: List<String>?) {
        // A null or empty list returns before the loading dialog appears.
        if (CollectionUtils.isEmpty(filePaths)) {
            return
        }
        //过滤0K
        if (!ApproveFormFileView.checkFileTypeAndFilterZeroKb(filePaths)) {
            // The whole batch is dropped when the type and zero-size check fails.
            return
        }
        // The counters are reset for each batch because checkUploadCount compares them with this
        // batch's size.
        uploadCompleteCount = 0
        uploadFailCount = 0
        // The keys are index strings, e.g. "0", "1", so results can be read back in pick order
        // whatever order the callbacks arrive in.
        val uploadMap: MutableMap<String, ApproveFileBean> = HashMap<String, ApproveFileBean>()
        //显示等待框
        if (CollectionUtils.notEmpty(filePaths)) {
            showLoading()
            //文件上传
            for (i in filePaths!!.indices) {
                // Each callback captures its own index, file and upload path.
                val s = i.toString() + ""
                // Every file gets its own OaOSSUtil instance and its own remote path, which
                // getUploadPath derives from the file name.
                val aliOssUtils = OaOSSUtil()
                val file = File(filePaths[i])
                val uploadPath = OaOSSUtil.getUploadPath(file.name)
                val filePath = filePaths[i]
                aliOssUtils.UploadFile(uploadPath, filePaths[i], object : OaOSSUtil.OssCallBack {
                    override fun onSuccess(url: String) {
                        val fileBean = ApproveFileBean(file.name, file.length().toString() + "",
                            uploadPath, filePath)
                        // Stores the file name, its size in bytes as a string, the remote path and
                        // the local path.
                        uploadMap[s] = fileBean
                        checkUploadCount(filePaths, uploadMap)
                    }

                    override fun onFail(error: String) {
                        // A failure stores no bean but still counts toward completion through
                        // checkUploadCount, so the batch always finishes.
                        uploadFailCount++
                        checkUploadCount(filePaths, uploadMap)
                    }
                })
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor, which binds it to the Looper of the thread
     * that builds the activity.
     */
    var mHandler: Handler = Handler()
    @Synchronized
    internal fun checkUploadCount(
        filePaths: List<String>?,
        uploadMap: Map<String, ApproveFileBean>
    ) {
        // Successes and failures both add one here. For example, with 3 files of which 1 fails,
        // the count reaches 3 and uploadFailCount is 1.
        uploadCompleteCount++
        if (filePaths != null && uploadCompleteCount == filePaths.size) {
            // The batch result is dropped if the screen is already going away.
            if (isFinishing || isDestroyed) {
                return
            }
            // The ordered list is built and delivered through the handler, so ApproveFormFileView
            // receives the result on that handler's thread.
            mHandler.post {
                val list = ArrayList<ApproveFileBean>()
                for (j in filePaths.indices) {
                    val aliFileBean = uploadMap["$j"]
                    if (null != aliFileBean) list.add(aliFileBean)
                }
                ApproveFormFileView.activityResult(list)
            }
            // posts to the loading LiveData, so this line is valid from whatever thread makes the
            // last callback.
            viewModel.loading.postValue(false)
            // All failed: a failure toast. None failed: a success toast. Otherwise the toast
            // reports partial success with the number of failures, e.g. 1 of 3.
            if (uploadFailCount == uploadCompleteCount) {
                JvtdToast.show("上传失败")
            } else if (uploadFailCount == 0) {
                JvtdToast.show("上传成功")
            } else {
                JvtdToast.show("部分文件上传成功，上传失败" + uploadFailCount + "个")
            }
        }
    }

    /**
     * Tells the base class to hide the soft keyboard when the user touches outside an input.
     */
    override fun isNeedTouchOutsideHideInputSoft(): Boolean {
        return true
    }

}
