/*
 * Loads pages of associated approvals or associated form records and evaluates a formula over rows
 * the user selected. Both list loaders fill formDefineJsonList with the form's field definitions
 * once, then fetch the page for pageNum and the current filter lists. Each posts that page paired
 * with the subset of definitions chosen for display. Callers set formDefineId, pageNum, version
 * and the condition lists before loading, and getFormulaItemName only finds a match once a loader
 * has filled the definitions. Failures on page 1 go to showErrorLayout and later ones to
 * toastShow, while the loading flag is shared.
 */
package com.zaldario.approve.ui.edit.associate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.FormulaInfoBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.bean.edit.associate.AssociatedApproveResBean
import com.zaldario.approve.bean.edit.associate.AssociatedFormReqBean
import com.zaldario.approve.bean.edit.associate.AssociatedFormResBean
import com.zaldario.approve.bean.request.RequestFunctionReflect
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Every loader reads these public fields at call time, so changing them between calls changes the
 * next request.
 */
class AssociateApproveViewModel(private val repository: ApproveRepository) : JvtdViewModel() {
    var formDefineId: String? = null
    var bpId: Long? = null
    /**
     * Kept only by getList; getBizList uses its own local copy instead.
     */
    private var dealDefineJson: ApproveFormDefineBean? = null

    /**
     * Field definitions of the form, fetched on the first load and reused for every later page and
     * for formula lookups.
     */
    private var formDefineJsonList: MutableList<ApproveFormDataListBean> = mutableListOf()
    var conditionList: MutableList<QueryAdvancedConditionBean> = mutableListOf()

    // 高级条件的查询规则
    var conditionRuleList = mutableListOf<QueryAdvancedConditionBean>()

    //需要展示的字段
    var relationShowItem = mutableListOf<String>()

    //表单version
    var version = 1

    // 要查询的页码。
    var pageNum = 1
    //查询成功后的数据回调
    var approveLiveData = MutableLiveData<Pair<List<ApproveFormDataListBean>, AssociatedApproveResBean>>()
    /**
     * Pairs the displayed definitions from getDigestList with the raw form-record response.
     */
    var formListLiveData = MutableLiveData<Pair<List<ApproveFormDataListBean>, AssociatedFormResBean>>()

    //第一次加载失败
    var showErrorLayout = MutableLiveData<String>()
    /**
     * 公式返回的结果
     */
    var formulaResultLiveData = MutableLiveData<String>()
    init {
        val userInfo =
            DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName, true).value

        // bpId comes from the login user info published on DataBus under that class's simple name,
        // and stays null if none has been published.
        bpId = userInfo?.bpId
    }


    /**
     * 接口列表数据
     */
    fun getList(processId: String?, searchName: String?) {
        // Set directly rather than posted because this runs on the caller's main thread before the
        // coroutine starts.
        loading.value = true
        val staffId = UserInfoManager.getUserInfo()?.staffId
        viewModelScope.launch {
            flow {
                // The definitions are fetched only while the list is empty, so page 2 onward skips
                // this request; an empty definition list causes a new fetch on the next call.
                if (formDefineJsonList.isEmpty()) {
                    dealDefineJson = repository.getDealDefineJson(bpId = bpId?.toString() ?: "", formDefineId ?: "")
                    dealDefineJson?.defineJson?.list?.let { formDefineJsonList.addAll(it) }
                }
                repository.getList(processId, searchName, pageNum, bpId.toString(), staffId, conditionRuleList = conditionRuleList, conditionList = conditionList, formDefineId = formDefineId)?.let {
                    // Nothing is emitted when the list response is null; loading is cleared in
                    // that case.
                    emit(Pair(getDigestList(), it))
                } ?: loading.postValue(false)
            }.flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    val message = ExceptionEngine.handleException(it).message

                    // Page 1 has nothing on screen yet, so its failure replaces the content with
                    // an error layout; a failed later page keeps the loaded rows and only shows a
                    // toast.
                    if (pageNum == 1) {//第一次加载失败
                        showErrorLayout.postValue(message)
                    } else {
                        toastShow.postValue(message)
                    }
                }
                .collect {
                    approveLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }

    fun getFormulaResult(
        selectedList: List<Map<String, Any?>?>,
        formulaInfoBean: FormulaInfoBean?
    ) {
        viewModelScope.launch {
            val userInfo =
                DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName, true).value
            // The formula's input column: one value is taken from each selected row under this
            // key.
            val itemId = formulaInfoBean?.relationItemId
            val params: MutableList<Any> = java.util.ArrayList()
            val param: MutableList<Any> = java.util.ArrayList()
            // With no item id, params stays empty and the formula is requested without arguments.
            if (itemId != null) {
                selectedList.forEach {
                    // Null rows and null values are skipped, so rows {x=3}, null and {x=null} with
                    // itemId x yield param [3] and params [[3]].
                    it?.get(itemId)?.let {
                        param.add(it)
                    }
                }
                params.add(param)
            }
            val requestFunctionReflect = RequestFunctionReflect(
                userInfo?.bpId?.toString(),
                functionClass = formulaInfoBean?.functionClass,
                functionMethod = formulaInfoBean?.functionMethod,
                functionParam = params,
                decimal = formulaInfoBean?.decimal?:2
            )
            repository.getFunctionReflect(requestFunctionReflect)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    loading.postValue(false)
                }
                .collect {
                    formulaResultLiveData.postValue(it)
                }
        }

    }

    /**
     * Returns the definitions whose itemId is in the display set, keeping the definition order.
     * The HashMap is used only for its keys.
     */
    private fun getDigestList(): MutableList<ApproveFormDataListBean> {
        val itemIdList = HashMap<String, Any?>()
        // For example, relationShowItem [b] over definitions with itemIds a and b yields only b.
        if (relationShowItem.isNotEmpty()) { // 服务器定义了需要展示的字段
            relationShowItem.forEach { s: String ->
                itemIdList[s] = null
            }
        } else {
            // Without a server-defined list, the four record metadata fields are shown by default.
            itemIdList["biz_record_user_name"] = null
            itemIdList["biz_record_create_time"] = null
            itemIdList["biz_record_update_time"] = null
            itemIdList["biz_record_dept_name"] = null
        }
        val resultList: MutableList<ApproveFormDataListBean> = mutableListOf()

        //遍历需要的
        for (s in formDefineJsonList) {
            if (itemIdList.containsKey(s.itemId)) {
                resultList.add(s)
            }
        }
        return resultList
    }

    /**
     * 获取当前公式对应组件的名称
     */
    fun getFormulaItemName(formulaInfoBean: FormulaInfoBean?): Boolean{
        var isInList = false
        // Scans the whole list, so if several definitions share the id, the last one's Chinese
        // label is the one written back.
        formDefineJsonList.forEach {

            if (it.itemId == formulaInfoBean?.relationItemId) {
                isInList = true
                formulaInfoBean?.relationItemName = it.labelByZhCN
            }
        }
        // Returns false when no definition matches, including when no list has been loaded yet.
        return isInList
    }

    fun getBizList() {
        loading.value = true
        val staffId = UserInfoManager.getUserInfo()?.staffId
        viewModelScope.launch {
            flow {
                if (formDefineJsonList.isEmpty()) {
                    // Unlike getList, this result is not stored in dealDefineJson; only the
                    // definition list is kept.
                    val dealDefineJson = repository.getDealDefineJson(bpId = bpId?.toString() ?: "", formDefineId ?: "")
                    dealDefineJson?.defineJson?.list?.let { formDefineJsonList.addAll(it) }
                }
                val reqBean = AssociatedFormReqBean()
                reqBean.formDefineId = formDefineId
                reqBean.staffId = staffId
                reqBean.pageNum = pageNum
                reqBean.version = version
                // Marks the request as a relation query. Unlike getList, bpId is taken from
                // UserInfoManager here, not from the bpId field.
                reqBean.relation = 1
                reqBean.bpId = UserInfoManager.getUserInfo()?.bpId.toString()
                reqBean.userId = UserInfoManager.getUserInfo()?.userId
                reqBean.conditionList = conditionList
                reqBean.conditionRuleList = conditionRuleList
                // A null response emits nothing, so formListLiveData is left unchanged for this
                // call.
                repository.getBizList(reqBean)?.let {
                    emit(Pair(getDigestList(), it))
                }
            }.flowOn(Dispatchers.IO)
                .catch {
                    val message = ExceptionEngine.handleException(it).message

                    if (pageNum == 1) {//第一次加载失败
                        showErrorLayout.postValue(message)
                    } else {
                        toastShow.postValue(message)
                    }
                    // Cleared after the error is posted, so the error view is set before the
                    // loading indicator hides.
                    loading.postValue(false)
                }.collect {
                    formListLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }
}
