/*
 * Builds and sends configured approval-form action requests and writes their returned values back
 * into bound form items. It also recalculates linked fields for business kits such as overtime,
 * leave, going out, travel, shift swap, clock-record compensation and supplier accounts. Most
 * methods find companion items by alias in a caller-owned list of ApproveEditDrawingBean, change
 * them in place, and launch a GlobalScope coroutine that collects a repository flow on
 * Dispatchers.IO. Results come back through an OnResultCallBack or as list indexes posted to a
 * MutableLiveData, which tell the UI which rows to refresh. checkKitByItemChange reacts to one
 * changed item, while checkDataInitByKit runs the kit checks over every item when a form loads.
 * Because collection runs in GlobalScope's default dispatcher, callbacks may arrive off the main
 * thread.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.data.repository.getLightAppIsDisable
import com.zaldario.approve.data.repository.getFormEnable
import com.zaldario.approve.data.repository.computingTimeEvectionModule
import com.zaldario.approve.data.repository.computingTimeGoOutModule
import com.zaldario.approve.data.repository.getHolidayBalance
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.ApproveRelationValueBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailReq
import com.zaldario.approve.bean.request.RequestCalcTime
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.bean.response.SubstituteListBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Process-wide singleton reached through getInstance; the private constructor means only
 * SingletonHolder creates it, so the two repositories below are shared by every caller.
 */
class ApproveActionRequestUtil private constructor() {

    /**
     * Public so callers can reach the same ApproveRepository instance the kit checks use.
     */
    val approveRepository = ApproveRepository()

    private val lightApplicationsRepository = LightApplicationsRepository()

    /**
     * The holder object is initialised by the JVM on first access, so the instance is created
     * lazily and only once, without explicit locking.
     */
    private object SingletonHolder {
        private val instance = ApproveActionRequestUtil()
        fun getInstance(): ApproveActionRequestUtil {
            return instance
        }
    }

    companion object {
        fun getInstance(): ApproveActionRequestUtil {
            return SingletonHolder.getInstance()
        }
    }

    /**
     * 请求接口接口
     */
    fun actionRequest(
        drawingBean: ApproveEditDrawingBean?,
        mSourceList: MutableList<ApproveFormDefineBean.SourceBean>?, actionName: String?,
        callBack: OnResultCallBack<ApproveActionResBean.Data?>
    ) {
        // Every path ends in a callback: a missing bean, an unknown action name or an empty action
        // list all report null. A null action name is matched as the empty string.
        if (drawingBean?.hasAction(actionName ?: "") == true) {
            val actionList = drawingBean.getActionByActionName(actionName ?: "")
            if (actionList.isNullOrEmpty()) {
                callBack.onResult(null)
                return
            }
            // Each configured action sends its own request, so one call can invoke the callback
            // several times, once per action, in whatever order the requests finish.
            actionList.forEach {
                // Despite its name, this holds the whole login user info object read from DataBus;
                // its bpId and userId fields are used below.
                val bpId =
                    DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
                val actionReqBean = ApproveActionReqBean()
                actionReqBean.data = ApproveActionReqBean.Data().apply {
                    // If no user info is present, bpId?.bpId is null and toString() turns it into
                    // the text "null".
                    this.bpId = bpId?.bpId.toString()
                    this.signType = true
                    this.httpMethod = it?.httpMethod
                    this.url = it?.url
                }
                // Maps each request parameter key to the value taken from the matching form
                // source.
                val requestParamsValue = HashMap<String, Any>()
                val requestParamsList = it?.params
                if (!requestParamsList.isNullOrEmpty()) {
                    // A parameter takes its value from every source whose id equals its sourceId,
                    // ignoring case; if several sources match, the last one in mSourceList wins.
                    // Parameters with no matching source are left out of the map.
                    requestParamsList.forEach { requestItem ->
                        if (!mSourceList.isNullOrEmpty()) {
                            mSourceList.forEach { jsonItem ->
                                if (TextUtils.equals(
                                        jsonItem.id.toString().lowercase(Locale.ROOT),
                                        requestItem.sourceId.toString().lowercase(Locale.ROOT)
                                    )
                                ) {
                                    // Sources whose key is "bpid" or "userid" in any letter case
                                    // take the logged-in user's values instead of the form value.
                                    // For example, a source keyed "BpId" lowercases to "bpid" and
                                    // sends the user's bpId; any other key sends jsonItem.value,
                                    // or "" when that is null.
                                    when {
                                        TextUtils.equals(
                                            jsonItem.key.toString()
                                                .lowercase(Locale.ROOT), "bpid"
                                        ) -> {
                                            requestParamsValue[requestItem.key] =
                                                bpId?.bpId.toString()
                                        }
                                        TextUtils.equals(
                                            jsonItem.key.toString()
                                                .lowercase(Locale.ROOT), "userid"
                                        ) -> {
                                            requestParamsValue[requestItem.key] =
                                                bpId?.userId.toString()
                                        }
                                        else -> {
                                            requestParamsValue[requestItem.key] = jsonItem.value ?: ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The collected map is wrapped in a ParamsBean and attached to the request data
                // before sending.
                actionReqBean.data?.params = ApproveActionReqBean.ParamsBean().apply {
                    this.data = requestParamsValue
                }
                // A failed request reports null, and each emitted result is passed to the callback
                // as it arrives.
                GlobalScope.launch {
                    approveRepository.getActionRequest(actionReqBean.data)
                        .flowOn(Dispatchers.IO)
                        .catch {
                            callBack.onResult(null)
                        }
                        .collect {
                            callBack.onResult(it)
                        }
                }
            }

        } else {
            // Reached when drawingBean is null or has no action with this name.
            callBack.onResult(null)
        }
    }

    /**
     * 更新动作返回
     */
    fun updateByActionRequest(
        adapter: RecyclerView.Adapter<*>?,
        mSourceList: MutableList<ApproveFormDefineBean.SourceBean>?,
        drawingBean: ApproveEditDrawingBean?,
        drawingBeanList: MutableList<ApproveEditDrawingBean>?,
        actionResBean: ApproveActionResBean.Data?
    ) {
        // Nothing happens without non-empty returnData and a drawing list to update.
        val returnData = actionResBean?.returnData ?: return
        if (returnData.isEmpty()) return
        if (drawingBeanList == null) return
        // For each returned key, find sources with that key; for each such source, find drawings
        // whose bind map points at the source id. The bind key ("value", "options" or "behavior")
        // picks which property of the drawing receives the returned value. Other bind keys are
        // ignored.
        for (key in returnData.keys) {
            if (mSourceList != null && mSourceList.size > 0) {
                for (sourceItem in mSourceList) {
                    if (sourceItem != null && sourceItem.key == key) {
                        for (drawing in drawingBeanList) {
                            val bindMap = drawing.bind
                            if (bindMap != null) {
                                for (bindKey in bindMap.keys) {
                                    // Reset for every bind entry, so each matching entry decides
                                    // on its own whether to refresh the row.
                                    var dataChange = false
                                    if (bindMap[bindKey] == sourceItem.id) {
                                        when (bindKey) {
                                            "value" -> {
                                                drawing.value = returnData[key]
                                                dataChange = true
                                            }
                                            "options" -> {
                                                // The returned value is an untyped JSON structure,
                                                // so it goes through Gson to JSON and back to become
                                                // a List of OptionBean. If parsing fails, the trace
                                                // is printed and the old options stay.
                                                try {
                                                    drawing.options =
                                                        GsonUtil.getInstance().fromJson(
                                                            GsonUtil.getInstance()
                                                                .toJson(returnData[key]),
                                                            object :
                                                                TypeToken<List<ApproveFormDefineBean.OptionBean>>() {}.type
                                                        )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                // New options refresh the row only when it is not
                                                // the item that triggered the action. When
                                                // drawingBean has the same itemId, the row is left
                                                // as is; when drawingBean is null, every bound row
                                                // is refreshed.
                                                dataChange =
                                                    (drawingBean == null || !TextUtils.equals(
                                                        drawing.itemId,
                                                        drawingBean.itemId
                                                    ))
                                            }
                                            "behavior" -> {
                                                // toString() on a null returned value stores the
                                                // text "null" as the behavior.
                                                drawing.behavior = returnData[key].toString()
                                                dataChange = true
                                            }
                                            else -> {}
                                        }
                                        // The drawing's index in drawingBeanList is used as the
                                        // adapter position, so the list and the adapter must share
                                        // the same order.
                                        if (dataChange && adapter != null) {
                                            adapter.notifyItemChanged(
                                                drawingBeanList.indexOf(
                                                    drawing
                                                )
                                            )
                                        }
                                    }

                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 获取联动字段关联动作
     * 处理类型 LINKAGE
     */
    fun getDataLinkage(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean?,
        liveData: MutableLiveData<List<Int>?>
    ) {
        // A null changed item does nothing. Otherwise the repository works out the affected
        // indexes, and they are posted as they stand.
        if (drawingBean == null) return
        GlobalScope.launch {
            approveRepository.getDataLinkage(drawingBeanList, drawingBean)
                .flowOn(Dispatchers.IO)
                .catch {
                    // On failure the error is only printed and nothing is posted, so the UI keeps
                    // its current rows.
                    it.printStackTrace()
                }
                .collect {
                    liveData.postValue(it)
                }
        }
    }

    /**
     * 根据组件item数据变化处理kit的其他字段关联
     * 处理类型 DATA_INIT
     * @param drawingBeanList 要校验的集合 form表单配置的控件
     * @param drawingBean 当前改动的控件 类型为kit时需要处理
     */
    fun checkKitByItemChange(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean?,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // An explicit non-empty staffId wins; otherwise the current user's staff id from
        // UserInfoManager is used. It is resolved before the null check below, so the lookup runs
        // even when nothing is done.
        val mStaffId: String =
            if (staffId.isNullOrEmpty()) UserInfoManager.getStaffId().toString() else staffId
        if (drawingBean == null) return
        // Dispatches on the changed item's kitType. Every branch also checks the item's alias
        // itself, so a kit item whose alias is not one of its inputs does nothing.
        when (drawingBean.kitType) {
            "overtimeKit" -> { //加班准则加班
                checkOverTimeKit(drawingBeanList, drawingBean, liveData)
            }
            "recordCompensateKit" -> { //异常打卡记录补偿
                checkRecordCompensateKit(drawingBeanList, drawingBean, liveData, mStaffId)
            }
            "swapShiftKit" -> { //调班
                checkSwapShiftKit(drawingBeanList, drawingBean, liveData, mStaffId)
            }
            "leaveOfAbsenceKit" -> { //请假
                checkLeaveOfAbsenceKit(drawingBeanList, drawingBean, liveData, mStaffId)
            }
            "goingOutKit" -> { //外出
                checkGoingOutKit(drawingBeanList, drawingBean, liveData, mStaffId)
            }
            "travelKit" -> { //出差
                checkTravelKit(drawingBeanList, drawingBean, liveData, mStaffId)
            }
            else -> {
                //判断是否是供应商列表组件中的内部字段
                checkSupplierList(drawingBeanList, drawingBean, liveData, mStaffId)
            }
        }
    }

    /**
     * 根据id加上级联的字段初始化表单默认参数
     * 处理类型 DATA_INIT
     * 参数初始化加班使用
     */
    private fun initOverTime(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String?
    ) {
        // Fetches the staff member's overtime rule and then re-runs the overtime check for each
        // overtimeKit item.
        var overTimeRuleBean: HolidayBean? = null
        GlobalScope.launch {
            approveRepository.queryOverTimeRuleByStaff(staffId)
                .flowOn(Dispatchers.IO)
                .catch {
                    // If the rule lookup fails, the overtime checks still run with whatever
                    // holidayBean the duration item already holds.
                    drawingBeanList.forEach { bean ->
                        if (bean.kitType == "overtimeKit") {
                            checkOverTimeKit(drawingBeanList, bean, liveData, staffId)
                        }
                    }
                }
                .collect {
                    // A result that is not a HolidayBean becomes null, which clears the rule on
                    // the duration item.
                    overTimeRuleBean = it as? HolidayBean
                    // The rule must be stored on the kitDuration item before the checks below run,
                    // because checkOverTimeKit reads its unit to choose time formats and half-day
                    // visibility.
                    drawingBeanList.forEach { bean ->
                        if (bean.alias == "kitDuration") {
                            bean.holidayBean = overTimeRuleBean
                        }
                    }
                    drawingBeanList.forEach { bean ->
                        if (bean.kitType == "overtimeKit") {
                            checkOverTimeKit(drawingBeanList, bean, liveData, staffId)
                        }
                    }
                }
        }
    }

    /**
     * 校验加班kit控件数据变化
     * 处理类型 DATA_INIT
     */
    internal fun checkOverTimeKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Acts only when the changed item is one of the five overtime inputs; changes to other
        // items of the kit are ignored.
        if (drawingBean.alias == "leaveId" || drawingBean.alias == "startTime" || drawingBean.alias == "endTime" || drawingBean.alias == "startDateHalfDay" || drawingBean.alias == "endDateHalfDay") {
            var startTimeDrawing: ApproveEditDrawingBean? = null
            var endTimeDrawing: ApproveEditDrawingBean? = null
            var startHalfDrawing: ApproveEditDrawingBean? = null
            var endHalfDrawing: ApproveEditDrawingBean? = null
            var leaveIdDrawing: ApproveEditDrawingBean? = null
            var kitDrawing: ApproveEditDrawingBean? = null
            var indexKit = 0
            var indexLeaveId = 0
            var indexStartDate = 0
            var indexEndDate = 0
            // Locates the companion items by alias. If an alias occurs more than once, the last
            // one wins. Indexes stay 0 for missing items, so a form without a kitDuration or
            // leaveId item still reports index 0.
            drawingBeanList.forEachIndexed { index, dataBean ->
                when (dataBean.alias) {
                    "startTime" -> {
                        startTimeDrawing = dataBean
                    }
                    "endTime" -> {
                        endTimeDrawing = dataBean
                    }
                    "startDateHalfDay" -> {
                        indexStartDate = index
                        startHalfDrawing = dataBean
                    }
                    "endDateHalfDay" -> {
                        indexEndDate = index
                        endHalfDrawing = dataBean
                    }
                    "leaveId" -> {
                        leaveIdDrawing = dataBean
                        indexLeaveId = index
                    }
                    "kitDuration" -> {
                        //时长控件
                        kitDrawing = dataBean
                        indexKit = index
                    }
                    else -> {
                    }
                }
            }
            // Only the items that exist are passed to requestFormData. Its result is read by alias
            // below.
            val requestDrawingList = ArrayList<ApproveEditDrawingBean>()
            listOfNotNull(
                leaveIdDrawing,
                startTimeDrawing,
                endTimeDrawing,
                startHalfDrawing,
                endHalfDrawing
            ).forEach {
                requestDrawingList.add(it)
            }
            val updateList = ArrayList<Int>()
            val mFormData =
                ApproveDataUtil.requestFormData(requestDrawingList, 1)
            val holidayBean = kitDrawing?.holidayBean
            // The duration and leaveId rows are always queued for refresh, although this list is
            // posted only from the duration request below.
            updateList.add(indexKit)
            updateList.add(indexLeaveId)
            //时间格式处理
            if (holidayBean?.isHourUnit == true) {
                startTimeDrawing?.format = "yyyy-MM-dd HH:mm"
                endTimeDrawing?.format = "yyyy-MM-dd HH:mm"
            } else {
                startTimeDrawing?.format = "yyyy-MM-dd"
                endTimeDrawing?.format = "yyyy-MM-dd"
            }
            // Both time rows are queued because their format may have changed; the contains check
            // keeps each index once.
            startTimeDrawing?.run {
                val startIndex = drawingBeanList.indexOf(this)
                if (!updateList.contains(startIndex)) {
                    updateList.add(startIndex)
                }
            }
            endTimeDrawing?.run {
                val startIndex = drawingBeanList.indexOf(this)
                if (!updateList.contains(startIndex)) {
                    updateList.add(startIndex)
                }
            }
            //半天全天处理，显示状态变化时才刷新半天控件
            val halfDayChange: Boolean
            // Only the start half-day item's behavior is compared, and the end item follows it.
            // For example, with leaveUnit "half_day" and start behavior "HIDDEN", both become
            // "NORMAL" and halfDayChange is true. If the start was already "NORMAL", nothing
            // changes and no refresh is posted.
            if (holidayBean?.leaveUnit == "half_day") {
                if (startHalfDrawing?.behavior == "NORMAL") {
                    halfDayChange = false
                } else {
                    startHalfDrawing?.behavior = "NORMAL"
                    endHalfDrawing?.behavior = "NORMAL"
                    halfDayChange = true
                }
            } else {
                if (startHalfDrawing?.behavior == "HIDDEN") {
                    halfDayChange = false
                } else {
                    startHalfDrawing?.behavior = "HIDDEN"
                    endHalfDrawing?.behavior = "HIDDEN"
                    halfDayChange = true
                }
            }
            // The half-day rows are posted on their own, right away, separate from updateList.
            // This happens only when both half-day items exist.
            if (halfDayChange && startHalfDrawing != null && endHalfDrawing != null) {
                liveData.postValue(arrayListOf(indexStartDate, indexEndDate))
            }
            // The duration is requested only when both times have values and a duration item
            // exists. A lookup with no entry, such as a missing alias, gives the text "null",
            // which counts as non-empty here.
            if (mFormData[startTimeDrawing?.alias].toString().isNotEmpty()) {
                if (mFormData[endTimeDrawing?.alias].toString()
                        .isNotEmpty() && kitDrawing != null
                ) {
                    GlobalScope.launch {
                        // The second argument is sent as an empty string. Hidden half-day items
                        // send null instead of their values, so the server ignores half-day
                        // choices the user cannot see.
                        approveRepository.overtimeComputingTime(
                            staffId,
                            "",
                            mFormData[startTimeDrawing?.alias].toString(),
                            mFormData[endTimeDrawing?.alias].toString(),
                            startTimeDrawing?.kitProps?.relationOvertime,
                            if (startHalfDrawing?.isHiddenView == true) null else mFormData[startHalfDrawing?.alias].toString(),
                            if (endHalfDrawing?.isHiddenView == true) null else mFormData[endHalfDrawing?.alias].toString()
                        )
                            .flowOn(Dispatchers.IO)
                            .catch {
                                // On failure the duration is cleared rather than left stale. Both
                                // outcomes post updateList with the kit index included.
                                kitDrawing?.value = ""
                                if (!updateList.contains(indexKit)) {
                                    updateList.add(indexKit)
                                }
                                liveData.postValue(updateList)
                            }
                            .collect {
                                kitDrawing?.value = it
                                if (!updateList.contains(indexKit)) {
                                    updateList.add(indexKit)
                                }
                                liveData.postValue(updateList)
                            }
                    }
                }
            }
        }
    }

    /**
     * 校验请假kit控件数据变化
     * 处理类型 DATA_INIT
     */
    private fun checkLeaveOfAbsenceKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Acts only on changes to the leave type, the two times or the two half-day items.
        if (drawingBean.alias == "leaveId" || drawingBean.alias == "startTime" || drawingBean.alias == "endTime" || drawingBean.alias == "startDateHalfDay" || drawingBean.alias == "endDateHalfDay") {
            //校验规则发生变化 重新控制半天表单以及请假时长处控制
            var startTimeDrawing: ApproveEditDrawingBean? = null
            var endTimeDrawing: ApproveEditDrawingBean? = null
            var startHalfDrawing: ApproveEditDrawingBean? = null
            var endHalfDrawing: ApproveEditDrawingBean? = null
            var leaveIdDrawing: ApproveEditDrawingBean? = null
            var kitDrawing: ApproveEditDrawingBean? = null
            var indexKit = 0
            var indexLeaveId = 0
            var indexStartDate = 0
            var indexEndDate = 0
            // Same alias scan as the overtime check: the last match wins, and missing items keep
            // index 0.
            drawingBeanList.forEachIndexed { index, dataBean ->
                when (dataBean.alias) {
                    "startTime" -> {
                        startTimeDrawing = dataBean
                    }
                    "endTime" -> {
                        endTimeDrawing = dataBean
                    }
                    "startDateHalfDay" -> {
                        indexStartDate = index
                        startHalfDrawing = dataBean
                    }
                    "endDateHalfDay" -> {
                        indexEndDate = index
                        endHalfDrawing = dataBean
                    }
                    "leaveId" -> {
                        leaveIdDrawing = dataBean
                        indexLeaveId = index
                    }
                    "kitDuration" -> {
                        //时长控件
                        kitDrawing = dataBean
                        indexKit = index
                    }
                    else -> {
                    }
                }
            }
            val requestDrawingList = ArrayList<ApproveEditDrawingBean>()
            listOfNotNull(
                leaveIdDrawing,
                startTimeDrawing,
                endTimeDrawing,
                startHalfDrawing,
                endHalfDrawing
            ).forEach {
                requestDrawingList.add(it)
            }
            val updateList = ArrayList<Int>()
            val mFormData =
                ApproveDataUtil.requestFormData(requestDrawingList, 1)
            // A leave type change picks its rule from the options attached to that item and
            // rebuilds formats, half-day visibility and balance before the duration is recomputed.
            if (drawingBean.alias == "leaveId") {
                //leaveId发生改变 请求余额  获取半天或全天控制数据
                leaveIdDrawing = drawingBean
                val bean = kitDrawing
                if (bean != null) {
                    var holidayBean: HolidayBean? = null
                    // The rule whose leaveId equals the selected value is used, and the last match
                    // wins. No match leaves holidayBean null, which clears the duration item's
                    // rule.
                    if (!drawingBean.holidayBeanList.isNullOrEmpty()) {
                        drawingBean.holidayBeanList?.forEach {
                            if (drawingBean.value?.toString() == it.leaveId) {
                                holidayBean = it
                            }
                        }
                    }
                    bean.holidayBean = holidayBean
                    updateList.add(indexKit)
                    updateList.add(indexLeaveId)
                    // A cleared leave type stops here, after the rule was already cleared on the
                    // duration item, and nothing is posted.
                    val leaveId = mFormData[drawingBean.alias].toString()
                    if (TextUtils.isEmpty(leaveId)) {
                        return
                    }
                    //时间格式处理
                    if (holidayBean?.isHourUnit == true) {
                        startTimeDrawing?.format = "yyyy-MM-dd HH:mm"
                        endTimeDrawing?.format = "yyyy-MM-dd HH:mm"
                    } else {
                        startTimeDrawing?.format = "yyyy-MM-dd"
                        endTimeDrawing?.format = "yyyy-MM-dd"
                    }
                    startTimeDrawing?.run {
                        val startIndex = drawingBeanList.indexOf(this)
                        if (!updateList.contains(startIndex)) {
                            updateList.add(startIndex)
                        }
                    }
                    endTimeDrawing?.run {
                        val startIndex = drawingBeanList.indexOf(this)
                        if (!updateList.contains(startIndex)) {
                            updateList.add(startIndex)
                        }
                    }
                    //半天全天处理
                    if (holidayBean?.leaveUnit == "half_day") {
                        startHalfDrawing?.behavior = "NORMAL"
                        endHalfDrawing?.behavior = "NORMAL"
                    } else {
                        startHalfDrawing?.behavior = "HIDDEN"
                        endHalfDrawing?.behavior = "HIDDEN"
                    }
                    if (startHalfDrawing != null) {
                        if (!updateList.contains(indexStartDate)) {
                            updateList.add(indexStartDate)
                        }
                    }
                    if (endHalfDrawing != null) {
                        if (!updateList.contains(indexEndDate)) {
                            updateList.add(indexEndDate)
                        }
                    }
                    // Requests the leave balance for the selected type. Success and failure both
                    // post the same updateList, so the queued rows refresh once the call finishes.
                    // This coroutine and the duration request below share that list.
                    GlobalScope.launch {
                        approveRepository.getHolidayBalance(
                            mFormData[leaveIdDrawing?.alias].toString(),
                            staffId
                        )
                            .flowOn(Dispatchers.IO)
                            .catch {
                                liveData.postValue(updateList)
                            }
                            .collect {
                                liveData.postValue(updateList)
                            }
                    }
                }
            }
            // The duration needs a leave type, both times and a duration item; it runs on every
            // accepted change, including the leave-type path above.
            if (mFormData[leaveIdDrawing?.alias].toString().isNotEmpty()) {
                if (mFormData[startTimeDrawing?.alias].toString().isNotEmpty()) {
                    if (mFormData[endTimeDrawing?.alias].toString()
                            .isNotEmpty() && kitDrawing != null
                    ) {
                        GlobalScope.launch {
                            // Hidden half-day items send null, so only visible half-day choices
                            // affect the computed leave time.
                            approveRepository.leaveComputingTime(
                                staffId,
                                mFormData[leaveIdDrawing?.alias].toString(),
                                mFormData[startTimeDrawing?.alias].toString(),
                                mFormData[endTimeDrawing?.alias].toString(),
                                if (startHalfDrawing?.isHiddenView == true) null else mFormData[startHalfDrawing?.alias].toString(),
                                if (endHalfDrawing?.isHiddenView == true) null else mFormData[endHalfDrawing?.alias].toString()
                            )
                                .flowOn(Dispatchers.IO)
                                .catch {
                                    // On failure the duration is cleared. Either way the kit index
                                    // is added once and the list is posted.
                                    kitDrawing?.value = ""
                                    if (!updateList.contains(indexKit)) {
                                        updateList.add(indexKit)
                                    }
                                    liveData.postValue(updateList)
                                }
                                .collect {
                                    kitDrawing?.value = it
                                    if (!updateList.contains(indexKit)) {
                                        updateList.add(indexKit)
                                    }
                                    liveData.postValue(updateList)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验外出kit控件数据变化
     */
    private fun checkGoingOutKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Reacts to changes of the going-out type or of either time.
        if (drawingBean.alias == "outId" || drawingBean.alias == "startTime" || drawingBean.alias == "endTime") {
            var indexKit = 0
            var startTimeDrawing: ApproveEditDrawingBean? = null
            var endTimeDrawing: ApproveEditDrawingBean? = null
            var kitDrawing: ApproveEditDrawingBean? = null
            var outIdDrawing: ApproveEditDrawingBean? = null
            drawingBeanList.forEachIndexed { index, dataBean ->
                when (dataBean.alias) {
                    "startTime" -> {
                        startTimeDrawing = dataBean
                    }
                    "endTime" -> {
                        endTimeDrawing = dataBean
                    }
                    "outId" -> {
                        outIdDrawing = dataBean
                    }
                    "kitDuration" -> {
                        //时长控件
                        kitDrawing = dataBean
                        indexKit = index
                    }
                    else -> {
                    }
                }
            }
            // Only outId and the two times feed requestFormData; the duration item is found but
            // not read as input.
            val requestOutDrawingList = ArrayList<ApproveEditDrawingBean>()
            listOfNotNull(outIdDrawing, startTimeDrawing, endTimeDrawing).forEach {
                requestOutDrawingList.add(it)
            }
            val updateList = ArrayList<Int>()
            // Declared var because it is rebuilt after time values are cleared below.
            var mFormData =
                ApproveDataUtil.requestFormData(requestOutDrawingList, 1)
            // The unit comes from the selected outId option's unit, matched by option code. When
            // the form has no outId item, it comes from the start time's kitProps.unit instead.
            var isShowUnit: String? = null
            val outId = outIdDrawing
            if (outId != null) {
                // An empty or absent selection leaves the unit null, which ends the method below.
                if (mFormData[outId.alias] == null || TextUtils.isEmpty(
                        mFormData[outId.alias].toString()
                    )
                ) {
                    isShowUnit = null
                } else {
                    val value = mFormData[outId.alias].toString()
                    outId.options?.firstOrNull { item -> TextUtils.equals(item.code, value) }?.let { item ->
                        isShowUnit = item.unit
                    }
                }
            } else {
                isShowUnit = startTimeDrawing?.kitProps?.unit
            }
            // Without a unit nothing else happens, including the duration request.
            if (TextUtils.isEmpty(isShowUnit)) {
                return
            }
            // A throwaway rule that carries only the unit; its isHourUnit decides the time format.
            val tempHolidayBean = HolidayBean(leaveUnit = isShowUnit)
            if (drawingBean.alias == "outId") {
                //outId发生改变 获取时间格式
                val bean = kitDrawing
                // The duration item keeps its own rule object when it has one, and only its
                // leaveUnit is updated to the new unit.
                if (bean != null) {
                    if (bean.holidayBean == null) {
                        bean.holidayBean = tempHolidayBean
                    } else {
                        bean.holidayBean?.leaveUnit = isShowUnit
                    }
                    val holidayBean = tempHolidayBean
                    //时间格式处理
                    val timeFormat =
                        if (holidayBean.isHourUnit) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
                    // Formats, values and the duration are reset only when either time item's
                    // format actually differs from the new one.
                    if (!TextUtils.equals(
                            startTimeDrawing?.format,
                            timeFormat
                        ) || !TextUtils.equals(endTimeDrawing?.format, timeFormat)
                    ) {
                        startTimeDrawing?.format = timeFormat
                        endTimeDrawing?.format = timeFormat

                        // A stored value whose length does not fit the new format is dropped. For
                        // example, a 10-character date-only value under the 16-character
                        // "yyyy-MM-dd HH:mm" is cleared. A null value reads as "null", length 4,
                        // so it is set to "".
                        if (timeFormat.length != startTimeDrawing?.value.toString().length) {
                            //长度不一致,清除时间控件值
                            startTimeDrawing?.value = ""
                        }
                        if (timeFormat.length != endTimeDrawing?.value.toString().length) {
                            //长度不一致,清除时间控件值
                            endTimeDrawing?.value = ""
                        }
                        // The old duration and its unit text no longer apply to the changed times,
                        // so both are cleared.
                        kitDrawing?.value = ""
                        kitDrawing?.unitByZhCN = ""
                        // Rebuilt so the duration request below sees the cleared times and is
                        // skipped when they are now empty.
                        mFormData = ApproveDataUtil.requestFormData(requestOutDrawingList, 1)
                    }
                    startTimeDrawing?.run {
                        val startIndex = drawingBeanList.indexOf(this)
                        if (!updateList.contains(startIndex)) {
                            updateList.add(startIndex)
                        }
                    }
                    endTimeDrawing?.run {
                        val startIndex = drawingBeanList.indexOf(this)
                        if (!updateList.contains(startIndex)) {
                            updateList.add(startIndex)
                        }
                    }
                    // After an outId change, the time rows and the duration row are posted right
                    // away, before any duration request.
                    updateList.add(indexKit)
                    liveData.postValue(updateList)
                }
            }
            // isStatutory defaults to 0 when the start time has no kitProps.
            val isStatutory = startTimeDrawing?.kitProps?.isStatutory ?: 0
            if (mFormData[startTimeDrawing?.alias].toString().isNotEmpty()) {
                if (mFormData[endTimeDrawing?.alias].toString()
                        .isNotEmpty() && kitDrawing != null
                ) {
                    // The request uses the resolved unit and both time values. On success, a
                    // duration item still without a rule gets the throwaway rule, so its unit is
                    // known when the value is shown.
                    GlobalScope.launch {
                        approveRepository.computingTimeGoOutModule(
                            isStatutory = isStatutory,
                            typeUnit = isShowUnit,
                            startTime = mFormData[startTimeDrawing?.alias].toString(),
                            endTime = mFormData[endTimeDrawing?.alias].toString(),
                            staffId = staffId
                        )
                            .flowOn(Dispatchers.IO)
                            .catch {
                                kitDrawing?.value = ""
                                if (!updateList.contains(indexKit)) {
                                    updateList.add(indexKit)
                                }
                                liveData.postValue(updateList)
                            }
                            .collect {
                                if (kitDrawing?.holidayBean == null) {
                                    kitDrawing?.holidayBean = tempHolidayBean
                                }
                                kitDrawing?.value = it
                                if (!updateList.contains(indexKit)) {
                                    updateList.add(indexKit)
                                }
                                liveData.postValue(updateList)
                            }
                    }
                }
            }
        }
    }

    /**
     * 异常打卡记录补偿
     * 处理类型 DATA_INIT
     * drawingBean 当前改变字段
     */
    private fun checkRecordCompensateKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Reacts only to changes of the remedy date, the record or the remedy time.
        if (drawingBean.alias == "remedyDate" || drawingBean.alias == "recordId" || drawingBean.alias == "remedyTime") {
            var remedyTimeDrawing: ApproveEditDrawingBean? = null
            var recordIdDrawing: ApproveEditDrawingBean? = null
            var remedyDateDrawing: ApproveEditDrawingBean? = null
            var indexRemedyTime = 0
            var indexRecordId = 0
            // Inside this lambda, drawingBean is the list element and shadows the changed-item
            // parameter, which is used again after the loop.
            drawingBeanList.forEachIndexed { index, drawingBean ->
                when (drawingBean.alias) {
                    "remedyTime" -> {
                        //补偿开始结束时间范围
                        remedyTimeDrawing = drawingBean
                        indexRemedyTime = index
                    }
                    "remedyDate" -> {
                        //异常
                        remedyDateDrawing = drawingBean
                    }
                    "recordId" -> {
                        recordIdDrawing = drawingBean
                        indexRecordId = index
                    }
                    else -> {}
                }
            }
            // Gives the remedy-time item an empty desc map when it has none, so later code that
            // fills the range description has a map to write into.
            if (remedyTimeDrawing != null) {
                if (remedyTimeDrawing!!.desc == null) {
                    remedyTimeDrawing!!.desc = HashMap()
                }
            }
            val requestExceptionList = ArrayList<ApproveEditDrawingBean>()
            listOfNotNull(remedyTimeDrawing, recordIdDrawing, remedyDateDrawing).forEach {
                requestExceptionList.add(it)
            }
            val updateList = ArrayList<Int>()
            // The three items feed requestFormData; its result is read by alias below.
            val mFormData = ApproveDataUtil.requestFormData(requestExceptionList, 1)
            // With no remedy date, any previous time range and its description are cleared and the
            // remedy-time row is refreshed. Then the method returns either way.
            if (mFormData[remedyDateDrawing?.alias] == null || TextUtils.isEmpty(
                    mFormData[remedyDateDrawing?.alias].toString()
                )
            ) {
                if (remedyTimeDrawing?.remedyTimeRangeBean != null) {
                    remedyTimeDrawing?.remedyTimeRangeBean = null
                    remedyTimeDrawing?.descByZhCN = ""
                    if (!updateList.contains(indexRemedyTime)) {
                        updateList.add(indexRemedyTime)
                    }
                    liveData.postValue(updateList)
                }
                return
            }
            // All three items are needed past this point, which is what makes the !! uses below
            // hold.
            if (remedyTimeDrawing == null || recordIdDrawing == null || remedyDateDrawing == null) return
            // Both values are read before any request starts. The record id used after the date
            // lookup is therefore the one selected at call time.
            val remedyDate = mFormData[remedyDateDrawing!!.alias].toString()
            val recordId = mFormData[recordIdDrawing!!.alias].toString()
            // A date change first reloads that date's abnormal clock records and then refreshes
            // the time range. A record change refreshes the range directly.
            if (drawingBean.alias == remedyDateDrawing!!.alias) {
                //异常日期发生改变，重新查询异常可补偿列表
                GlobalScope.launch {
                    approveRepository.getAbnormalClockRecord(remedyDate, staffId)
                        .flowOn(Dispatchers.IO)
                        .catch {
                            // On failure the record options and range are cleared, and both rows
                            // are refreshed.
                            recordIdDrawing?.options?.clear()
                            updateList.add(indexRecordId)
                            remedyTimeDrawing?.remedyTimeRangeBean = null
                            updateList.add(indexRemedyTime)
                            liveData.postValue(updateList)
                        }
                        .collect {
                            // The record row is queued before the range request, so its refresh is
                            // posted together with the remedy-time row.
                            if (!updateList.contains(indexRecordId)) {
                                updateList.add(indexRecordId)
                            }
                            recordIdChange(recordId, staffId, remedyTimeDrawing, indexRemedyTime, updateList, liveData)
                        }
                }
            } else if (drawingBean.alias == recordIdDrawing!!.alias) {
                // 重新处理开始结束时间 异常改变直接处理
                recordIdChange(recordId, staffId, remedyTimeDrawing, indexRemedyTime, updateList, liveData)
            }
        }
    }

    /**
     * 更新补偿开始和结束时间范围可调整范围
     * 处理类型 DATA_INIT
     */
    internal fun recordIdChange(
        recordId: String?,
        staffId: String?,
        remedyTimeDrawing: ApproveEditDrawingBean?,
        indexRemedyTime: Int,
        updateList: ArrayList<Int>,
        liveData: MutableLiveData<List<Int>?>
    ) {
        // Fetches the adjustable time range for a record; a null record id is sent as "". Both
        // outcomes add the remedy-time index once and post the caller's updateList. On failure the
        // stored range is also cleared.
        GlobalScope.launch {
            approveRepository.getRemedyGetTimeRange(recordId ?: "", staffId)
                .flowOn(Dispatchers.IO)
                .catch {
                    remedyTimeDrawing?.remedyTimeRangeBean = null
                    if (!updateList.contains(indexRemedyTime)) {
                        updateList.add(indexRemedyTime)
                    }
                    liveData.postValue(updateList)
                }
                .collect {
                    if (!updateList.contains(indexRemedyTime)) {
                        updateList.add(indexRemedyTime)
                    }
                    liveData.postValue(updateList)
                }
        }
    }

    /**
     * 校验调班kit控件数据变化
     * 处理类型 DATA_INIT
     */
    private fun checkSwapShiftKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Only a change of the shift-swap type matters here.
        if (drawingBean.alias == "shiftsId") {
            var indexShiftSiftDrawing: Int? = null
            var shiftSiftDrawing: ApproveEditDrawingBean? = null//指定换班人组件
            var drawingList = ArrayList<ApproveEditDrawingBean>()
            // Finds the substitute-person item; if there are several, the last one wins.
            drawingBeanList.forEachIndexed { i, mDrawingBean ->
                if (mDrawingBean.alias == "substitutePersonnel") {
                    //指定换班人
                    indexShiftSiftDrawing = i
                    shiftSiftDrawing = mDrawingBean
                }
            }
            // The changed item always goes into the request list, and the substitute item is added
            // when it exists.
            if (shiftSiftDrawing != null) {
                drawingList.add(drawingBean)
                drawingList.add(shiftSiftDrawing!!)
            } else {
                drawingList.add(drawingBean)
            }
            var swapTypeStr: String? = null
            val updateList = ArrayList<Int>()
            var mFormData = ApproveDataUtil.requestFormData(drawingList, 1)
            // The swap type is resolved only when a substitute item exists: the selected value is
            // matched against the option codes, and the matching option's key is used.
            if (shiftSiftDrawing != null) {
                if (mFormData[drawingBean.alias] != null && !TextUtils.isEmpty(
                        mFormData[drawingBean.alias].toString()
                    )
                ) {
                    val value = mFormData[drawingBean.alias].toString()
                    drawingBean.options?.firstOrNull { TextUtils.equals(it.code, value) }?.let {
                        swapTypeStr = it.key
                    }
                }
            }
            // Nothing is posted unless a swap type was found. For example, key "1" shows the
            // substitute picker (isCheckedShow true), and any other key hides it; either way its
            // row is refreshed.
            if (!TextUtils.isEmpty(swapTypeStr)) {
                if (indexShiftSiftDrawing != null) { //存在指定换班人
                    if (drawingBean.alias == "shiftsId") { //换班类型数据变化
                        if (swapTypeStr == "1") {
                            //选中类型为内部调班
                            shiftSiftDrawing?.isCheckedShow = true
                            updateList.add(indexShiftSiftDrawing!!)
                        } else {
                            shiftSiftDrawing?.isCheckedShow = false
                            updateList.add(indexShiftSiftDrawing!!)
                        }
                    }
                    liveData?.postValue(updateList)
                }
            }
        }
    }

    /**
     * 供应商列表组件中的内部字段
     */
    private fun checkSupplierList(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Reacts to the supplier item and its two account fields. It is reached for every item
        // whose kitType matches no named kit.
        if (drawingBean.alias == "supplier_list" || drawingBean.alias == "account_name" || drawingBean.alias == "account_card") {
            var supplierListDrawing: ApproveEditDrawingBean? = null
            var accountNameDrawing: ApproveEditDrawingBean? = null
            var accountCardDrawing: ApproveEditDrawingBean? = null
            var accountNameIndex = 0
            var accountCardIndex = 0
            // Locates the three fields by alias; missing account fields keep index 0.
            drawingBeanList.forEachIndexed { index, dataBean ->
                when (dataBean.alias) {
                    "supplier_list" -> {
                        supplierListDrawing = dataBean
                    }
                    "account_name" -> {
                        accountNameDrawing = dataBean
                        accountNameIndex = index
                    }
                    "account_card" -> {
                        accountCardDrawing = dataBean
                        accountCardIndex = index
                    }
                    else -> {
                    }
                }
            }
            val requestDrawingList = ArrayList<ApproveEditDrawingBean>()
            listOfNotNull(supplierListDrawing, accountNameDrawing, accountCardDrawing).forEach {
                requestDrawingList.add(it)
            }
            // Both the supplier and the account-name items are required. The account card is
            // optional.
            if (supplierListDrawing != null && accountNameDrawing != null) {
                val updateList = ArrayList<Int>()
                ApproveDataUtil.requestFormData(requestDrawingList, 1)
                when {
                    // Supplier changes are handled only for relation or approval items. Other item
                    // types leave the account fields alone.
                    drawingBean.alias == "supplier_list" -> {
                        if (drawingBean.type == "relation" || drawingBean.type == "approval") {
                            // Gives the account-name item an options list so the clear and addAll
                            // calls below act on a real list.
                            if (accountNameDrawing!!.options == null) {
                                accountNameDrawing!!.options = ArrayList()
                            }
                            //用于获取账户名称列表
                            val mList = ArrayList<ApproveFormDefineBean.OptionBean>()
                            // A relation value with at least one id loads details for its first
                            // id. The request is built from relationFormId, that id, "0" and the
                            // item's version.
                            if ((drawingBean.value is ApproveRelationValueBean) && (drawingBean.value as ApproveRelationValueBean).ids?.isNotEmpty() == true) {
                                val id = (drawingBean.value as ApproveRelationValueBean).ids?.get(0)
                                val relationFormId = drawingBean.relationFormId
                                GlobalScope.launch {
                                    lightApplicationsRepository.bizDetailAndPermission(
                                        BizDetailReq(
                                            relationFormId,
                                            id,
                                            "0",
                                            drawingBean.version
                                        )
                                    )
                                        .flowOn(Dispatchers.IO)
                                        .catch {
                                            // On failure the account-name options and value and
                                            // the account-card value are all cleared, and both
                                            // rows are posted.
                                            accountNameDrawing?.options?.clear()
                                            accountNameDrawing?.value = ""
                                            updateList.add(accountNameIndex)
                                            accountCardDrawing?.value = ""
                                            updateList.add(accountCardIndex)
                                            liveData.postValue(updateList)
                                        }
                                        .collect {
                                            // On success the account-name options are replaced
                                            // with mList's contents. The account-name row is
                                            // refreshed, and the card row too when that item
                                            // exists.
                                            accountNameDrawing?.options?.clear()
                                            accountNameDrawing?.options?.addAll(mList)
                                            updateList.add(accountNameIndex)
                                            if (accountCardDrawing != null) {
                                                updateList.add(accountCardIndex)
                                            }
                                            liveData.postValue(updateList)
                                        }
                                }
                            } else {
                                //供应商信息被清空值
                                accountNameDrawing!!.options?.clear()
                                accountNameDrawing!!.value = ""
                                updateList.add(accountNameIndex)
                                accountCardDrawing?.value = ""
                                updateList.add(accountCardIndex)
                            }
                        }
                    }
                    // Picking an account name copies its value into the account-card field, or ""
                    // when the value is null.
                    drawingBean.alias == "account_name" -> {
                        //账号发生改变 同步账号值到银行卡
                        accountCardDrawing?.value = accountNameDrawing!!.value ?: ""
                        updateList.add(accountCardIndex)
                    }
                    else -> {
                    }
                }
                // Posts only the updates made synchronously in this call. The detail request above
                // posts its own list when it finishes.
                if (updateList.isNotEmpty()) {
                    liveData.postValue(updateList)
                }
            }
        }
    }

    /**
     * 出差单个行程时间改变
     * 计算单个行程总时长
     */
    fun checkTravelKitByFieldItemChange(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        parentItem: ApproveEditDrawingBean?,
        position: Int,
        fieldCallBack: OnResultCallBack<Int?>,
        staffId: String?
    ) {
        // Works on one trip's own sub-fields, where drawingBeanList holds just that trip. Only
        // start or end time changes trigger a recalculation.
        val alias = drawingBean.alias
        if (alias == "startTime" || alias == "endTime") {
            var startTimeDrawing: ApproveEditDrawingBean? = null
            var endTimeDrawing: ApproveEditDrawingBean? = null
            var kitDrawing: ApproveEditDrawingBean? = null
            drawingBeanList.forEach { dataBean ->
                when (dataBean.alias) {
                    "startTime" -> {
                        startTimeDrawing = dataBean
                    }
                    "endTime" -> {
                        endTimeDrawing = dataBean
                    }
                    "kitDuration" -> {
                        kitDrawing = dataBean
                    }
                    else -> {
                    }
                }
            }
            val requestOutDrawingList = ArrayList<ApproveEditDrawingBean>()
            listOfNotNull(startTimeDrawing, endTimeDrawing,).forEach {
                requestOutDrawingList.add(it)
            }
            val mFormData = ApproveDataUtil.requestFormData(requestOutDrawingList, 1)
            // The trip's duration is requested only when both times are set and the trip has a
            // duration field.
            if (mFormData[startTimeDrawing?.alias].toString().isNotEmpty()) {
                if (mFormData[endTimeDrawing?.alias].toString()
                        .isNotEmpty() && kitDrawing != null
                ) {
                    // The statutory flag comes from the parent travel item, with 0 as the default.
                    // position is sent as the trip's sort order.
                    val isStatutory = parentItem?.kitProps?.isStatutory ?: 0
                    GlobalScope.launch {
                        approveRepository.computingTimeEvectionModule(
                            isStatutory = isStatutory,
                            sort = position,
                            startTime = mFormData[startTimeDrawing?.alias].toString(),
                            endTime = mFormData[endTimeDrawing?.alias].toString(),
                            staffId = staffId
                        )
                            .flowOn(Dispatchers.IO)
                            .catch {
                                // Both outcomes call back with the trip position so the caller
                                // refreshes that trip row; on failure its duration is cleared
                                // first.
                                kitDrawing?.value = ""
                                fieldCallBack.onResult(position)
                            }
                            .collect {
                                kitDrawing?.value = it
                                fieldCallBack.onResult(position)
                            }
                    }
                }
            }
        }
    }

    /**
     * 出差行程改变
     * 计算出差总时长
     */
    private fun checkTravelKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String? = null
    ) {
        // Recalculates the total travel duration whenever the trip list item changes.
        if (drawingBean.alias == "timeIntervalList") {
            //数据改变重新计算出差总时长
            var totalDrawing: ApproveEditDrawingBean? = null
            var indexTotal = 0
            val timeList = ArrayList<RequestCalcTime>()
            // Uses the first totalDuration item only, and stops without it.
            for ((index, dataBean) in drawingBeanList.withIndex()) {
                //出差总时长
                if (dataBean.alias == "totalDuration") {
                    totalDrawing = dataBean
                    indexTotal = index
                    break
                }
            }
            if (totalDrawing == null) return
            var itemValueList: List<Map<String, Any?>> = ArrayList()
            // The trip list value is expected to be a list of per-trip maps. Any other value
            // leaves the list empty, so the method returns without changing the total.
            if (drawingBean.value is List<*>) {
                try {
                    itemValueList = drawingBean.value as List<Map<String, Any?>>
                } catch (e: Exception) {
                }
            }
            if (CollectionUtils.isEmpty(itemValueList)) {
                return
            }
            var isNeedToast = false
            // For each trip, a fresh copy of the detailSource definitions is made by a Gson round
            // trip and filled from that trip's map. This gives each trip its own objects, from
            // which the start and end times are read.
            for (itemValue in itemValueList) {
                val travelItemBean = RequestCalcTime()
                val formData =
                    ApproveDataUtil.initFormData(
                        GsonUtil.getInstance()
                            .fromJson(
                                GsonUtil.getInstance().toJson(drawingBean.detailSource),
                                object : TypeToken<MutableList<ApproveEditDrawingBean?>?>() {}.type
                            ), itemValue, true
                    )
                formData.forEach { subItem ->
                    if (TextUtils.equals(subItem.alias, "startTime")) {
                        travelItemBean.startTime = subItem.value?.toString()
                    } else if (TextUtils.equals(subItem.alias, "endTime")) {
                        travelItemBean.endTime = subItem.value?.toString()
                    }
                }
                // One trip missing either time stops the loop, and no total is requested for any
                // trip.
                if (TextUtils.isEmpty(travelItemBean.startTime) || TextUtils.isEmpty(
                        travelItemBean.endTime
                    )
                ) {
                    isNeedToast = true
                    break
                }
                timeList.add(travelItemBean)
            }
            val updateList = ArrayList<Int>()
            //开始时间结束时间任意一个为空时,重置总时长
            if (isNeedToast) {
                // The total is cleared only when it held a value, so a total that is already empty
                // causes no refresh.
                if (totalDrawing!!.value != null && !TextUtils.isEmpty(totalDrawing!!.value?.toString())) {
                    totalDrawing!!.value = ""
                    updateList.add(indexTotal)
                    liveData.postValue(updateList)
                }
                return
            }
            // Here the statutory flag comes from the trip list item itself, not from a parent
            // item.
            val isStatutory = drawingBean.kitProps?.isStatutory ?: 0
            // All trips are sent in one request for the summed duration. On failure the total is
            // cleared; either way its row is posted.
            GlobalScope.launch {
                approveRepository.sumComputingTimeAll(isStatutory, timeList, staffId)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        totalDrawing?.value = ""
                        updateList.add(indexTotal)
                        liveData.postValue(updateList)
                    }
                    .collect {
                        totalDrawing?.value = it
                        updateList.add(indexTotal)
                        liveData.postValue(updateList)
                    }
            }
        }
    }


    /**
     *  获取假期
     */
    fun getHolidayList(
        staffId: String?,
        drawingBean: ApproveEditDrawingBean?,
        callBack: OnResultCallBack<List<HolidayBean>?>
    ) {
        // drawingBean is used only as a guard; when it is null, the callback gets null and no
        // request is made.
        if (drawingBean == null) {
            callBack.onResult(null)
            return
        }
        GlobalScope.launch {
            // The repository call is wrapped in a flow so it runs on Dispatchers.IO and any
            // exception it throws reaches catch, which reports null.
            flow {
                emit(approveRepository.getHolidayList(staffId))
            }.flowOn(Dispatchers.IO)
                .catch {
                    callBack.onResult(null)
                }
                .collect {
                    callBack.onResult(it)
                }
        }
    }

    /**
     * 获取替班人
     */
    fun getSubstituteList(
        staffId: String?,
        drawingBean: ApproveEditDrawingBean?,
        callBack: OnResultCallBack<List<SubstituteListBean>?>,
        isNeedToast: Boolean = false
    ) {
        // Same pattern as getHolidayList: a null drawingBean reports null, and a failed lookup
        // also reports null.
        if (drawingBean == null) {
            callBack.onResult(null)
            return
        }
        GlobalScope.launch {
            flow {
                emit(approveRepository.getSubstituteList(staffId))
            }.flowOn(Dispatchers.IO)
                .catch {
                    callBack.onResult(null)
                }
                .collect {
                    callBack.onResult(it)
                }
        }
    }


    /**
     * 初始化业务特殊组件kit
     * 处理类型 DATA_INIT
     */
    fun checkDataInitByKit(
        drawingBeanList: MutableList<ApproveEditDrawingBean>,
        liveData: MutableLiveData<List<Int>?>,
        staffId: String?
    ) {
        // Same staffId fallback as checkKitByItemChange.
        val mStaffId: String =
            if (staffId.isNullOrEmpty()) UserInfoManager.getStaffId().toString() else staffId
        // Every item is passed to its kit's check, and each check keeps only items with the right
        // alias. Several inputs of one kit can therefore each start a request, for example two
        // overtime duration calculations for startTime and endTime. Leave, travel and supplier
        // checks are not run here.
        drawingBeanList.forEach { drawingBean ->
            when (drawingBean.kitType) {
                "overtimeKit" -> { //加班准则加班
                    checkOverTimeKit(drawingBeanList, drawingBean, liveData, mStaffId)
                }
                "recordCompensateKit" -> { //异常打卡记录补偿
                    checkRecordCompensateKit(drawingBeanList, drawingBean, liveData, mStaffId)
                }
                "swapShiftKit" -> { //调班
                    checkSwapShiftKit(drawingBeanList, drawingBean, liveData, mStaffId)
                }
                "goingOutKit" -> { //外出
                    checkGoingOutKit(drawingBeanList, drawingBean, liveData, mStaffId)
                }
                else -> {

                }
            }
        }
    }


    /**
     * 判断表单是否可用
     */
    fun getFormEnable(
        formDefineId: String?,
        formName: String?,
        callBack: OnResultCallBack<Boolean>
    ) {
        // A missing form id reports disabled. On a request failure the error is logged and
        // disabled is reported.
        val userInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo?
        val bpId: String? = userInfo?.bpId?.toString()

        if (formDefineId == null) {
            callBack.onResult(false)
            return
        }

        // A missing user bpId is sent as "". The callback receives the repository's boolean as it
        // is.
        GlobalScope.launch {
            approveRepository.getFormEnable(formDefineId = formDefineId ?: "", bpId = bpId ?: "")
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    callBack.onResult(false)
                }
                .collect {
                    callBack.onResult(it)
                }
        }
    }


    /**
     *  判断轻应用是否可用
     */
    fun getLightAppIsDisable(
        processId: String?,
        callBack: OnResultCallBack<Boolean>
    ) {
        // Same contract as getFormEnable: a null id reports false, and errors also report
        // false.
        val userInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo?
        val bpId: String? = userInfo?.bpId?.toString()

        if (processId == null) {
            callBack.onResult(false)
            return
        }

        // A missing user bpId is sent as "". The callback gets the repository's result, or false
        // on error.
        GlobalScope.launch {
            approveRepository.getLightAppIsDisable(processId = processId ?: "", bpId = bpId ?: "")
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    callBack.onResult(false)
                }
                .collect {
                    callBack.onResult(it)
                }
        }
    }

    /**
     * 删除审批人批注信息
     *
     */
    fun deleteFlowComment(
        opLogId: String?,
        callBack: OnResultCallBack<Boolean>
    ) {

        // A null log id reports false immediately. Request errors are logged and report
        // false.
        if (opLogId == null) {
            callBack.onResult(false)
            return
        }

        // Unlike the enable checks, the user ids come from UserInfoManager rather than DataBus;
        // the user info is read once for each field.
        val bpId = UserInfoManager.getUserInfo()?.bpId
        val staffId = UserInfoManager.getUserInfo()?.staffId

        GlobalScope.launch {
            // The bpId is sent as text, or null when there is no user. The callback gets the
            // repository's boolean result.
            approveRepository.deleteComment(bpId?.toString(), staffId, opLogId)
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    callBack.onResult(false)
                }
                .collect {
                    callBack.onResult(it)
                }
        }
    }

}
