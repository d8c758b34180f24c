/*
 * Collects the relative paths of approval, form, attendance and file endpoints and, when
 * addWhiteUrl is called, adds each one to the shared instance returned by
 * WhiteUrl.Companion.getIns(). The class holds no instance state. Some paths are public static
 * constants so other code can refer to them by name, yet addWhiteUrl passes only five of those
 * constants and writes every other path as a literal, including copies of several constants. Each
 * path is relative, with no leading slash, and begins with a service prefix such as bp2/bp,
 * bpmn-service, form-service, att-service or hr/att. The method keeps no flag, so every call
 * repeats all of its adds.
 */
package com.zaldario.approve.config;

import com.zaldario.common.net.WhiteUrl;

/**
 * 审批相关接口白名单
 */
public class WhiteUrlUtil {

    /**
     * These four values are also written out as literals inside addWhiteUrl, which never reads
     * these constants, so changing a value here leaves the registered path unchanged; the literal
     * has to be edited as well.
     */
    public static final String API_PATH_BP2_BP_GET_PROCESS_ID = "bp2/bp/bpmn/getProcessId";
    public static final String API_PATH_BP2_BP_BPMN_DATA_GET_HISTORY_DATA = "bp2/bp/bpmn/data/getHistoryData";
    public static final String API_PATH_BP2_BP_BPMN_SORT_COMMON_APPROVALS = "bp2/bp/bpmn/sortCommonApprovals";
    public static final String API_PATH_BP2_BP_LIGHT_APP_GET_APP_STATE = "bp2/bp/lightApp/getAppState";

    /**
     * The same holds for the approvalQuery and deleteComment constants below: addWhiteUrl
     * registers their text directly rather than through these names.
     */
    public static final String API_PATH_BPMN_SERVICE_BPMN_APPROVAL_QUERY_GET_COMPREHENSIVE_QUERY = "bpmn-service/bpmn/approvalQuery/getComprehensiveQuery";/*综合查询*/
    public static final String API_PATH_BPMN_SERVICE_BPMN_APPROVAL_QUERY_GET_PANDING_TASK_LIST_PAGE = "bpmn-service/bpmn/approvalQuery/getPandingTaskListPage";/*待办*/
    public static final String API_PATH_BPMN_SERVICE_BPMN_APPROVAL_QUERY_GET_APPROVED_TASK_LIST_PAGE = "bpmn-service/bpmn/approvalQuery/getApprovedTaskListPage";/*已办*/
    public static final String API_PATH_BPMN_SERVICE_BPMN_APPROVAL_QUERY_GET_NOTIFY_TO_ME_LIST_PAGE = "bpmn-service/bpmn/approvalQuery/getNotifyToMeListPage";/*知会*/
    public static final String API_PATH_BPMN_SERVICE_BPMN_APPROVAL_QUERY_GET_STARTED_TASK_LIST_PAGE = "bpmn-service/bpmn/approvalQuery/getStartedTaskListPage";/*在审*/
    public static final String API_PATH_BPMN_SERVICE_BPMN_APPROVAL_QUERY_GET_HANG_UP_TASK_LIST_PAGE = "bpmn-service/bpmn/approvalQuery/getHangUpTaskListPage";/*挂起*/
    public static final String API_PATH_BPMN_SERVICE_BPMN_DELETE_COMMENT = "bpmn-service/bpmn/deleteComment";/*删除评论*/


    /**
     * Unlike the constants above, this one is passed to add by name, so its value is exactly the
     * registered overtime-rule path.
     */
    public static final String API_PATH_APPROVAL_OVERTIME_QUERY_OVER_TIME_RULE_BY_INST_ID = "att-service/approval/overtime/queryOverTimeRuleByInstId";

    /**
     * These four are not final, so other code may reassign them. addWhiteUrl reads them when it
     * runs, so only a change made before that call alters what is registered; a later change
     * leaves the String already passed to add as it was.
     */
    public static String API_PATH_BPMN_SERVICE_BPMN_ADD_SIGN = "bpmn-service/bpmn/addSign";/*加签*/
    public static String API_PATH_BPMN_SERVICE_BPMN_FALLBACK = "bpmn-service/bpmn/fallback";/*回退*/
    public static String API_PATH_BPMN_SERVICE_BPMN_HANGUP = "bpmn-service/bpmn/hangUp";/*挂起*/
    public static String API_PATH_BPMN_SERVICE_BPMN_GET_HISTORY_NODES = "bpmn-service/bpmn/getHistoryNodes";/*历史节点信息*/

    /**
     * addWhiteUrl registers this path from a literal rather than through this constant.
     */
    public static final String API_PATH_BPMN_QUERY_WAITING_FOR_ME_TASK_LIST = "bpmn-service/bpmn/queryWatingforMeTaskList";

    /******************************************
     * 装载白名单
     ******************************************/
    public static void addWhiteUrl() {
        // Adds run in source order against whatever instance getIns() returns at each call; this
        // method checks nothing and returns nothing.
        WhiteUrl.Companion.getIns().add("file/uploadFile2");
        //我的审批
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/getApprovalsAppGroupList");/**获取业务列表*/
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/getMyQueryDataAppGroupList");
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/getCommonApprovals");/**获取常用审批列表*/
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/removeCommonApprovals");/**移除常用业务*/
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/addCommonApprovals");/**添加常用业务*/
        //审批列表
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/queryMyStartedTaskList");/**获取我发起的列表*/
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/data/queryWorkbenchProcessData");/**获取工作台的流程数据内容*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/queryNotifyToMeList");/**获取知会我的列表*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/queryWatingforMeTaskList");/**获取待办事宜列表*/
        // Same text as API_PATH_BP2_BP_BPMN_DATA_GET_HISTORY_DATA, registered as a literal.
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/data/getHistoryData");/**获取历史版本的业务数据*/
        // Repeats the queryWatingforMeTaskList path added just before getHistoryData.
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/queryWatingforMeTaskList");/**获取待办事宜列表*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/queryMyApprovedTaskList");/**获取我审批的列表*/
        //任务详情
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/taskDetail");/*获取任务详情*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/comment");/*评论*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/loadProcessNodes");/*获取节点简述*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/urge");/*催办*/
        //审批通用接口
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/queryWatingForMeTaskCount");/*获取待办数*/
        // The same path was added first thing in this method; how a repeated path is stored is up
        // to WhiteUrl.add.
        WhiteUrl.Companion.getIns().add("file/uploadFile2");/* 上传文件*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/submitApply");/*提交申请*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/agree");/*同意*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/refuse");/*驳回*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/transfer");/*转交*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/cancel");/*撤销*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/submitHandle");/*直接提交*/
        WhiteUrl.Companion.getIns().add("form-service/action/actionRequest");/*request 操作*/
        WhiteUrl.Companion.getIns().add("bpmn-service/baseData/getUserInfoById");/*获取用户信息*/
        WhiteUrl.Companion.getIns().add("form-service/action/getDistrict");/*获取区 */
        WhiteUrl.Companion.getIns().add("form-service/action/getStreet");/*获取街道*/
        WhiteUrl.Companion.getIns().add("form-service/listentry/relationListentry");/*联动获取list数据*/
        WhiteUrl.Companion.getIns().add("form-service/biz_data/bizList");/*关联表单获取业务数据*/
        WhiteUrl.Companion.getIns().add("form-service/bpmn/queryInstanseList");/*流程实例 查询 list*/
        WhiteUrl.Companion.getIns().add("operate/operate/getAuthorization");/*获取审批权限*/
        // Literal copy of API_PATH_BP2_BP_GET_PROCESS_ID; renaming the endpoint means editing
        // both.
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/getProcessId");/*获取processId*/


        WhiteUrl.Companion.getIns().add("form-service/biz_data/dataLinkage");/*数据关联*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/invalid");/*作废*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/giveUpInvalid");
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/getBpmnTemplate");/*     * 获取业务模板  */
        WhiteUrl.Companion.getIns().add("form-service/form_define/dealDefineJson");/*     * 获取表单json  */
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/getFormQueryRule");/*     * 获取查询规则(queryRule)  */
        WhiteUrl.Companion.getIns().add("form-service/function/functionReflect");/*     * 功能反射调用  */
        WhiteUrl.Companion.getIns().add("bp2/bp/form/formEnable");/*表单权限判断 */
        WhiteUrl.Companion.getIns().add("form-service/bpmn/getLigthAppIsDisable");/*轻应用关闭*/
        WhiteUrl.Companion.getIns().add("bp2/bp/lightApp/getAppState");/*获取轻应用状态*/
        WhiteUrl.Companion.getIns().add("bp2/bp/bpmn/sortCommonApprovals");/*审批常用业务排序*/
        // From here through deleteComment, each literal repeats one of the constants declared near
        // the top of the class, in the same order.
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/approvalQuery/getComprehensiveQuery");/*综合查询*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/approvalQuery/getPandingTaskListPage");/*待办*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/approvalQuery/getApprovedTaskListPage");/*已办*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/approvalQuery/getNotifyToMeListPage");/*知会*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/approvalQuery/getStartedTaskListPage");/*在审*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/approvalQuery/getHangUpTaskListPage");/*挂起*/
        WhiteUrl.Companion.getIns().add("bpmn-service/bpmn/deleteComment");/*删除评论*/
        WhiteUrl.Companion.getIns().add("bp2/bp/form/getFormLightAppList");/*查询可展示的轻应用列表*/
        WhiteUrl.Companion.getIns().add("bp2/bp/lightApp/getWorkbenchLightAppDetail");/*打开轻应用节点详情*/
        WhiteUrl.Companion.getIns().add("bp2/bp/form/auth/getAuthByUserId");/*表单按钮权限*/
        // These bp2/bp listentry, formdata and form entries carry no comment or constant, so their
        // text here is the only reference to them in this class.
        WhiteUrl.Companion.getIns().add("bp2/bp/listentry/listentryConditionAndResult");
        WhiteUrl.Companion.getIns().add("bp2/bp/formdata/bizList");
        WhiteUrl.Companion.getIns().add("bp2/bp/formdata/bizDetail");
        WhiteUrl.Companion.getIns().add("bp2/bp/formdata/bizDelete");
        WhiteUrl.Companion.getIns().add("bp2/bp/form/getFormDealDefineJson");
        WhiteUrl.Companion.getIns().add("bp2/bp/formdata/saveBiz");
        WhiteUrl.Companion.getIns().add("bp2/bp/formdata/updBiz");
        //休假申请
        WhiteUrl.Companion.getIns().add("att-service/approval/leave/computingApproveLength");/*计算请假时长*/
        //补卡申请
        WhiteUrl.Companion.getIns().add("hr/att/reissuecard/getUserRecordRepairNum");
        // Both reissue-card paths use the hr/att prefix, unlike the att-service prefix of the
        // other attendance entries.
        WhiteUrl.Companion.getIns().add("hr/att/reissuecard/updateReissueCardState");
        //加班申请
        WhiteUrl.Companion.getIns().add("att-service/approval/overtime/computingTime");/*计算加班时长*/
        WhiteUrl.Companion.getIns().add("att-service/overtime/queryOverTimeRuleByStaff");/*查询加班规则*/
        // This is the only attendance entry passed by constant; the rule-by-staff path above it
        // sits under att-service/overtime, without the approval segment.
        WhiteUrl.Companion.getIns().add(API_PATH_APPROVAL_OVERTIME_QUERY_OVER_TIME_RULE_BY_INST_ID);/*实例id查询加班规则*/
        //出差申请
        WhiteUrl.Companion.getIns().add("att-service/approval/travel/computingTime");
        WhiteUrl.Companion.getIns().add("att-service/approval/travel/sumComputingTime");
        //外出申请
        WhiteUrl.Companion.getIns().add("att-service/approval/goOut/computingTime");
        //补卡
        WhiteUrl.Companion.getIns().add("att-service/approval/remedy/getTimeRange");
        WhiteUrl.Companion.getIns().add("att-service/approval/remedy/getAbnormalClockRecord");
        //换班申请
        WhiteUrl.Companion.getIns().add("att-service/approval/shiftswap/getSubstituteList");
        //原休假申请详情
        WhiteUrl.Companion.getIns().add("att-service/leave/getOriginableLeaveList");
        WhiteUrl.Companion.getIns().add("att-service/approval/leave/getBalanceNum");
        // The four non-final constants are read here, at call time, so these entries carry
        // whatever values the fields hold at that moment.
        WhiteUrl.Companion.getIns().add(API_PATH_BPMN_SERVICE_BPMN_ADD_SIGN);
        WhiteUrl.Companion.getIns().add(API_PATH_BPMN_SERVICE_BPMN_FALLBACK);
        WhiteUrl.Companion.getIns().add(API_PATH_BPMN_SERVICE_BPMN_GET_HISTORY_NODES);
        WhiteUrl.Companion.getIns().add(API_PATH_BPMN_SERVICE_BPMN_HANGUP);
    }
}
