/*
 * Holds the state for choosing an approval process and preparing its advanced query fields.
 * getAllApprove fills or reuses the shared cache in ApproveRepository and posts the group that
 * matches processId. showSelectApproveDialog offers that cache in a picker and posts the user's
 * choice. getBpmnTemplate loads the chosen process's template, and updateItemByConditionList gives
 * each field a saved or default condition before posting the list. processId and conditionList
 * should be set before these calls, because the lookups and the matching read them.
 */
package com.zaldario.approve.ui.home.approvedatastatistics

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.data.ApproveOperatorsBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.widget.BopBottomDialogAdapter
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

open class ApproveSearchConditionViewModel(
    private val repository: ApproveRepository,
) : JvtdViewModel() {

    //    审批
    var selectedApproveLiveData: MutableLiveData<ApproveFunctionBean.FunctionGroups?> =
        MutableLiveData()

    //    可选择的高级查询字段
    var queryItemsLiveData: MutableLiveData<List<ApproveEditDrawingBean>> = MutableLiveData()
    var processId: String? = null  //流程id
    /**
     * Conditions chosen earlier; updateItemByConditionList matches them to template fields by
     * comparing conditionItemId with itemId.
     */
    var conditionList: List<QueryAdvancedConditionBean>? = null
    var formDefineId: String? = null
    var bpId: Long?

    init {
        // bpId is read once, at construction, from the login user info on DataBus, and is sent
        // with every template request.
        val dataBusLoginUserInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo
        bpId = dataBusLoginUserInfo.bpId
    }

    /**
     * Uses the shared ApproveRepository.getAllApprove() cache when it has entries, so the network call
     * runs only while the cache is empty.
     */
    fun getAllApprove(showLoading: Boolean = false): Unit {
        // When the cache already has entries, the group is posted at once with no network call;
        // the posted value is null if processId is empty or matches nothing.
        if (CollectionUtils.notEmpty(ApproveRepository.getAllApprove())) {
            selectedApproveLiveData.postValue(getApproveByProcessId(processId))
            return
        }
        if (showLoading)
            // Set directly here, on the calling thread, while the coroutine below clears it with
            // postValue.
            loading.value = true
        viewModelScope.launch {
            repository.getAllApprove()
                .flowOn(Dispatchers.IO)
                .catch {
                    if (showLoading)
                        loading.postValue(false)
                    // On failure the cache is left as it was and only a toast message is posted.
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }.collect {
                    if (showLoading)
                        loading.postValue(false)
                    // Clearing and refilling the same list replaces the cached contents in place,
                    // so other readers of the cache see the new entries.
                    ApproveRepository.getAllApprove().clear()
                    ApproveRepository.getAllApprove().addAll(it)
                    selectedApproveLiveData.postValue(
                        getApproveByProcessId(processId)
                    )
                }
        }
    }

    fun showSelectApproveDialog(context: Context) {
        // The current choice is passed with an empty name so the picker can mark it as selected;
        // nothing is passed when processId is empty.
        var selectedList = ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        if (!TextUtils.isEmpty(processId))
            selectedList.add(BopBottomDialogAdapter.ApproveBottomDialogBean("", processId, true))
        val list = ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        for (approveFunctionBean in ApproveRepository.getAllApprove()) {
            approveFunctionBean.lightAppList?.let {
                if (it.isNotEmpty())
                    it.forEach {
                        // Entries without a processId are skipped because both the selection and
                        // the lookup are keyed by it.
                        if (!TextUtils.isEmpty(it.processId)) {
                            list.add(
                                BopBottomDialogAdapter.ApproveBottomDialogBean(
                                    it.lightAppName,
                                    it.processId,
                                    processId == it.processId
                                )
                            )
                        }
                    }
            }
        }
        ApproveSelectPickerUtil.Build(context)
            .setTitle("选择审批")
            .setDataSource(list)
            .setSearchAble(true)
            .setMultiSelectAle(false)
            .setNoDataTitle("无审批")
            .setSelectedList(selectedList)
            .setCallBack {
                if (CollectionUtils.notEmpty(it)) {
                    // The picker is single-select, so only the first returned item is used; if its
                    // code matches no cached group, processId becomes null.
                    val approve = getApproveByProcessId(it[0].code)
                    processId = approve?.processId
                    selectedApproveLiveData.postValue(approve)
                } else {
                    processId = null
                    selectedApproveLiveData.postValue(null)
                }
            }.create()
    }

    /**
     * Linear search over every group's lightAppList that returns the first entry with an equal
     * processId, or null for an empty id or no match.
     */
    private fun getApproveByProcessId(processId: String?): ApproveFunctionBean.FunctionGroups? {
        if (TextUtils.isEmpty(processId))
            return null
        for (approveFunctionBean in ApproveRepository.getAllApprove()) {
            approveFunctionBean.lightAppList?.let {
                if (it.isNotEmpty())
                    it.forEach {
                        if (processId == it.processId) {
                            return it
                        }
                    }
            }
        }
        return null
    }

    fun getBpmnTemplate(bean: ApproveFunctionBean.FunctionGroups) {
        viewModelScope.launch {
            // bpId is sent as a string, or as null when the user info has none.
            repository.getBpmnTemplate(
                bpId?.toString(),
                bean.processId,
                bean.lightAppId
            ).flowOn(Dispatchers.IO)
                .catch { e: Throwable ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                }.collect { bpmnTemplateBean ->
                    formDefineId = bpmnTemplateBean.formDefineId
                    // formDefineId is stored before the fields are posted, so it is already set
                    // when observers react.
                    updateItemByConditionList(bpmnTemplateBean.list)
                }

        }
    }

    private fun updateItemByConditionList(readyList: List<ApproveEditDrawingBean>) {
        readyList.forEach {
            conditionList?.apply {
                for (queryAdvancedConditionBean in this) {
                    // If several saved conditions share the same item id, the last one in
                    // conditionList is kept.
                    if (queryAdvancedConditionBean.conditionItemId == it.itemId) {
                        it.queryCondition = queryAdvancedConditionBean
                    }
                }
            }
            // A field with no saved condition gets a default: the first operator for its type, or
            // a null operator if that type has none, with the third argument left null.
            if (it.queryCondition == null) {
                val valuesByApproveControlTypeBean: List<ApproveOperatorsBean>? =
                    ApproveOperators.getOperatorsByType(it.type)
                it.queryCondition =
                    QueryAdvancedConditionBean(
                        it.itemId, if (valuesByApproveControlTypeBean.isNullOrEmpty()) {
                            null
                        } else {
                            valuesByApproveControlTypeBean.get(0).value
                        }, null
                    )
            }
        }
        // The same bean objects are posted after being changed in place, so no copy is made.
        queryItemsLiveData.postValue(readyList!!)
    }
}
