/*
 * Backs a form screen that either creates a new business record from a form definition or edits an
 * existing record. setRequest picks the mode from the request's runtime type and stores it in
 * addRequest or editRequest; getProcessNodes and saveOrUpdate then act on whichever of those is
 * non-null, so setRequest must be called before either. Results reach the UI only through
 * LiveData: approveEditLiveData carries the form, saveSuccessLiveData or updateSuccessLiveData
 * report a submit, and showErrorLayout, toastShow and loading report failures and progress.
 * Network flows run on Dispatchers.IO and are collected on viewModelScope.
 */
package com.zaldario.approve.ui.lightapplications.edit

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.FormBizSaveOrUpdateReqBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailReq
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailRes
import com.zaldario.approve.bean.lightapplicationsbean.GetFormDealDefineJsonReqBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.dialogbox.JvtdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LightAppEditViewModel(private val approveRepository: ApproveRepository) : JvtdViewModel() {


    /**
     * 保存成功
     */
    var saveSuccessLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 修改成功
     */
    var updateSuccessLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Only the add path sends this value; the edit path sends the version carried by editRequest.
     */
    var version = 0
    var isFirst = true

    /**
     * A request of any other type is ignored, but the version is still overwritten. Calling this
     * once with each type leaves both requests set, and the later methods then run both branches.
     */
    fun setRequest(request: Any, version: Int) {
        when (request) {
            is BizDetailReq -> {
                editRequest = request
            }
            is GetFormDealDefineJsonReqBean -> {
                addRequest = request
            }
        }
        this.version = version
    }

    var editRequest: BizDetailReq? = null
    var addRequest: GetFormDealDefineJsonReqBean? = null

    var approveEditLiveData: MutableLiveData<BizDetailRes?> = MutableLiveData()

    var showErrorLayout: MutableLiveData<String?> = MutableLiveData()


    /**
     * Created here directly, while approveRepository comes in through the constructor.
     */
    var lightAppRepository = LightApplicationsRepository()

    /**
     * 获取新增时的表单定义或编辑时的业务详情
     */
    fun getProcessNodes() {
        // Set synchronously on the caller's thread; every branch below clears it later with
        // postValue, from both the success and the failure paths.
        loading.value = true
        viewModelScope.launch {

            addRequest?.let {
                // In add mode the form definition is wrapped in a BizDetailRes with only
                // formDefine and recordTitle filled and every record field null, so the observer
                // reads both modes through one type.
                lightAppRepository.getFormDealDefineJsonReqBean(it)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        showErrorLayout.postValue(ExceptionEngine.handleException(e).message)
                        // On failure the observer receives null together with the error text in
                        // showErrorLayout.
                        approveEditLiveData.postValue(null)
                        loading.postValue(false)
                    }.collect { res ->
                        approveEditLiveData.postValue(
                            BizDetailRes(
                                record = null,
                                formDefine = res?.formInfo?.defineJson,
                                recordTitle = res?.formInfo?.defineTitle,
                                bizRecordCreateTime = null,
                                bizRecordUserName = null,
                                bizRecordUserId = null,
                                headPortrait = null
                            )
                        )
                        loading.postValue(false)
                    }
            }


            // Runs after the add branch inside the same coroutine, so if both requests are set the
            // edit result is posted last and wins.
            editRequest?.let {
                lightAppRepository.bizDetailAndPermission(it)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        showErrorLayout.postValue(ExceptionEngine.handleException(e).message)
                        approveEditLiveData.postValue(null)
                        loading.postValue(false)
                    }.collect { res ->
                        approveEditLiveData.postValue(res)
                        loading.postValue(false)
                    }
            }


        }
    }

    var dataLinkageLiveData: MutableLiveData<List<Int>?> = MutableLiveData()


    /**
     * 保存或者修改
     */
    fun saveOrUpdate(formBizData: Map<String, Any>) {
        // The map is handed to the request as given; its keys and values are not checked here.
        val request = FormBizSaveOrUpdateReqBean()
        request.formBizData = formBizData
        loading.value = true
        viewModelScope.launch {
            addRequest?.let {
                request.formDefineId = it.formDefineId
                // For a new record the version comes from setRequest.
                request.version = version

                lightAppRepository.bizSave(request)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        val apiException = ExceptionEngine.handleException(e)
                        // TextUtils.isEmpty is true for both null and "", so either case falls
                        // back to the fixed failure text below.
                        if (!TextUtils.isEmpty(apiException.message)) {
                            toastShow.postValue(apiException.message)
                        } else {
                            toastShow.postValue("添加失败")

                        }
                        loading.postValue(false)
                    }
                    .collect { res ->
                        toastShow.postValue(JvtdRes.getString(R.string.approve_form_biz_submit_success))
                        loading.postValue(false)
                        // Posted after loading is cleared, so the success observer sees the
                        // spinner already turned off.
                        saveSuccessLiveData.postValue(res)
                    }
            }

            // Reuses the same request object, so the add branch's formDefineId and version are
            // overwritten if both modes are set.
            editRequest?.let {
                request.formDefineId = it.formDefineId
                request.bizRecordId = it.bizRecordId
                // The non-null assertion throws NullPointerException when the edit request has no
                // version, and this happens before any loading reset.
                request.version = it.version!!
                lightAppRepository.bizUpdate(request)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        val apiException = ExceptionEngine.handleException(e)
                        if (!TextUtils.isEmpty(apiException.message)) {
                            toastShow.postValue(apiException.message)
                        } else {
                            toastShow.postValue("修改失败")

                        }
                        loading.postValue(false)
                    }
                    .collect { res ->
                        toastShow.postValue(JvtdRes.getString(R.string.approve_form_biz_update_success))
                        loading.postValue(false)
                        updateSuccessLiveData.postValue(res)
                    }
            }

        }


    }


    /**
     * 有编辑时退出前提醒用户确认
     *
     * @param isEdit 是否编辑
     * @param activity 要关闭的页面
     */
    fun checkIsEditFinish(
        isEdit: Boolean,
        activity: Activity,
        supportFragmentManager: FragmentManager,
        isFinishAll: Boolean? = false
    ) {
        // With unsaved edits the user must confirm. The cancel button gets a null listener, so
        // only the confirm button closes anything.
        if (isEdit) {
            JvtdDialog.Build().setMessage(JvtdRes.getString(R.string.approve_edit_exit_message))
                .setButtonCancel(JvtdRes.getString(R.string.approve_cancel), null)
                .setButtonYes(JvtdRes.getString(R.string.approve_confirm)) {
                    // isFinishAll is nullable and compared with true, so both null and false close
                    // only the given activity.
                    if (isFinishAll == true) {
                        ActivityManager.finishAllActivity()
                    } else {
                        activity.finish()
                    }
                }
                .show(supportFragmentManager)
        } else {
            if (isFinishAll == true) {
                ActivityManager.finishAllActivity()
            } else {
                activity.finish()
            }
        }
    }

    var actionRequestDataLinkage: MutableLiveData<ApproveActionResBean.Data?> = MutableLiveData()
    /**
     * 请求
     */
    fun actionRequest(data: ApproveActionReqBean.Data) {

        // Unlike the other requests, this one does not touch loading and shows no toast. A failure
        // only posts null to actionRequestDataLinkage.
        viewModelScope.launch {
            approveRepository.getActionRequest(data)
                .flowOn(Dispatchers.IO)
                .catch {
                    actionRequestDataLinkage.postValue(null)
                }
                .collect { res->
                    actionRequestDataLinkage.postValue(res)
                }
        }
    }
}
