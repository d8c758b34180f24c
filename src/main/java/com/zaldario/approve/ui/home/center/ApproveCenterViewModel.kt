/*
 * Holds the filter, paging and search state for an approval list screen, turns that state into
 * repository requests, and posts the results to LiveData. The condition methods build option lists
 * for the process, time and status filters, and the time and status methods seed their LiveData
 * with the "all" entry. getList turns those selections into startTime and endTime and builds its
 * request through getRequestGetApproveCenterListBean. type is lateinit, so it must be assigned
 * before the process, list or sort methods run. Starting a new list or timer request cancels the
 * previous job.
 */
package com.zaldario.approve.ui.home.center

import com.zaldario.approve.data.repository.getComprehensiveQuery
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveConditionStatusBean
import com.zaldario.approve.bean.ApproveConditionTimeBean
import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.response.ApproveCenterBean
import com.zaldario.approve.bean.response.ComprehensiveItemBean
import com.zaldario.approve.bean.response.ComprehensiveQueryBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.BopDateUtil
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.Calendar

class ApproveCenterViewModel(private val repository: ApproveRepository) : JvtdViewModel() {
    /**
     * Compared against the strings "0" to "5" below. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: String
    /**
     * When true, getList refuses to query with empty search text, and the process filter shows
     * counts for every type.
     */
    var isSearch = false

    //type=0 待办
    //type=1 已办
    //type=2 我发起
    //type=3 抄送我
    //type=4 筛选
    //type=5 挂起
    var conditionApproveLiveData: MutableLiveData<ComprehensiveItemBean> = MutableLiveData()    //筛选流程
    var conditionTimeLiveData: MutableLiveData<ApproveConditionTimeBean> = MutableLiveData()  //筛选时间
    var conditionStatusLiveData: MutableLiveData<ApproveConditionStatusBean> = MutableLiveData()  //筛选状态
    /**
     * The page number of the last successful load. It changes only when a page arrives, or is
     * reset to 1 after a failed first-page load.
     */
    var pageNum = 1
    /**
     * Overwritten by getList from the time filter on every call, either as yyyy-MM-dd dates or as
     * the selected bean's own values.
     */
    var startTime = ""
    var orderBy = "desc"
    var endTime = ""
    var searchContent = MutableLiveData<String>()
    var showErrorLayout = MutableLiveData<String>()
    var approveProcessLiveData = MutableLiveData<ComprehensiveQueryBean>()
    /**
     * first is the loaded page, or null on failure or an aborted search. second is the error
     * message, or an empty string when there is none.
     */
    var listLiveData = MutableLiveData<Pair<ApproveCenterBean?, String?>>()   //发布到UI的数据
    var getListJob: Job? = null
    var timeJob: Job? = null
    /**
     * Receives one empty string 60 seconds after startTimeCount is called.
     */
    var updateTimeLiveData = MutableLiveData<String>()

    fun getComprehensiveQuery() {
        viewModelScope.launch {
            // Passes the current search text, which may be null before any input.
            repository.getComprehensiveQuery(searchContent.value)
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failure posts a null toast message and leaves approveProcessLiveData at
                    // its previous value.
                    toastShow.postValue(null)
                }
                .collect { approveCenterBean ->
                    approveProcessLiveData.postValue(
                        approveCenterBean
                    )
                }
        }
    }


    fun startTimeCount() {
        // Cancelling first means repeated calls restart the 60-second wait instead of stacking
        // timers.
        timeJob?.cancel()
        timeJob = viewModelScope.launch {
            // Emits only once, so the caller must call startTimeCount again for each further tick.
            flow<String> {
                delay(60000)
                emit("")
            }.flowOn(Dispatchers.IO)
                .catch { }
                .collect { it ->
                    updateTimeLiveData.postValue(it)
                }

        }
    }

    /**
     * Builds the process filter options. The first entry is a synthetic "all" item whose taskCount
     * is the sum of the listed items. A null item yields only that entry, and type "4" never adds
     * more.
     */
    fun getApproveConditionProcessByType(item: ComprehensiveQueryBean?): List<ComprehensiveItemBean> {
        val list: MutableList<ComprehensiveItemBean> = ArrayList()
        val selfBean = ComprehensiveItemBean(
            name = JvtdRes.getString(R.string.approve_label_condition_all_approve),
            processId = "",
            formIcon = null, taskCount = null
        )
        list.add(selfBean)
        // Any non-null item makes this true, so the counting branch runs whenever the type
        // branches iterate.
        val notCount = isSearch || item != null
        when (type) {
            "0" -> item?.pandingTaskList?.forEach { _item ->
                _item.taskCount = _item.taskCount ?: 0
                // Example for type "0": counts 3, null and 5 become 3, 0 and 5, and the "all"
                // entry ends at 8.
                selfBean.taskCount =
                    (selfBean.taskCount ?: 0) + (_item.taskCount ?: 0)
                list.add(_item)
            }
            "1" -> item?.approvedTaskList?.forEach { _item ->
                if (notCount) {
                    _item.taskCount = _item.taskCount ?: 0
                    selfBean.taskCount =
                        (selfBean.taskCount ?: 0) + (_item.taskCount ?: 0)
                } else _item.taskCount = null
                list.add(_item)
            }
            "2" -> item?.startedTaskList?.forEach { _item ->
                if (notCount) {
                    _item.taskCount = _item.taskCount ?: 0
                    selfBean.taskCount =
                        (selfBean.taskCount ?: 0) + (_item.taskCount ?: 0)
                } else _item.taskCount = null
                list.add(_item)
            }
            "3" -> item?.notifyToMeList?.forEach { _item ->
                if (notCount) {
                    _item.taskCount = _item.taskCount ?: 0
                    selfBean.taskCount =
                        (selfBean.taskCount ?: 0) + (_item.taskCount ?: 0)
                } else _item.taskCount = null
                list.add(_item)
            }
            "4" -> {}
            "5" -> item?.hangUpTaskList?.forEach { _item ->
                _item.taskCount = _item.taskCount ?: 0
                selfBean.taskCount =
                    (selfBean.taskCount ?: 0) + (_item.taskCount ?: 0)
                list.add(_item)
            }
        }
        // 待办和挂起始终显示总数
        if (notCount || type == "0" || type == "5") {
            // Pending and hang-up types show 0 rather than null even with no item. Types 1 to 4
            // keep a null total when item is null and no search is active.
            selfBean.taskCount = selfBean.taskCount ?: 0
        }
        return list
    }

    /**
     * timeId values 0 to 4 drive getList. Ids 1 to 3 become day offsets. Ids 0 and 4 use the
     * bean's own start and end, which are empty for the "all" entry, so no time limit is applied.
     */
    fun getApproveConditionTime(): List<ApproveConditionTimeBean> {
        val list: MutableList<ApproveConditionTimeBean> = ArrayList()
        list.add(
            ApproveConditionTimeBean(
                JvtdRes.getString(R.string.approve_label_condition_all_time),
                "", "",
                0
            )
        )
        list.add(ApproveConditionTimeBean("最近24小时", "", "", 1))
        list.add(ApproveConditionTimeBean("最近7天", "", "", 2))
        list.add(ApproveConditionTimeBean("最近30天", "", "", 3))
        list.add(
            ApproveConditionTimeBean(
                JvtdRes.getString(R.string.approve_label_condition_customize_time),
                "", "",
                4
            )
        )
        // postValue is asynchronous, so the value may still read null right after this returns.
        if (conditionTimeLiveData.value == null) conditionTimeLiveData.postValue(list[0])
        return list
    }

    /**
     * Status codes are sent to the server as strings. The null code of the "all" entry becomes an
     * empty string in the request.
     */
    fun getApproveConditionStatus(): List<ApproveConditionStatusBean> {
        val list: MutableList<ApproveConditionStatusBean> = ArrayList()
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_condition_all_status),
                null
            )
        )
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_search_status_pass),
                3
            )
        )
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_search_status_underway),
                2
            )
        )
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_search_status_refused),
                5
            )
        )
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_search_status_recall),
                4
            )
        )
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_search_status_in_abolish),
                6
            )
        )
        list.add(
            ApproveConditionStatusBean(
                JvtdRes.getString(R.string.approve_label_search_status_abolished),
                8
            )
        )
        if (conditionStatusLiveData.value == null) conditionStatusLiveData.postValue(list[0])
        return list
    }

    fun getList(tempPageNum: Int) {
        // Posts a null page with an empty message so the UI only ends its refresh or load-more
        // indicator.
        if (isSearch && TextUtils.isEmpty(searchContent.value)) {
            listLiveData.postValue(null to "")  //只用于终止刷新和加载，再输入一个字母，即可刷新列表
            return
        }
        // setValue, unlike postValue, must run on the main thread, so getList has to be called
        // from it.
        loading.value = true
        if (conditionTimeLiveData.value == null) {
            startTime = ""
            endTime = ""
        } else {
            val timeBean = conditionTimeLiveData.value
            val calendar = Calendar.getInstance()
            when (timeBean?.timeId) {
                1 -> {
                    // Dates are day-granular. "Last 24 hours" therefore becomes yesterday's date
                    // through today's date, and options 2 and 3 go back 7 and 30 dates.
                    endTime = BopDateUtil.timeStamp2Date(calendar.timeInMillis, "yyyy-MM-dd")
                    calendar.add(Calendar.DATE, -1)
                    startTime = BopDateUtil.timeStamp2Date(calendar.timeInMillis, "yyyy-MM-dd")
                }
                2 -> {
                    endTime = BopDateUtil.timeStamp2Date(calendar.timeInMillis, "yyyy-MM-dd")
                    calendar.add(Calendar.DATE, -7)
                    startTime = BopDateUtil.timeStamp2Date(calendar.timeInMillis, "yyyy-MM-dd")
                }
                3 -> {
                    endTime = BopDateUtil.timeStamp2Date(calendar.timeInMillis, "yyyy-MM-dd")
                    calendar.add(Calendar.DATE, -30)
                    startTime = BopDateUtil.timeStamp2Date(calendar.timeInMillis, "yyyy-MM-dd")
                }
                else -> {
                    // Covers id 0, the custom id 4 and any other id by taking the bean's own
                    // range.
                    endTime = timeBean?.endTime ?: ""
                    startTime = timeBean?.startTime ?: ""
                }
            }
        }
        // Cancels any in-flight list request so a slower, older response cannot post over the
        // newer one.
        getListJob?.cancel()
        getListJob = viewModelScope.launch {
            repository.getApproveCenterList(
                type,
                getRequestGetApproveCenterListBean(tempPageNum)
            )
                .flowOn(Dispatchers.IO)
                .catch { throwable ->
                    toastShow.postValue(ExceptionEngine.handleException(throwable).message)
                    // After a failed later page, pageNum stays at the last loaded page, so the
                    // next load-more asks for the same page again.
                    if (tempPageNum == 1) pageNum = tempPageNum
                    listLiveData.postValue(null to ExceptionEngine.handleException(throwable).message)
                }
                .collect { approveCenterBean ->
                    pageNum = tempPageNum
                    listLiveData.postValue(approveCenterBean to "")
                }
        }
    }

    /**
     * Defaults to the current pageNum. The "all" process and status selections become empty
     * strings, and the request carries the current user's bpId and staffId.
     */
    fun getRequestGetApproveCenterListBean(tempPageNum: Int = pageNum): RequestGetApproveCenterList {
        val userInfo = UserInfoManager.getUserInfo()
        return RequestGetApproveCenterList(
            bpId = userInfo?.bpId.toString(),
            endTime = endTime ?: "",
            orderBy = orderBy,
            pageNum = tempPageNum,
            processId = conditionApproveLiveData.value?.processId ?: "",
            searchText = searchContent.value,
            staffId = userInfo?.staffId,
            startTime = startTime ?: "",
            status = conditionStatusLiveData.value?.status?.toString() ?: ""
        )
    }

    /**
     * The label for the sort time is the suspension time for type "5" and the arrival time for
     * every other type.
     */
    fun getSortMessage(): String {
        return if(type == "5")"挂起时间" else "到达时间"
    }

}
