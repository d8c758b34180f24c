/*
 * Wraps the approval module's server calls in coroutine Flows and suspend functions, and prepares
 * the form templates they return before callers use them. Most calls first run checkAuthorization,
 * which reads the logged-in user from the data bus, requests a token when none is stored, and
 * copies it into NetTokenHelper. Templates from loadProcessNodes and taskDetail are searched for
 * overtime, leave, going-out and shift-swap layout kits. Those kits' child fields then get units,
 * date formats, visibility and options, often from further attendance-service calls. Data linkage
 * collects the rules that a changed field triggers, fills their condition values from the form,
 * posts them, and writes the returned values or options back into the form items in place.
 */
package com.zaldario.approve.data.repository

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveAbolishReqBean
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveDeptResBean
import com.zaldario.approve.bean.ApproveDetailsReqBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveEditReqBean
import com.zaldario.approve.bean.ApproveEditResBean
import com.zaldario.approve.bean.ApproveEditSubmitReqBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.bean.ApproveHistoryBean
import com.zaldario.approve.bean.ApproveNumReqBean
import com.zaldario.approve.bean.ApproveNumResBean
import com.zaldario.approve.bean.DataLinkage
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.bean.edit.associate.AssociatedApproveResBean
import com.zaldario.approve.bean.edit.associate.AssociatedFormReqBean
import com.zaldario.approve.bean.edit.associate.AssociatedFormResBean
import com.zaldario.approve.bean.edit.associate.QueryApproveListBean
import com.zaldario.approve.bean.request.RequestAuthorization
import com.zaldario.approve.bean.request.RequestCalcTime
import com.zaldario.approve.bean.request.RequestData
import com.zaldario.approve.bean.request.RequestDataLinkage
import com.zaldario.approve.bean.request.RequestDealDefineJson
import com.zaldario.approve.bean.request.RequestEmpty
import com.zaldario.approve.bean.request.RequestFunctionReflect
import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.request.RequestGetBpmnTemplate
import com.zaldario.approve.bean.request.RequestGetFormQueryRule
import com.zaldario.approve.bean.request.RequestProcessId
import com.zaldario.approve.bean.response.AbnormalClockRecordBean
import com.zaldario.approve.bean.response.ApproveActionButtonResultBean
import com.zaldario.approve.bean.response.ApproveCenterBean
import com.zaldario.approve.bean.response.ApproveHistoryNodeBean
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.approve.bean.response.Authorization
import com.zaldario.approve.bean.response.BpmnTemplateBean
import com.zaldario.approve.bean.response.ComprehensiveQueryBean
import com.zaldario.approve.bean.response.DataLinkageResBean
import com.zaldario.approve.bean.response.HolidayBalanceBean
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.bean.response.LeaveComputingTimeBean
import com.zaldario.approve.bean.response.OverTimeRuleBean
import com.zaldario.approve.bean.response.OvertimeComputingTimeBean
import com.zaldario.approve.bean.response.RemedyTimeRangeBean
import com.zaldario.approve.bean.response.SubstituteListBean
import com.zaldario.approve.bean.response.SumComputingTimeBean
import com.zaldario.approve.bean.response.TemplateConvertBean
import com.zaldario.approve.bean.response.TemplateFormQueryRuleBean
import com.zaldario.approve.bean.response.TravelComputingTimeBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ApproveRepository {


    /**
     * Last process definition loaded by getProcessNodes, replaced on each run of it; it stays null
     * until then, and also when the response parses to null.
     */
    var processNodes: ApproveEditResBean.Data? = null
    /**
     * Assigned only inside checkAuthorization when no usable token is stored, so reading it before
     * such a call throws UninitializedPropertyAccessException.
     */
    lateinit var getAuthorizationRequest: RequestAuthorization
    /**
     * Seeded here from the data bus and re-read on every checkAuthorization call, so it follows
     * the current login rather than keeping the first value.
     */
    var authorization: String? = null
    /**
     * Process id cached by getProcessNodes for a request that has none; it is public, so a value
     * set from outside is also reused there.
     */
    var processId: String? = null
    /**
     * lightAppId that the cached processId was looked up for. While it is null, any non-empty
     * processId is reused whatever lightAppId is passed.
     */
    private var processIdLightAppId: String? = null

    /**
     * The data bus value may be absent, in which case authorization starts null and the first
     * checkAuthorization call requests a token.
     */
    init {
        val dataBusLoginUserInfo: DataBusLoginUserInfo? =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
        authorization = dataBusLoginUserInfo?.authorization
    }

    /**
     * Posts params to any URL and emits the parsed body untyped; unlike most calls here it does
     * not run checkAuthorization first.
     */
    fun loadDataPostJson(url: String, params: Any?): Flow<Any> = flow {
        val res = Net.of(ApproveApiService::class.java)
            .loadDataPostJson(url, NetRequest(params))
            .parse<Any>()
        emit(res)
    }

    /**
     * Resolves the token in three steps: take the logged-in user's token, request one from the
     * server when that is missing, then mirror the result into NetTokenHelper. Any exception
     * thrown while requesting the token is not caught here, so it ends the calling flow or suspend
     * function.
     */
    private suspend fun checkAuthorization(): String? {
        val dataBusLoginUserInfo: DataBusLoginUserInfo? =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
        authorization = dataBusLoginUserInfo?.authorization
        // A token that is empty, or is the literal text "null", counts as missing and triggers a
        // server request.
        if (TextUtils.isEmpty(authorization) ||
            TextUtils.equals(authorization, "null")
        ) {
            // Calling toString on a nullable value gives the text "null" when the user info or its
            // id is missing, so the request is still built and sent.
            getAuthorizationRequest = RequestAuthorization(
                dataBusLoginUserInfo?.staffId.toString(),
                dataBusLoginUserInfo?.bpId.toString()
            )
            val authorizationBean: Authorization? =
                Net.of(ApproveApiService::class.java)
                    .getAuthorization(NetRequest(getAuthorizationRequest))
                    .parse()
            // A null response leaves authorization null, which the next step then copies into the
            // shared holder.
            authorization = authorizationBean?.Authorization
        }

        // The shared holder is written only when its value differs. A null result therefore also
        // clears a token that was set before.
        if (!TextUtils.equals(authorization, NetTokenHelper.ins.authorization)) {
            NetTokenHelper.ins.authorization = authorization
        }
        return authorization
    }

    /**
     * Emits nothing when no token could be resolved, so a collector completes without receiving a
     * value.
     */
    fun getAuthorization(): Flow<String> = flow {
        checkAuthorization()?.let {
            emit(it)
        }
    }

    suspend fun getList(
        processId: String?,
        searchName: String?,
        pageNum: Int?,
        bpId: String?,
        staffId: String?,
        pageCount: Int? = null,
        conditionRuleList: List<QueryAdvancedConditionBean>?,
        conditionList: List<QueryAdvancedConditionBean>?,
        formDefineId: String?,
        resultList: List<String>? = null,
    ): AssociatedApproveResBean {
        // The returned token is ignored; the call only makes sure NetTokenHelper holds the current
        // token before the query is posted.
        checkAuthorization()
        // pageCount falls back to 10 rows when it is null, and searchName is sent as the free-text
        // extendCondition.
        return Net.of(ApproveApiService::class.java)
            .queryInstanseList(
                NetHelper.apiPlatformEvnUrl + "form-service/bpmn/queryInstanseList",
                NetRequest(
                    QueryApproveListBean(
                        processId = processId,
                        formDefineId = formDefineId,
                        staffId = staffId,
                        bpId = bpId,
                        pageNum = pageNum,
                        extendCondition = searchName,
                        pageSize = pageCount ?: 10,
                        conditionRuleList = conditionRuleList,
                        conditionList = conditionList,
                        resultList = resultList
                    )
                )
            )
            .parse()
    }

    suspend fun getBizList(
        request: AssociatedFormReqBean
    ): AssociatedFormResBean {
        // Posts the request unchanged and returns the parsed result; no token check runs before
        // it.
        return Net.of(ApproveApiService::class.java)
            .getBizList(
                NetHelper.apiPlatformEvnUrl + "form-service/biz_data/bizList",
                NetRequest(request)
            )
            .parse()
    }

    /**
     * Loads the editable process definition for a new application. It fills in a missing process
     * id, keeps the result in processNodes, prepares the overtime and shift-swap kits for the
     * applicant, and only then emits. Because the kit fields are edited in place, collectors
     * receive templates that are already adjusted.
     */
    fun getProcessNodes(
        request: ApproveEditReqBean.Data,
        lightAppId: String?
    ): Flow<ApproveEditResBean.Data> =
        flow {
            checkAuthorization()
            // A process id is looked up only when the request has none and a lightAppId is given;
            // the looked-up id is kept in the processId field, so later calls on the same
            // repository with the same lightAppId reuse it instead of asking again.
            if (TextUtils.isEmpty(request.processId) && !TextUtils.isEmpty(lightAppId)) {
                // Example: a first call with lightAppId "A" fetches the id, a second call with "A"
                // reuses it, and a call with "B" fetches again and moves the cache to "B".
                if (TextUtils.isEmpty(processId) ||
                    (processIdLightAppId != null && !TextUtils.equals(processIdLightAppId, lightAppId))
                ) {
                    // The response is turned into text with toString(); a null result stays null
                    // and is looked up again on the next call.
                    processId = Net.of(ApproveApiService::class.java)
                        .getProcessId(RequestData(RequestProcessId(lightAppId)))
                        .parse<Any?>()
                        ?.toString()
                    processIdLightAppId = lightAppId
                }
                // Writes into the caller's request object, so the caller sees the resolved id
                // after the flow runs.
                request.processId = processId
            }

            // Stored in the field as well as emitted, so other code holding this repository can
            // read the last definition.
            processNodes = Net.of(ApproveApiService::class.java)
                .getProcessNodes(
                    NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/loadProcessNodes",
                    RequestData(request)
                )
                .parse()

            // instId is null on this path, so an overtime rule linked to overtime is queried by
            // staff rather than by instance.
            checkOverTimeKitInit(
                null,
                request.staffId,
                processNodes?.formDefine?.defineJson?.list
            )
            // The shift-swap kit is prepared only on this editing path; getApproveDetail does not
            // call it.
            checkSwapShiftKitKitInit(
                request.staffId,
                processNodes?.formDefine?.defineJson?.list
            )
            // A null definition emits nothing, so the collector completes without a value.
            processNodes?.let {
                emit(it)
            }
        }

    /**
     * Loads a submitted instance's detail and prepares its overtime, leave and going-out kits.
     * Each kit uses the instance id and the saved record values instead of a staff id, and the
     * bean is emitted only after those edits.
     */
    fun getApproveDetail(body: ApproveDetailsReqBean): Flow<ApproveTaskDetailBean> =
        flow {
            checkAuthorization()
            val res = Net.of(ApproveApiService::class.java)
                .getApproveDetail(
                    NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/taskDetail",
                    NetRequest(body)
                )
                .parse<ApproveTaskDetailBean>()

            checkOverTimeKitInit(
                body.instId,
                null,
                res?.formDefine?.defineJson?.list
            )

            // Without a saved record an empty map is used, so form items are built from the
            // template alone.
            val bizData = res?.formBizRecord?.record ?: HashMap()
            // staffId is null here, so getHolidayList falls back to the current user's staff id,
            // and its failures are not caught on this path.
            checkLeaveOfAbsenceKitInit(
                body.instId,
                null,
                res?.formDefine?.defineJson?.list,
                bizData
            )
            checkGoingOutKitInit(
                body.instId,
                null,
                res?.formDefine?.defineJson?.list,
                bizData
            )
            res?.let {
                emit(it)
            }
        }

    //加班kit初始化
    private suspend fun checkOverTimeKitInit(
        instId: String?, staffId: String?,
        approveDetail: List<ApproveFormDataListBean>?
    ) {
        if (approveDetail == null) return
        var isOverTimeRule: Boolean? = null
        var overTimeKitBean: ApproveFormDataListBean? = null
        //表单模板数据(找到overTimeKit的布局)
        for (bean in approveDetail) {
            if (TextUtils.equals(bean.kitType, "overtimeKit") && TextUtils.equals(
                    bean.type,
                    "layout"
                )
            ) {
                overTimeKitBean = bean
                // A missing kitProps or relationOvertime counts as false, which keeps the default
                // rule.
                isOverTimeRule = if (bean.kitProps != null && bean.kitProps!!.relationOvertime != null) {
                    bean.kitProps!!.relationOvertime
                } else {
                    false
                }
                break
            }
        }
        //不存在加班Kit直接返回
        if (overTimeKitBean == null) {
            return
        }

        //默认加班时长规则
        var overTimeRuleBean: OverTimeRuleBean? = OverTimeRuleBean("hour")
        // An exception leaves the default rule in place. A call that returns null, however, sets
        // the rule to null: kitDuration then gets a null unit, and both half-day fields become
        // HIDDEN with the "yyyy-MM-dd" format.
        if (isOverTimeRule == true) {
            try {
                // A null instId means a new application (the getProcessNodes path), so the rule is
                // looked up by staff; otherwise it is looked up by instance.
                overTimeRuleBean = if (instId == null) {
                    queryOverTimeRuleByStaff2(staffId)
                } else {
                    queryOverTimeRuleByInstId(instId)
                }
            } catch (e: Exception) {

            }
        }

        val col = overTimeKitBean.col
        if (!col.isNullOrEmpty()) {
            for (colBean in col) {
                if (!colBean.list.isNullOrEmpty()) {
                    //寻找加班kit时长组件
                    for (listBean in colBean.list!!) {
                        if (TextUtils.equals(listBean.alias, "kitDuration")) {
                            // The duration field receives a HolidayBean that carries only the
                            // rule's work unit, which is then used as the leave unit.
                            listBean.holidayBean = HolidayBean(
                                leaveUnit = overTimeRuleBean?.workUnit
                            )
                        } else if (TextUtils.equals(
                                listBean.alias,
                                "startDateHalfDay"
                            ) || TextUtils.equals(listBean.alias, "endDateHalfDay")
                        ) {
                            //加班规则 单位判断
                            if (overTimeRuleBean?.isHalfDayUnit == true) {
                                // Half-day unit: both half-day pickers are shown with a date-only
                                // format. A field that is not HIDDEN keeps its behavior.
                                listBean.format = "yyyy-MM-dd"
                                if (TextUtils.equals(listBean.behavior, "HIDDEN")) {
                                    listBean.behavior = "NORMAL"
                                }
                            } else {
                                // Not half-day: the pickers are hidden. An hour unit gives the
                                // "yyyy-MM-dd HH:mm" format, and any other unit gives
                                // "yyyy-MM-dd".
                                listBean.behavior = "HIDDEN"
                                if (overTimeRuleBean?.isHourUnit == true) {
                                    listBean.format = "yyyy-MM-dd HH:mm"
                                } else {
                                    listBean.format = "yyyy-MM-dd"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //请假模板kit初始化
    private suspend fun checkLeaveOfAbsenceKitInit(
        instId: String?, staffId: String?,
        approveDetail: List<ApproveFormDataListBean>?,
        record: Map<String, Any?>? = null
    ) {
        // Searches only top-level items for the first "leaveOfAbsenceKit" layout. The leave type
        // chosen in the record selects a rule from the holiday list, and that rule sets the unit
        // and the half-day handling of the kit's fields.
        if (approveDetail == null) return
        var leaveOfAbsenceBean: ApproveFormDataListBean? = null
        //表单模板数据(找到leaveOfAbsenceKit的布局)
        for (bean in approveDetail) {
            if (TextUtils.equals(bean.kitType, "leaveOfAbsenceKit") && TextUtils.equals(
                    bean.type,
                    "layout"
                )
            ) {
                leaveOfAbsenceBean = bean
                break
            }
        }
        //不存在请假申请Kit直接返回
        if (leaveOfAbsenceBean == null) {
            return
        }
        //默认请假规则
        var holidayRuleBean: HolidayBean? = HolidayBean(leaveUnit = null)
        // The default rule uses the "hour" unit. It stays in effect when no leave type is selected
        // or the selected type is not in the list.
        holidayRuleBean?.leaveUnit = "hour"

        // Requested before the field search and even when the form has no leaveId field. The list
        // is still handed to the leaveId picker below.
        val holidayList = getHolidayList(staffId)

        var leaveId: ApproveEditDrawingBean? = null
        // The search covers the items built from the template plus the record and has no break, so
        // the last item with alias leaveId is used.
        for (bean in ApproveDataUtil.initFormData(approveDetail, record, true)) {
            if (TextUtils.equals(bean.alias, "leaveId"
                )
            ) {
                //请假Id Alias
                leaveId = bean
            }
        }

        if (leaveId != null && holidayList != null) {
            for (holiday in holidayList) {
                // The selected value is compared as text. Example: value 12 matches a holiday
                // whose leaveId is "12". With duplicate leaveIds in the list, the last match wins.
                if (TextUtils.equals(leaveId.value?.toString(), holiday.leaveId)) {
                    holidayRuleBean = holiday
                }
            }
        }

        val col = leaveOfAbsenceBean.col.orEmpty()
        if (col.isNotEmpty()) {
            for (colBean in col) {
                colBean.list?.forEach { listBean ->
                    when (listBean.alias) {
                        "leaveId" -> {
                            // The leave-type picker gets both the full list for its choices and
                            // the rule that is currently selected.
                            listBean.holidayBeanList = holidayList
                            listBean.holidayBean = holidayRuleBean
                        }

                        "kitDuration" -> {
                            listBean.holidayBean = holidayRuleBean
                        }

                        "startDateHalfDay", "endDateHalfDay" -> {
                            //请假规则 请假单位判断
                            if (holidayRuleBean?.isHalfDayUnit == true) {
                                listBean.format = "yyyy-MM-dd"
                                if (TextUtils.equals(listBean.behavior, "HIDDEN")) {
                                    listBean.behavior = "NORMAL"
                                }
                            } else {
                                listBean.behavior = "HIDDEN"
                                if (holidayRuleBean?.isHourUnit == true) {
                                    listBean.format = "yyyy-MM-dd HH:mm"
                                } else {
                                    listBean.format = "yyyy-MM-dd"
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun checkGoingOutKitInit(
        instId: String?, staffId: String?,
        approveDetail: List<ApproveFormDataListBean>?,
        record: Map<String, Any?>? = null
    ) {
        // Handles the first top-level "goingOutKit" layout. The unit comes from the selected
        // going-out type's option when an outId field exists, otherwise from the kit's own props,
        // with "hour" as the fallback.
        if (approveDetail == null) return
        var goingOutKitBean: ApproveFormDataListBean? = approveDetail.find {
            it.kitType == "goingOutKit" && it.type == "layout"
        }
        //不存在外出申请Kit直接返回
        if (goingOutKitBean == null) {
            return
        }


        var goingOutIdBean: ApproveEditDrawingBean? = null
        // Items are built once and reused both to find the outId field and to produce the value
        // map read below.
        val initFormData = ApproveDataUtil.initFormData(approveDetail, record, true)
        initFormData.forEach {
            // No break, so the last item whose alias is outId is used.
            if (TextUtils.equals(it.alias, "outId")) {
                goingOutIdBean = it
            }
        }
        val approveFormData = ApproveDataUtil.requestFormData(initFormData, 1)
        //默认外出规则
        var holidayRuleBean: HolidayBean? = HolidayBean(leaveUnit = null)
        holidayRuleBean?.leaveUnit = "hour"
        var unit: String? = null

        //默认使用基础信息中的单位
        if (goingOutIdBean != null) {
            //外出类型存在
            if (approveFormData[goingOutIdBean!!.alias] != null
                && !TextUtils.isEmpty(approveFormData[goingOutIdBean!!.alias].toString())
            ) {
                // Example: selected value "g1" with options [{code "g1", unit "day"}] gives the
                // unit "day". No selection, or no option with that code, keeps "hour".
                val guid = approveFormData[goingOutIdBean!!.alias].toString()
                if (goingOutIdBean!!.options != null) {
                    unit = goingOutIdBean!!.options?.find {
                        TextUtils.equals(it.code, guid)
                    }?.unit
                }
            }
        } else {
            //外出类型不存在
            if (goingOutKitBean?.kitProps != null) {
                // Used only when the form has no outId field at all; an outId field with no
                // selection does not fall back to the kit props.
                unit = goingOutKitBean?.kitProps?.unit
            }
        }
        if (unit != null) {
            holidayRuleBean?.leaveUnit = unit
        }
        goingOutKitBean.col.orEmpty().forEach { colBean ->
            colBean.list?.forEach { listBean ->
                when (listBean.alias) {
                    "leaveId" -> {
                        listBean.holidayBean = holidayRuleBean
                    }

                    "kitDuration" -> {
                        listBean.holidayBean = holidayRuleBean
                    }

                    "startDateHalfDay", "endDateHalfDay" -> {
                        //外出单位判断
                        if (holidayRuleBean!!.isHalfDayUnit) {
                            listBean.format = "yyyy-MM-dd"
                            if (TextUtils.equals(listBean.behavior, "HIDDEN")) {
                                listBean.behavior = "NORMAL"
                            }
                        } else {
                            listBean.behavior = "HIDDEN"
                            if (holidayRuleBean.isHourUnit) {
                                listBean.format = "yyyy-MM-dd HH:mm"
                            } else {
                                listBean.format = "yyyy-MM-dd"
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Fills the substitute picker of the first top-level "swapShiftKit" layout. Only
     * substitutePersonnel fields whose options are empty are filled, so options already present in
     * the template are kept.
     */
    private suspend fun checkSwapShiftKitKitInit(
        staffId: String?,
        approveDetail: List<ApproveFormDataListBean>?
    ) {
        if (approveDetail == null) return
        var swapShiftKitBean: ApproveFormDataListBean? = approveDetail.find {
            it.kitType == "swapShiftKit" && it.type == "layout"
        }
        //不存在换班申请Kit直接返回
        if (swapShiftKitBean == null) {
            return
        }

        swapShiftKitBean.col?.forEach { colBean ->
            colBean.list?.forEach { listBean ->
                if (listBean.alias == "substitutePersonnel" && CollectionUtils.isEmpty(listBean.options)) {
                    // Called once for each matching field, outside the try block, so a failing
                    // request ends the calling flow instead of being logged.
                    val substituteList = getSubstituteList(staffId)
                    try {
                        val optionsBeans = ArrayList<ApproveFormDefineBean.OptionBean>()
                        // A null list leaves the field's options untouched instead of setting an
                        // empty list.
                        if (substituteList != null) {
                            substituteList.forEach {
                                optionsBeans.add(
                                    ApproveFormDefineBean.OptionBean().apply {
                                        // A null entry or a null memberId becomes the text "null"
                                        // as the option code.
                                        code = "${it?.memberId}"
                                        // The display name is stored under the "zh-CN" locale key
                                        // only.
                                        value = hashMapOf(Pair("zh-CN", it?.memberName))
                                    }
                                )
                            }
                            listBean.options = optionsBeans
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    fun getUserInfoById(body: ApproveNumReqBean): Flow<ApproveDeptResBean.Data> =
        flow {
            checkAuthorization()
            // A null result emits nothing, so the collector completes without a value.
            val res = Net.of(ApproveApiService::class.java)
                .getUserInfoById(
                    NetHelper.apiPlatformEvnUrl + "bpmn-service/baseData/getUserInfoById",
                    NetRequest(body)
                )
                .parse<ApproveDeptResBean.Data>()
            res?.let {
                emit(it)
            }
        }

    //常用功能审批
    suspend fun getCommonApprove(): List<ApproveFunctionBean.FunctionGroups> {
        checkAuthorization()
        // Returns the parsed groups directly, so any exception from parse reaches the caller.
        return Net.of(ApproveApiService::class.java)
            .getCommonApprove(NetRequest(RequestEmpty()))
            .parse()
    }

    fun getMyQueryDataAppGroupList(): Flow<List<ApproveFunctionBean.FunctionData>> =
        flow {
            checkAuthorization()
            // Emits the parsed list as it is, with no null fallback.
            val res = Net.of(ApproveApiService::class.java)
                .getMyQueryDataAppGroupList(NetRequest(RequestEmpty()))
                .parse<List<ApproveFunctionBean.FunctionData>>()
            emit(res)
        }

    companion object {
        /**
         * One list shared by every instance in the process; the accessor returns the same mutable
         * object, so any change made through it is seen by all callers.
         */
        private val allApprove = ArrayList<ApproveFunctionBean.FunctionData>()

        fun getAllApprove(): ArrayList<ApproveFunctionBean.FunctionData> {
            return allApprove
        }
    }

    /**
     * This member has the same name as the companion accessor. It is reached through an instance,
     * while the companion version is reached through the class name.
     */
    fun getAllApprove(): Flow<List<ApproveFunctionBean.FunctionData>> =
        flow {
            checkAuthorization()
            val keyPair = HashMap<String, Any>()
            // Sent as the text "1". The server's response to this flag decides what the emitted
            // list contains.
            keyPair["removeEmptyGroup"] = "1"
            val res = Net.of(ApproveApiService::class.java)
                .getAllApprove(NetRequest(keyPair))
                .parse<List<ApproveFunctionBean.FunctionData>?>()
            // A null response becomes an empty list, so exactly one list is emitted.
            val allData = res ?: ArrayList()
            emit(allData)
        }

    fun submit(
        url: String,
        data: ApproveEditSubmitReqBean.Data,
    ): Flow<String> =
        flow {
            checkAuthorization()
            val result = Net.of(ApproveApiService::class.java)
                .submitApprove(url, NetRequest(data))
            // The parsed value is discarded. The emitted text is the response's msg field, or ""
            // when it is absent.
            result.parse<Any?>()
            emit(result.msg ?: "")
        }

    /**
     * Inside the flow builder, an explicit this is the flow's collector. The call therefore
     * resolves against the collector, not against this class's method of the same name.
     */
    fun getActionRequest(params: ApproveActionReqBean.Data): Flow<ApproveActionResBean.Data> =
        flow { this.getActionRequest(params) }

    //获取数量
    fun getApproveNumber(params: ApproveNumReqBean): Flow<ApproveNumResBean.Data?> =
        flow {
            checkAuthorization()
            // Catches any exception from the request, logs it and emits null; a successful call
            // that parses to null emits nothing.
            val data = try {
                Net.of(ApproveApiService::class.java)
                    .getApproveNumber(
                        NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/queryWatingForMeTaskCount",
                        NetRequest(params))
                    .parse<ApproveNumResBean.Data?>()
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed request emits the null fallback only.
                emit(null)
                return@flow
            }
            data?.let {
                emit(it)
            }
        }

    //数据联动
    fun getDataLinkage(
        drawingBeanList: List<ApproveEditDrawingBean>,
        drawingBean: ApproveEditDrawingBean,
    ): Flow<List<Int>> = flow {
        checkAuthorization()
        val requestList = ArrayList<DataLinkage>()
        //查找所有配置的数据联动
        getDataLinkChangeList(drawingBeanList, drawingBean, requestList)
        //查找符合上一步查找出来的数据联动中的应用条件
        getDataLinkByChangeListCondition(drawingBeanList, drawingBean, requestList)
        val refreshIndexList = ArrayList<Int>()
        val clearList = ArrayList<String>()
        // Nothing is requested and nothing is emitted when no rule depends on the changed field.
        if (CollectionUtils.isEmpty(requestList)) {
            return@flow
        }
        val dataBusLoginUserInfo: DataBusLoginUserInfo? =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
        // A missing user turns bpId into the text "null" instead of skipping the call.
        val body = RequestDataLinkage(
            dataBusLoginUserInfo?.bpId.toString(),
            requestList
        )
        val response = Net.of(ApproveApiService::class.java)
            .getDataLinkage(
                NetHelper.apiPlatformEvnUrl + "form-service/biz_data/dataLinkage",
                NetRequest(body)
            )
            .parse<List<DataLinkageResBean>?>()
        // Updates the items of drawingBeanList in place, so the caller's objects already hold the
        // new values when the indices arrive.
        findAndReplaceValue(drawingBeanList, response, refreshIndexList)
        emit(refreshIndexList)
    }

    /**
     * Descends into the detail items of "sonForm" and "field" entries and inspects every other
     * item's linkage rules. A rule is added once per item, as soon as any of its conditions names
     * the changed field's itemId. Example: a rule with two conditions on the same field is added
     * once, not twice.
     */
    private fun getDataLinkChangeList(
        list: List<ApproveEditDrawingBean>,
        changeBean: ApproveEditDrawingBean,
        requestList: ArrayList<DataLinkage>,
    ) {
        list.forEach { bean ->
            when (bean.type) {
                "sonForm", "field" -> {
                    getDataLinkChangeList(
                        ApproveDataUtil.initFormData(bean.detail, null, true),
                        changeBean,
                        requestList
                    )
                }

                else -> {
                    if (CollectionUtils.notEmpty(bean.dataLinkage)) {
                        bean.dataLinkage?.forEach { dataLinkage ->
                            if (CollectionUtils.notEmpty(dataLinkage.conditions)) {
                                for (condition in dataLinkage.conditions.orEmpty()) {
                                    if (TextUtils.equals(
                                            condition.selfItemId,
                                            changeBean.itemId
                                        )
                                    ) {
                                        requestList.add(dataLinkage)
                                        break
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
     * For each response entry, scans the top-level items in order. A top-level match stops the
     * scan for that entry. Sub-form matches do not stop it, so every sub-form containing that
     * itemId is updated. An index is added only once, and it is recorded even when the entry type
     * is neither "value" nor "options".
     */
    private fun findAndReplaceValue(
        list: List<ApproveEditDrawingBean>,
        response: List<DataLinkageResBean>?,
        refreshIndexList: ArrayList<Int>?,
    ) {
        if (CollectionUtils.notEmpty(response)) {
            response?.forEach {
                for ((index, bean) in list.withIndex()) {
                    when (bean.type) {
                        "sonForm", "field" -> {
                            bean.detail?.find { item ->
                                TextUtils.equals(
                                    it.itemId,
                                    item.itemId
                                )
                            }?.let { sonBean ->
                                val notifyItem =
                                    refreshIndexList?.contains(index) != true
                                if (notifyItem && refreshIndexList != null) {
                                    refreshIndexList.add(index)
                                }
                                // The row maps are updated only when valueList is a List. Each row
                                // gets the same new value, or null when options are replaced.
                                val valueList = bean.valueList as? List<HashMap<String?, Any?>?>
                                when (it.type) {
                                    "value" -> {
                                        sonBean.value = it.getStringValue()
                                        valueList?.forEach { map ->
                                            map?.put(sonBean.itemId, it.getStringValue())
                                        }
                                    }
                                    "options" -> {
                                        valueList?.forEach { map ->
                                            map?.put(sonBean.itemId, null)
                                        }
                                        // Replacing the options clears the current value, so a
                                        // selection that may no longer exist is not kept.
                                        sonBean.value = null
                                        sonBean.options = (it.getOptionValue()) as MutableList<ApproveFormDefineBean.OptionBean>?
                                    }
                                }
                            }
                        }

                        else -> {
                            if (TextUtils.equals(it.itemId, bean.itemId)) {
                                val notifyItem =
                                    refreshIndexList?.contains(index) != true
                                if (notifyItem && refreshIndexList != null) {
                                    refreshIndexList.add(index)
                                }
                                when (it.type) {
                                    "value" -> {
                                        bean.value = it.getStringValue()
                                    }
                                    "options" -> {
                                        bean.value = null
                                        // Same rule at top level: new options clear the value
                                        // before they are set.
                                        bean.options = (it.getOptionValue()) as MutableList<ApproveFormDefineBean.OptionBean>?
                                    }
                                }
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills each collected rule's conditions with the current value of the field each condition
     * names. Only top-level items are searched. Choice fields send the matching option's value
     * instead of the stored code, and any other field sends its raw value.
     */
    private fun getDataLinkByChangeListCondition(
        list: List<ApproveEditDrawingBean>,
        changeBean: ApproveEditDrawingBean,
        requestList: List<DataLinkage>,
    ) {
        requestList.forEach {
            if (CollectionUtils.notEmpty(it.conditions)) {
                it.conditions?.forEach { condition ->
                    list.forEach { bean ->
                        if (TextUtils.equals(
                                condition.selfItemId,
                                bean.itemId
                            )
                        ) {
                            when (bean.type) {
                                "select", "radio" -> {
                                    var value: String? = null
                                    if (bean.value is String) {
                                        // Only a String value is used. Otherwise value stays null,
                                        // and a match is then found only with an option whose code
                                        // is also null.
                                        value = "" + bean.value
                                    }
                                    if (!bean.options.isNullOrEmpty()) {
                                        // Example: value "2" with an option whose code is "2" sets
                                        // selfItemValue to that option's value. With no match, the
                                        // previous selfItemValue is kept.
                                        bean.options?.firstOrNull { option ->
                                            TextUtils.equals(option.code, value)
                                        }?.let { option ->
                                            condition.selfItemValue = option.value
                                        }
                                    }
                                }
                                "multipleSelect", "checkbox" -> {
                                    // Each selected code is mapped to its option value, and codes
                                    // without a matching option are dropped. Example: ["a","c"]
                                    // with options a and b gives the value of a only.
                                    if (bean.value is List<*>) {
                                        val valueList = bean.value as MutableList<String>
                                        if (CollectionUtils.notEmpty(bean.options)) {
                                            val fieldValueList = ArrayList<Any>()
                                            valueList.forEach { valuesListItem ->
                                                bean.options.orEmpty().firstOrNull { option ->
                                                    TextUtils.equals(
                                                        option.code,
                                                        valuesListItem
                                                    )
                                                }?.value?.let { optionValue ->
                                                    fieldValueList.add(optionValue)
                                                }
                                            }
                                            condition.selfItemValue = fieldValueList
                                        }
                                    }
                                }
                                else -> {
                                    // Text, number and other field types send their stored value
                                    // unchanged.
                                    condition.selfItemValue = bean.value
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun getHolidayList(staffId: String?): List<HolidayBean>? {
        val url = NetHelper.apiPlatformEvnUrl + "att-service/leave/getOriginableLeaveList"
        val keyPair = HashMap<String, Any?>()
        // An empty or null staffId falls back to the current user's id, converted to text.
        keyPair["staffId"] = if (staffId.isNullOrEmpty()) {
            UserInfoManager.getStaffId().toString()
        } else {
            staffId
        }
        // No token check runs here; callers such as the leave kit setup have already run one.
        return Net.of(ApproveApiService::class.java)
            .getHolidayList(
                url,
                NetRequest(keyPair)
            )
            .parse<List<HolidayBean>?>()
    }

    suspend fun getSubstituteList(staffId: String?): List<SubstituteListBean>? {
        val keyPair = HashMap<String, Any?>()
        keyPair["staffId"] = if (staffId.isNullOrEmpty()) {
            UserInfoManager.getStaffId().toString()
        } else {
            staffId
        }
        val url = NetHelper.apiPlatformEvnUrl + "att-service/approval/shiftswap/getSubstituteList"
        return Net.of(ApproveApiService::class.java)
            .getSubstituteList(
                url,
                NetRequest(keyPair)
            )
            .parse<Any?>()?.let {
                // Round-trips the loosely typed result through Gson JSON so that it becomes a
                // typed list. Because the element type is nullable, the list may contain null
                // entries, which the shift-swap setup writes as "null" codes.
                GsonUtil.instance.fromJson(
                    GsonUtil.instance.toJson(it),
                    object : TypeToken<MutableList<SubstituteListBean?>?>() {}.type
                )
            }
    }


    //查询加班规则(按员工)【审批】
    fun queryOverTimeRuleByStaff(staffId: String?): Flow<OverTimeRuleBean> = flow {
        // Same staff fallback as getHolidayList. The parsed rule is emitted without stamping
        // staffId.
        val keyPair = HashMap<String, Any?>()
        keyPair["staffId"] = if (staffId.isNullOrEmpty()) {
            UserInfoManager.getStaffId().toString()
        } else {
            staffId
        }
        val res = Net.of(ApproveApiService::class.java)
            .queryOverTimeRuleByStaff(
                NetHelper.apiPlatformEvnUrl + "att-service/overtime/queryOverTimeRuleByStaff",
                NetRequest(keyPair)
            )
            .parse<OverTimeRuleBean>()
        emit(res)
    }

    @Throws(ApiException::class)
    suspend fun queryOverTimeRuleByStaff2(staffId: String?): OverTimeRuleBean? {
        val keyPair = HashMap<String, Any?>()
        keyPair["staffId"] = if (staffId.isNullOrEmpty()) {
            UserInfoManager.getStaffId().toString()
        } else {
            staffId
        }
        val resData = Net.of(ApproveApiService::class.java)
            .queryOverTimeRuleByStaff(
                NetHelper.apiPlatformEvnUrl + "att-service/overtime/queryOverTimeRuleByStaff",
                NetRequest(keyPair)
            )
            .parse<OverTimeRuleBean?>()
        // Stamps the argument as passed, not the fallback id. Example: a null staffId queries the
        // current user's rule, but the returned bean keeps staffId null.
        resData?.staffId = staffId
        return resData
    }

    //查询加班规则(按审批id)
    @Throws(ApiException::class)
    suspend fun queryOverTimeRuleByInstId(instId: String?): OverTimeRuleBean? {
        val keyPair = HashMap<String, Any?>()
        // instId is sent as given, including null.
        keyPair["instId"] = instId
        return Net.of(ApproveApiService::class.java)
            .queryOverTimeRuleByInstId(
                NetHelper.apiPlatformEvnUrl + "att-service/approval/overtime/queryOverTimeRuleByInstId",
                NetRequest(keyPair)
            )
            .parse<OverTimeRuleBean?>()
    }


    //请假计算
    fun leaveComputingTime(
        staffId: String?,
        leaveId: String,
        startTime: String,
        endTime: String,
        startDateHalfDay: String? = null,
        endDateHalfDay: String? = null,
    ): Flow<LeaveComputingTimeBean> =
        com.zaldario.approve.data.repository.leaveComputingTime(staffId, leaveId, startTime, endTime, startDateHalfDay, endDateHalfDay).filterNotNull()

    //加班计算
    fun overtimeComputingTime(
        staffId: String?,
        leaveId: String?,
        startTime: String,
        endTime: String,
        relationOvertime: Boolean?,
        startDateHalfDay: String? = null,
        endDateHalfDay: String? = null,
    ): Flow<OvertimeComputingTimeBean> =
        com.zaldario.approve.data.repository.overtimeComputingTime(staffId, relationOvertime, leaveId, startTime, endTime, startDateHalfDay, endDateHalfDay).filterNotNull()


    //计算时长
    fun sumComputingTimeAll(
        isStatutory: Int,
        list: List<RequestCalcTime>,
        staffId: String?,
    ): Flow<SumComputingTimeBean> =
        flow { this.sumComputingTimeAll(staffId, isStatutory, list) }

    //获取异常记录
    fun getAbnormalClockRecord(remedyDate: String, staffId: String?): Flow<List<AbnormalClockRecordBean>> =
        flow<List<AbnormalClockRecordBean>?> { this.getAbnormalClockRecord(staffId, remedyDate) }.filterNotNull()

    //获取时间范围
    fun getRemedyGetTimeRange(recordId: String, staffId: String?): Flow<RemedyTimeRangeBean> =
        remedyGetTimeRange(recordId, staffId).filterNotNull()


    fun approveAbolishAction(params: ApproveAbolishReqBean): Flow<String> = flow {
        checkAuthorization()
        // The parse result is discarded. The emitted value is nextInstId from the response data,
        // or "" when data or nextInstId is absent.
        val productResult =
            Net.of(ApproveApiService::class.java)
                .approveAbolishAction(
                    NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/invalid",
                    NetRequest(params)
                )
        productResult.parse<Any?>()
        val nextInstId = (productResult.data as ApproveActionButtonResultBean?)?.nextInstId ?: ""
        emit(nextInstId)
    }

    //作废撤销
    fun approveAbolishCancelAction(
        bpId: String,
        staffId: String,
        instId: String,
        content: String,
    ): Flow<String> = flow {
        checkAuthorization()
        // The cancel request reuses the abolish request bean, with its last constructor argument
        // left null.
        val productResult =
            Net.of(ApproveApiService::class.java)
                .approveAbolishCancelAction(
                    NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/giveUpInvalid",
                    NetRequest(
                        ApproveAbolishReqBean(
                            staffId,
                            bpId,
                            instId,
                            content,
                            null
                        )
                    )
                )
        // The emitted value follows the same rule as approveAbolishAction: nextInstId, or "" when
        // it is absent.
        productResult.parse<Any?>()
        val nextInstId = (productResult.data as ApproveActionButtonResultBean?)?.nextInstId ?: ""
        emit(nextInstId)
    }

    /**
     * Loads the template and its form definition, then keeps the form fields named by the
     * process's advanced query rule as queryable fields. The emitted bean pairs the processId
     * argument with the template's formDefineId and those fields.
     */
    fun getBpmnTemplate(
        bpId: String?,
        processId: String?,
        lightAppId: String?,
    ): Flow<TemplateConvertBean> = flow {
        checkAuthorization()
        val body = RequestGetBpmnTemplate(
            bpId = bpId, processId = processId, lightAppId = lightAppId
        )
        //模板数据
        val template =
            Net.of(ApproveApiService::class.java)
                .getBpmnTemplate(NetRequest(body))
                .parse<BpmnTemplateBean?>()
        val formDefineData =
            ApproveDataUtil.initFormData(
                template?.formData?.defineJson?.list
                , null, true, true
            )

        //高级数据
        val formQueryList = ArrayList<ApproveEditDrawingBean>()
        val checkItemList = template?.processDefine?.advancedInfo?.formQueryRule?.checkItemList

        if (!checkItemList.isNullOrEmpty()) {
            // The output follows the order of the form fields. A field is added once for each
            // check item that maps to it, so repeated check items give repeated fields.
            formDefineData.forEach { a ->
                checkItemList.forEach { b ->
                    val alias = when (b.itemId) {
                        "biz_record_user_name" -> "biz_record_user_id"
                        "biz_record_dept_name" -> "biz_record_dept_id"
                        else -> {
                            b.itemId
                        }
                    }
                    // The user and department name columns match their id fields. Example:
                    // "biz_record_user_name" selects the field with itemId "biz_record_user_id".
                    if (alias == a.itemId) {
                        formQueryList.add(a)
                    }
                }
            }
        }
        // A null template still emits a bean, with a null formDefineId and an empty field list.
        val convertBean = TemplateConvertBean(
            processId,
            template?.formData?.formDefineId, formQueryList
        )

        convertBean.apply {
            emit(this)
        }
    }

    suspend fun getDealDefineJsonByCondition(
        bpId: String,
        formDefineId: String,
        relationShowItem: List<String>,
    ): List<ApproveEditDrawingBean> {
        checkAuthorization()
        // getDealDefineJson runs its own checkAuthorization, so the token check happens twice on
        // this path.
        val formDefineData = getDealDefineJson(bpId, formDefineId)
        val formData = ApproveDataUtil.initFormData(
            formDefineData?.defineJson?.list
            , null, true, true
        )
        //高级数据
        val formQueryList = ArrayList<ApproveEditDrawingBean>()
        // An empty relationShowItem returns an empty list without scanning the form.
        if (relationShowItem.isNotEmpty()) {
            formData.forEach { a ->
                relationShowItem.forEach { b ->
                    val alias = when (b) {
                        "biz_record_user_name" -> "biz_record_user_id"
                        "biz_record_dept_name" -> "biz_record_dept_id"
                        else -> {
                            b
                        }
                    }
                    // Same name-to-id mapping as getBpmnTemplate. Example: "biz_record_dept_name"
                    // selects "biz_record_dept_id".
                    if (alias == a.itemId) {
                        formQueryList.add(a)
                    }
                }
            }
        }
        return formQueryList
    }

    suspend fun getDealDefineJson(
        bpId: String,
        formDefineId: String,
    ): ApproveFormDefineBean? {
        checkAuthorization()
        val body = RequestDealDefineJson(
            bpId,
            true,
            formDefineId
        )
        return Net.of(ApproveApiService::class.java)
            .getDealDefineJson(
                NetHelper.apiPlatformEvnUrl + "form-service/form_define/dealDefineJson",
                NetRequest(body)
            )
            .parse()
    }

    fun getFormQueryRule(
        bpId: String?,
        processId: String?,
        staffId: String?,
    ): Flow<TemplateFormQueryRuleBean> = flow {
        checkAuthorization()
        val body = RequestGetFormQueryRule(
            bpId = bpId, processId = processId, staffId = staffId
        )
        val template =
            Net.of(ApproveApiService::class.java)
                .getFormQueryRule(
                    NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/getFormQueryRule",
                    NetRequest(body)
                )
                .parse<TemplateFormQueryRuleBean>()
        // The parsed rule is emitted as it is, with exactly one emission per successful call.
        template.apply {
            emit(this)
        }
    }

    fun getFunctionReflect(params: RequestFunctionReflect): Flow<String> = flow {
        checkAuthorization()
        val result = Net.of(ApproveApiService::class.java)
            .getFunctionReflect(
                NetHelper.apiPlatformEvnUrl + "form-service/function/functionReflect",
                NetRequest(params)
            ).parse<String>()
        // Emits the function result text as the server returned it.
        result.apply {
            emit(this)
        }
    }


    /**
     * As with getActionRequest, the explicit receiver is the flow collector, so the call is
     * resolved against the collector and not this member.
     */
    fun getAppState(lightAppId: String): Flow<Boolean> =
        flow { this.getAppState(lightAppId) }


    /**
     * Null arguments become "" and are passed in the order opLogId, bpId, staffId.
     */
    fun deleteComment(bpId: String?, staffId: String?, opLogId: String?): Flow<Boolean> =
        flow { this.deleteComment(opLogId ?: "", bpId ?: "", staffId ?: "") }






    /**
     * The body runs against the collector receiver with a nullable element type, and filterNotNull
     * drops any null it emits.
     */
    fun queryWaitingForMeTaskCount(): Flow<ApproveNumResBean.Data> =
        flow<ApproveNumResBean.Data?> { this.queryWaitingForMeTaskCount() }.filterNotNull()

    /**
     * Null emissions are mapped to Unit, so every emission reaches the collector as a non-null
     * value.
     */
    fun sortCommonApprovals(data: List<ApproveFunctionBean.FunctionGroups>): Flow<Any> =
        flow<Any?> { this.sortCommonApprovals(data) }.map { it ?: Unit }


    /**
     * Uses the same collector-receiver call. Null results are filtered out, so a collector may
     * receive no value.
     */
    fun getApproveCenterList(
        type: String,
        params: RequestGetApproveCenterList,
    ): Flow<ApproveCenterBean> =
        flow<ApproveCenterBean?> { this.getApproveCenterList(type, params) }.filterNotNull()


}
