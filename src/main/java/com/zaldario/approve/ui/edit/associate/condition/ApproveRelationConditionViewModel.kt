/*
 * Loads form items for a relation-condition editor and gives each one a query condition before
 * publishing the list. getDealDefineJson fetches the items on the IO dispatcher using bpId,
 * formDefineId and relationShowItem, and reports a failure as a toast message. On success it
 * passes the items to updateItemByConditionList, which fills each condition from conditionList or
 * a default operator and posts the list to queryItemsLiveData. Callers set formDefineId,
 * relationShowItem and conditionList before calling getDealDefineJson.
 */
package com.zaldario.approve.ui.edit.associate.condition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ApproveRelationConditionViewModel(private val repository: ApproveRepository) : JvtdViewModel() {
    /**
     * Read once, when the view model is created, from the login user info held on DataBus.
     */
    var bpId: Long? =
        (DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true)
            .getValue() as DataBusLoginUserInfo).bpId
    var formDefineId: String? = null
    var conditionList: MutableList<QueryAdvancedConditionBean>? = null
    var relationShowItem: MutableList<String> = mutableListOf()
    var queryItemsLiveData: MutableLiveData<List<ApproveEditDrawingBean>?> = MutableLiveData()

    /**
     * A null bpId or formDefineId is sent as an empty string.
     */
    fun getDealDefineJson() {
        viewModelScope.launch {
            flow {
                emit(
                    repository.getDealDefineJsonByCondition(
                        bpId?.toString() ?: "",
                        formDefineId ?: "",
                        relationShowItem
                    )
                )
            }.flowOn(Dispatchers.IO).catch { e ->
                toastShow.postValue(ExceptionEngine.handleException(e).message)
            }.collect {
                updateItemByConditionList(it)
            }
        }
    }

    private fun updateItemByConditionList(readyList: List<ApproveEditDrawingBean>) {
        readyList.forEach { i ->
            //将上次保存过的查询条件填上
            conditionList?.forEach { bean ->
                if (bean.conditionItemId == i.itemId) {
                    // Items are changed in place; if several saved conditions share an itemId, the
                    // last one in conditionList wins.
                    i.queryCondition = bean
                }
            }
            //未被填的用默认查询条件(选的是当前数据类型的第一个)
            if (i.queryCondition == null) {
                // If a type's operators are [A, B], the item gets A's value; with no operators,
                // the value is null.
                val opList = ApproveOperators.getOperatorsByType(i.type)
                val value = if (!opList.isNullOrEmpty()) opList[0].value else null
                i.queryCondition = QueryAdvancedConditionBean(i.itemId, value, null)
            }
        }
        // postValue allows a call from any thread and publishes the same list whose items were
        // just filled.
        queryItemsLiveData.postValue(readyList)
    }
}
