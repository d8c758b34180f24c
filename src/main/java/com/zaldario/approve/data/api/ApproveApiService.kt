/*
 * Declares the Retrofit calls the approval module makes: form definitions and process nodes,
 * submitting approvals and acting on them, pending counts, leave, overtime, outing and trip time
 * calculations, holidays, regions, authorization and query data. Every method is a suspend POST,
 * so it must run inside a coroutine; Retrofit throws HttpException for a non-2xx reply and
 * IOException when the transport fails, and otherwise returns the decoded RootBean<T>. Most
 * methods take an @Url string chosen by the caller, while the rest fix a relative path in the
 * annotation. Bodies are wrapped in NetRequest, except in getProcessNodes and getProcessId, which
 * use RequestData.
 */
package com.zaldario.approve.data.api

import com.zaldario.approve.bean.ApproveAbolishReqBean
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveDeptResBean
import com.zaldario.approve.bean.ApproveDetailsReqBean
import com.zaldario.approve.bean.ApproveEditReqBean
import com.zaldario.approve.bean.ApproveEditResBean
import com.zaldario.approve.bean.ApproveEditSubmitReqBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.bean.ApproveHistoryBean
import com.zaldario.approve.bean.ApproveNumReqBean
import com.zaldario.approve.bean.ApproveNumResBean
import com.zaldario.approve.bean.edit.associate.AssociatedApproveResBean
import com.zaldario.approve.bean.edit.associate.AssociatedFormReqBean
import com.zaldario.approve.bean.edit.associate.AssociatedFormResBean
import com.zaldario.approve.bean.edit.associate.QueryApproveListBean
import com.zaldario.approve.bean.request.RequestAddress
import com.zaldario.approve.bean.request.RequestApproveAddSign
import com.zaldario.approve.bean.request.RequestApproveFallback
import com.zaldario.approve.bean.request.RequestAuthorization
import com.zaldario.approve.bean.request.RequestData
import com.zaldario.approve.bean.request.RequestDataLinkage
import com.zaldario.approve.bean.request.RequestDealDefineJson
import com.zaldario.approve.bean.request.RequestDeleteComment
import com.zaldario.approve.bean.request.RequestEmpty
import com.zaldario.approve.bean.request.RequestFunctionReflect
import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.request.RequestGetBpmnTemplate
import com.zaldario.approve.bean.request.RequestGetComprehensiveQuery
import com.zaldario.approve.bean.request.RequestGetFormEnable
import com.zaldario.approve.bean.request.RequestGetFormQueryRule
import com.zaldario.approve.bean.request.RequestGetHistoryNodes
import com.zaldario.approve.bean.request.RequestGetLightAppIsDisable
import com.zaldario.approve.bean.request.RequestProcessId
import com.zaldario.approve.bean.request.RequestSumComputingTime
import com.zaldario.approve.bean.response.AbnormalClockRecordBean
import com.zaldario.approve.bean.response.ApproveActionButtonResultBean
import com.zaldario.approve.bean.response.ApproveAppStateBean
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
import com.zaldario.approve.bean.response.StreeBean
import com.zaldario.approve.bean.response.SumComputingTimeBean
import com.zaldario.approve.bean.response.TemplateFormQueryRuleBean
import com.zaldario.approve.bean.response.TravelComputingTimeBean
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 审批接口Service
 */
interface ApproveApiService {


    /**
     * 查询审批编辑
     */
    @POST
    suspend fun getProcessNodes(
        @Url url: String,
        @Body request: RequestData<ApproveEditReqBean.Data>,
    ): RootBean<ApproveEditResBean.Data>

    /**
     * 获取流程节点 并解析定义
     */
    @POST
    suspend fun getDealDefineJson(
        @Url url: String,
        @Body request: NetRequest<RequestDealDefineJson>,
    ): RootBean<ApproveFormDefineBean>

    /**
     * 发起审批
     */
    @POST
    suspend fun submitApprove(
        @Url url: String,
        @Body request: NetRequest<ApproveEditSubmitReqBean.Data>,
    ): RootBean<Any>

    /**
     * 代办待审角标
     */
    @POST
    suspend fun getApproveNumber(
        @Url url: String,
        @Body request: NetRequest<ApproveNumReqBean>,
    ): RootBean<ApproveNumResBean.Data>

    /**
     * 选择部门
     */
    @POST
    suspend fun getUserInfoById(
        @Url url: String,
        @Body request: NetRequest<ApproveNumReqBean>,
    ): RootBean<ApproveDeptResBean.Data>

    @POST
    suspend fun getApproveDetail(
        @Url url: String,
        @Body request: NetRequest<ApproveDetailsReqBean>,
    ): RootBean<ApproveTaskDetailBean>

    /**
     * 获取code对应设置
     */
    @POST
    suspend fun getFunctionReflect(
        @Url url: String,
        @Body request: NetRequest<RequestFunctionReflect>,
    ): RootBean<String>

    /**
     * 获取所有审批
     */
    @POST("bp2/bp/bpmn/getApprovalsAppGroupList")
    suspend fun getAllApprove(@Body request: NetRequest<Any>): RootBean<List<ApproveFunctionBean.FunctionData>>

    /**
     * 获取常用审批
     */
    @POST("bp2/bp/bpmn/getCommonApprovals")
    suspend fun getCommonApprove(@Body request: NetRequest<RequestEmpty>): RootBean<List<ApproveFunctionBean.FunctionGroups>>

    /**
     * 排序常用审批
     */
    @POST("bp2/bp/bpmn/sortCommonApprovals")
    suspend fun sortCommonApprovals(@Body request: NetRequest<Any>): RootBean<Any>

    /**
     * The path is fixed and has no leading slash, so Retrofit appends it to the base URL's own
     * path instead of replacing that path; Retrofit also requires the base URL to end with '/'.
     * The body is NetRequest<Any>, so any payload compiles and nothing in the signature describes
     * the fields. Callers must build whatever the server expects, and the reply arrives as an
     * ApproveAppStateBean inside RootBean.
     */
    @POST("bp2/bp/lightApp/getAppState")
    suspend fun getAppState(@Body request: NetRequest<Any>): RootBean<ApproveAppStateBean>//轻应用配置检测

    /**
     * 审批同意
     */
    @POST
    suspend fun getActionRequest(
        @Url url: String,
        @Body request: NetRequest<ApproveActionReqBean.Data>,
    ): RootBean<ApproveActionResBean.Data>

    /**
     * 审批加签
     */
    @POST
    suspend fun approveAddSign(
        @Url url: String,
        @Body request: NetRequest<RequestApproveAddSign>,
    ): RootBean<ApproveActionButtonResultBean>

    /**
     * 审批反馈
     */
    @POST
    suspend fun approveFallback(
        @Url url: String,
        @Body request: NetRequest<RequestApproveFallback>,
    ): RootBean<ApproveActionButtonResultBean>

    /**
     * 审批挂起
     */
    @POST
    suspend fun approveHangUp(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<ApproveActionButtonResultBean>

    /**
     * 起冻结
     */
    @POST
    suspend fun approveAbolishAction(
        @Url url: String,
        @Body request: NetRequest<ApproveAbolishReqBean>,
    ): RootBean<ApproveActionButtonResultBean>

    /**
     * 然后解冻
     */
    @POST
    suspend fun approveAbolishCancelAction(
        @Url url: String,
        @Body request: NetRequest<ApproveAbolishReqBean>,
    ): RootBean<ApproveActionButtonResultBean>


    /**
     * 加签 退回 获取节点
     */
    @POST
    suspend fun getHistoryNodes(
        @Url url: String,
        @Body request: NetRequest<RequestGetHistoryNodes>,
    ): RootBean<List<ApproveHistoryNodeBean>>


    /**
     * 删除评论
     */
    @POST
    suspend fun deleteComment(
        @Url url: String,
        @Body request: NetRequest<RequestDeleteComment>,
    ): RootBean<Any>

    /**
     * 计算请假时间
     */
    @POST
    suspend fun computingTimeLeaveModule(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<LeaveComputingTimeBean>

    /**
     * 子级授权列表
     */
    @POST
    suspend fun getSubstituteList(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<Any>

    /**
     * 计算加班时间
     */
    @POST
    suspend fun computingTimeOvertimeModule(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<OvertimeComputingTimeBean>

    /**
     *
     * 外出，出差，关联页面接口
     */
    @POST
    suspend fun loadDataPostJson(
        @Url url: String,
        @Body request: NetRequest<Any?>,
    ): RootBean<Any>

    /**
     * 计算外出时间接口
     */
    @POST
    suspend fun computingTimeGoOutModule(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<TravelComputingTimeBean>

    /**
     * 计算出差时间接口
     */
    @POST
    suspend fun computingTimeEvectionModule(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<TravelComputingTimeBean>

    /**
     * 根据实例id取对应时间配置
     */
    @POST
    suspend fun queryOverTimeRuleByInstId(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<OverTimeRuleBean>

    /**
     * 取加班类型配置根据人员id
     */
    @POST
    suspend fun queryOverTimeRuleByStaff(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<OverTimeRuleBean>

    /**
     * 取街道等行政区域
     */
    @POST
    suspend fun getStreet(
        @Url url: String,
        @Body request: NetRequest<RequestAddress>,
    ): RootBean<StreeBean>


    /**
     * 查询假期
     */
    @POST
    suspend fun getHolidayList(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<List<HolidayBean>>

    /**
     * 获取异常打卡数据
     */
    @POST
    suspend fun getAbnormalClockRecord(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<List<AbnormalClockRecordBean>>

    /**
     * 远程查询表单配置
     */
    @POST("bp2/bp/form/formEnable")
    suspend fun getFormEnable(
        @Body request: NetRequest<RequestGetFormEnable>,
    ): RootBean<Boolean>

    /**
     * 获取表单查询规则
     */
    @POST
    suspend fun getFormQueryRule(
        @Url url: String,
        @Body request: NetRequest<RequestGetFormQueryRule>,
    ): RootBean<TemplateFormQueryRuleBean>

    /**
     * 获取综合查询数据
     */
    @POST
    suspend fun getComprehensiveQuery(
        @Url url: String,
        @Body request: NetRequest<RequestGetComprehensiveQuery>,
    ): RootBean<ComprehensiveQueryBean>

    /**
     * 获取审批分组列表
     */
    @POST
    suspend fun getApproveCenterList(
        @Url url: String,
        @Body request: NetRequest<RequestGetApproveCenterList>,
    ): RootBean<ApproveCenterBean>

    /**
     * 获取模板信息
     */
    @POST("bp2/bp/bpmn/getBpmnTemplate")
    suspend fun getBpmnTemplate(@Body request: NetRequest<RequestGetBpmnTemplate>): RootBean<BpmnTemplateBean>

    /**
     * 根据用户查询待办数量
     */
    @POST
    suspend fun queryWaitingForMeTaskCount(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<ApproveNumResBean.Data>

    /**
     * 获取用户授权信息
     */
    @POST("operate/operate/getAuthorization")
    suspend fun getAuthorization(@Body request: NetRequest<RequestAuthorization>): RootBean<Authorization>


    /**
     * 获取请假
     */
    @POST
    suspend fun getHolidayBalance(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<HolidayBalanceBean>

    /**
     * 补卡取时间区间
     */
    @POST
    suspend fun getRemedyGetTimeRange(
        @Url url: String,
        @Body request: NetRequest<Any>,
    ): RootBean<RemedyTimeRangeBean>

    /**
     * 根据条件自动计算时间
     */
    @POST
    suspend fun sumComputingTime(
        @Url url: String,
        @Body request: NetRequest<RequestSumComputingTime>,
    ): RootBean<SumComputingTimeBean>

    /**
     * This is one of only two methods whose body is RequestData rather than NetRequest; the other
     * is getProcessNodes. The two wrappers are separate types, so the request must be built with
     * RequestData, and the compiler refuses a NetRequest here. The declared result
     * RootBean<String?> allows the data to be null, so callers have to handle a missing process id
     * rather than assume one came back.
     */
    @POST("bp2/bp/bpmn/getProcessId")
    suspend fun getProcessId(@Body request: RequestData<RequestProcessId>): RootBean<String?>

    @POST("bp2/bp/bpmn/getMyQueryDataAppGroupList")
    suspend fun getMyQueryDataAppGroupList(@Body request: NetRequest<RequestEmpty>): RootBean<List<ApproveFunctionBean.FunctionData>>

    /**
     * Sends a RequestDataLinkage to the caller-chosen endpoint and returns a list of
     * DataLinkageResBean inside RootBean. The request type is specific rather than
     * NetRequest<Any>, so the compiler checks what callers put in the body. Like every suspend
     * call here, a failed HTTP status reaches the caller as a thrown exception, not as a RootBean.
     */
    @POST
    suspend fun getDataLinkage(
        @Url url: String,
        @Body request: NetRequest<RequestDataLinkage>,
    ): RootBean<List<DataLinkageResBean>>

    /**
     * 获取轻应用
     */
    @POST
    suspend fun queryInstanseList(
        @Url url: String,
        @Body request: NetRequest<QueryApproveListBean>,
    ): RootBean<AssociatedApproveResBean>


    /**
     * 获取表单实例
     */
    @POST
    suspend fun getBizList(
        @Url url: String,
        @Body request: NetRequest<AssociatedFormReqBean>,
    ): RootBean<AssociatedFormResBean>

    // 有效审批
    @POST("bp2/bp/bpmn/data/getHistoryData")
    suspend fun getApproveHistoryData(@Body request: NetRequest<Any>): RootBean<ApproveHistoryBean>

    // 获取禁用表单
    @POST
    suspend fun getLightAppIsDisable(
        @Url url: String,
        @Body request: NetRequest<RequestGetLightAppIsDisable>,
    ): RootBean<Boolean?>
}
