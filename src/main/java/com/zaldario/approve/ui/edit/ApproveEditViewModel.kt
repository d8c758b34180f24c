/*
 * Drives an approval edit screen: it sends requests through the approval repository as coroutine
 * flows on the IO dispatcher and posts results, errors and loading flags into LiveData for the UI
 * to observe. The process-node request is rebuilt from the logged-in user read off DataBus, the
 * chosen department and either the edited form controls or default data. Control linkage runs in
 * two steps: actionInit turns an init config into a request and hands it to actionRequest, whose
 * result or null lands in actionRequestDataLinkage. Submission, leave-page confirmation and
 * organization-picker parameters are also handled here.
 */
package com.zaldario.approve.ui.edit

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.bean.ApproveActionInitResBean
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveDeptResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveEditReqBean
import com.zaldario.approve.bean.ApproveEditResBean
import com.zaldario.approve.bean.ApproveEditSubmitReqBean
import com.zaldario.approve.bean.ApproveNumReqBean
import com.zaldario.approve.bean.FormBizSaveOrUpdateReqBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.widget.BopBottomDialogAdapter
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * The approval repository is injected, while the light-application repository is created directly
 * in a field below.
 */
class ApproveEditViewModel(private val approveRepository: ApproveRepository) :
    JvtdViewModel() {
    var isFirst = true

    //流程id
    var processId: String? = null

    //审批业务编辑结果数据
    var approveEditLiveData: MutableLiveData<ApproveEditResBean.Data?> = MutableLiveData()

    //抄送查询的用户信息
    var userInfoLiveData: MutableLiveData<ApproveDeptResBean.Data?> = MutableLiveData()

    //页面错误展示
    var showErrorLayout: MutableLiveData<String> = MutableLiveData()

    //联动控制的data数据
    var dataLinkageLiveData: MutableLiveData<List<Int>?> = MutableLiveData()

    //提交信息
    var submitLiveData: MutableLiveData<String> = MutableLiveData()

    //获取流程节点的任务
    var getProcessNodesJob: Job? = null

    /*
    ==轻应用请求仓库
     */
    var lightAppRepository: LightApplicationsRepository = LightApplicationsRepository()

    /*
    特殊请求处理的数据
     */
    var actionRequestDataLinkage: MutableLiveData<ApproveActionResBean.Data?> =
        MutableLiveData()

    /**
     * 获取流程节点
     * @param deptBean
     */
    fun getProcessNodes(
        lightAppId: String?,
        deptBean: BopBottomDialogAdapter.ApproveBottomDialogBean,
        editResBean: ApproveEditResBean.Data?,
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        defaultData: MutableMap<String, Any>?,
    ) {
        //用户信息
        val dataUserInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
        // Each user field goes through toString() on a nullable value, so when no login info is on
        // DataBus the request carries the text "null" rather than an absent value.
        val reqBean = ApproveEditReqBean()
        reqBean.data = ApproveEditReqBean.Data()
        reqBean.data!!.processId = processId
        reqBean.data!!.bpId = dataUserInfo?.bpId.toString()
        reqBean.data!!.deptId = deptBean.code
        reqBean.data!!.staffId = dataUserInfo?.staffId.toString()
        // A fresh form record is created on every call, so nothing from an earlier request's form
        // data is carried over.
        reqBean.data!!.formBizRecord = FormBizSaveOrUpdateReqBean()
        // 需要默认数据和编辑数据分开处理
        if (editResBean != null) {
            // In edit mode the form definition comes from the loaded edit result and the values
            // are collected from the current controls. Otherwise only the default map is sent and
            // formDefineId stays unset.
            reqBean.data!!.formBizRecord.formDefineId = editResBean!!.formDefine.formDefineId
            reqBean.data!!.formBizRecord.formBizData =
                ApproveDataUtil.requestFormData(drawingBeanList)
        } else {
            // 默认数据
            reqBean.data!!.formBizRecord.formBizData = defaultData
        }
        // Cancelling the previous job means only the most recent department or data choice can
        // post a result, so a slow earlier response cannot overwrite a newer one.
        getProcessNodesJob?.cancel()
        getProcessNodesJob = viewModelScope.launch {
            approveRepository.getProcessNodes(reqBean.data, lightAppId)
                .flowOn(Dispatchers.IO).catch { e ->
                    approveEditLiveData.postValue(null)
                    // On failure the edit data is cleared to null before the message is posted, so
                    // observers see both the empty state and the error text.
                    val apiException = ExceptionEngine.handleException(e)
                    showErrorLayout.postValue(apiException.message)
                }.collect {
                    //将上次成功的processId记录下来
                    processId = reqBean.data!!.processId
                    approveEditLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }

    /**
     * 部门抄送
     */
    fun getUserInfoById(bpId: String, staffId: String) {
        // LiveData.value must be set on the main thread, so this method is meant to be called from
        // the UI thread. The coroutine callbacks use postValue instead.
        loading.value = true
        val reqBean = ApproveNumReqBean()
        reqBean.bpId = bpId
        reqBean.staffId = staffId
        viewModelScope.launch {
            approveRepository.getUserInfoById(reqBean)
                .flowOn(Dispatchers.IO).catch { e ->
                    val apiException = ExceptionEngine.handleException(e)
                    showErrorLayout.postValue(apiException.message)
                    // The loading flag is reset here on failure, and the success path below only
                    // posts the user data.
                    loading.postValue(false)
                }.collect {
                    userInfoLiveData.postValue(it)
                }
        }
    }

    /**
     * 处理关闭页面
     * @param isEdit
     * @param activity
     */
    fun checkIsEditFinish(
        isEdit: Boolean,
        activity: Activity,
        supportFragmentManager: FragmentManager,
        isFinishAll: Boolean? = false
    ) {
        // With unsaved content, leaving is deferred to the confirm button. The cancel button has
        // no listener and only dismisses the dialog.
        if (isEdit)//有内容 提示
        {
            // 创建对话框
            JvtdDialog.Build()
                .setMessage(JvtdRes.getString(R.string.approve_edit_exit_message))
                .setButtonCancel(JvtdRes.getString(R.string.approve_cancel), null)
                .setButtonYes(JvtdRes.getString(R.string.approve_confirm)) { view ->
                    if (isFinishAll == true) {
                        //结束全部Activity
                        ActivityManager.finishAllActivity()
                    } else {
                        //结束当前Activity
                        activity.finish()
                    }
                }.show(supportFragmentManager)
        } else {
            // isFinishAll is compared with true, so both null and false finish only the given
            // activity.
            if (isFinishAll == true) {
                //结束全部Activity
                ActivityManager.finishAllActivity()
            } else {
                //结束当前Activity
                activity.finish()
            }
        }
    }

    /**
     * 提交
     * @param data
     */
    fun submit(url: String, data: ApproveEditSubmitReqBean.Data) {
        // Both branches below reset loading, so the caller is expected to have set it before
        // calling submit.
        viewModelScope.launch {
            approveRepository.submit(url, data).flowOn(Dispatchers.IO)
                .catch {
                    //统一异常处理
                    val apiException = ExceptionEngine.handleException(it)
                    // An empty or null mapped error message falls back to a fixed failure text, so
                    // the user always sees a toast.
                    if (!TextUtils.isEmpty(apiException.message)) {
                        toastShow.postValue(apiException.message)
                    } else {
                        toastShow.postValue("提交失败")
                    }
                    loading.postValue(false)
                }
                .collect {
                    // 提交成功
                    if (TextUtils.isEmpty(it)) {
                        submitLiveData.postValue("提交成功")
                    } else {
                        submitLiveData.postValue(it)
                    }
                    loading.postValue(false)
                }
        }
    }

    /**
     * 编辑/详情选择控件联动发送请求
     */
    fun actionRequest(
        actionReqBean: ApproveActionReqBean?
    ) {
        // A null bean or a bean without data ends the call quietly, with no request and no
        // LiveData update.
        val reqData: ApproveActionReqBean.Data = actionReqBean?.data ?: return
        viewModelScope.launch {
            // Errors are not shown to the user. Null is posted so linked controls can reset
            // instead of keeping stale data.
            approveRepository.getActionRequest(reqData).flowOn(Dispatchers.IO).catch { e ->
                //异常处理
                actionRequestDataLinkage.postValue(null)
            }.collect {
                actionRequestDataLinkage.postValue(it)
            }
        }
    }

    /**
     * 编辑/详情选择控件初始化联动
     */
    fun actionInit(
        actionInitResBean: ApproveActionInitResBean?
    ) {
        // The user data is read at call time, so the request reflects whoever is logged in when
        // linkage is initialised.
        if (actionInitResBean == null) return
        //用户数据
        val dataUserInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
        // A request is built only when there is at least one parameter and a non-empty url.
        // Otherwise the call does nothing.
        if (actionInitResBean.params.size > 0 && !TextUtils.isEmpty(actionInitResBean.url)) {
            val reqBean = ApproveActionReqBean()
            reqBean.data = ApproveActionReqBean.Data()
            reqBean.data!!.bpId = dataUserInfo?.bpId.toString()
            reqBean.data!!.userId = dataUserInfo?.userId.toString()
            reqBean.data!!.httpMethod = actionInitResBean.httpMethod
            reqBean.data!!.url = actionInitResBean.url
            val dataMap = HashMap<String, Any>()
            actionInitResBean.params?.let {
                if (it.size > 0) {
                    for (controlParamBean in it) {
                        // A null key or value throws here. With duplicate keys the later entry
                        // wins, for example params (a,1) and then (a,2) give the map {a=2}.
                        dataMap[controlParamBean.key!!] = controlParamBean.value!!
                    }
                }
            }
            reqBean.data!!.params = ApproveActionReqBean.ParamsBean()
            reqBean.data!!.params!!.data = dataMap
            // The request reuses actionRequest, so its result arrives through
            // actionRequestDataLinkage like any other linkage request.
            actionRequest(reqBean)
        }
    }

    /**
     * 组织选择参数拼接
     */
    fun getRouterParamsOrganization(
        type: Int,
        isOne: Boolean,
        noEditIds: ArrayList<Long>?,
        selectData: ArrayList<RouterResultOrganization>?
    ): RouterParamsOrganization {
        // Null lists are replaced with new empty lists, so the router parameters always hold
        // non-null collections.
        return RouterParamsOrganization(
            type,
            isOne,
            noEditIds ?: ArrayList<Long>(),
            selectData ?: ArrayList()
        )
    }

}
