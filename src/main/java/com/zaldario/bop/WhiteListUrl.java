/*
 * Builds a fixed set of request path strings and registers each one with the WhiteUrl holder
 * reached through WhiteUrl.Companion.getIns(). The paths are kept in two kinds of field: public
 * static constants, which other code can also read by name, and private instance fields, which in
 * this class are read only by getUrlList. getUrlList copies both kinds into a new ArrayList in the
 * order of its add calls. initWhiteUrl builds a throwaway instance, asks it for that list and
 * passes every string on to WhiteUrl. Nothing is read from configuration, so changing what is
 * registered means editing a field here and its add call in getUrlList.
 */
package com.zaldario.bop;

import com.zaldario.common.net.WhiteUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond its string fields, which are set when an instance is built and never
 * reassigned by the code here, so every instance yields the same list contents.
 */
public class WhiteListUrl {

    /**
     * The private fields are instance fields, so they exist only once an object is built; that is
     * why initWhiteUrl has to create a WhiteListUrl before it can collect them, while the static
     * constants could be read without one.
     */
    private String bp2_v1_bp_auth_selectBp = "/bp2/v1/bp/auth/selectBp";
    private String bp2_bp_esBopUser_search = "/bp2/bp/esBopUser/search";
    private String bp2_bp_dept_getDeptListByParentId = "/bp2/bp/dept/getDeptListByParentId";
    private String bp2_bp_role_getGroupRoleList = "/bp2/bp/role/getGroupRoleList";
    private String bp2_bp_dept_getParentDeptList = "/bp2/bp/dept/getParentDeptList";
    /**
     * Differs from mySendApprove only by the "/bpmn-service" prefix, so the two are separate
     * strings and both end up in the list.
     */
    private String bpmn_queryMyStartedTaskList = "/bpmn/queryMyStartedTaskList";
    private String bp2_bp_role_getRoleById = "/bp2/bp/role/getRoleById";
    private String bp2_bp_entity_auth_getEntityListByNameApp = "/bp2/bp/entity/auth/getEntityListByNameApp";
    private String bp2_bp_entity_auth_getAllUniqueStaffsByParamsApp = "/bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp";//查询所有人员

    /**
     * getUrlList reads these constants directly, and their text is what gets registered; renaming
     * a constant changes nothing registered, but editing its value changes which path is listed.
     */
    public static final String numsCount = "/v1/user/numsCount"; //模块编号统计列表
    public static final String staffCount = "/v1/user/staffCount"; //入离职
    public static final String getAllTodoList = "/v1/user/getAllTodoList";//全部
    public static final String getConvertedTodoList = "/v1/user/getConvertedTodoList";//待转正
    public static final String getPendingEntryTodoList = "/v1/user/getPendingEntryTodoList";//待入职
    public static final String getPendingSeparationTodoList = "/v1/user/getPendingSeparationTodoList";//待离职
    public static final String getContractExpirTodoList = "/v1/user/getContractExpirTodoList";//待续签
    public static final String rankList = "/v1/rank/list";
    public static final String duty = "/v1/entry/duty";
    public static final String companyList = "/v1/contractCompany/list";
    public static final String getEntryDetail = "/v2/entry/detail";
    public static final String chats = "/v1/userQuit/chats";
    public static final String countMap = "/v1/userQuit/countMap";
    public static final String taskCount = "/v1/userQuit/taskCount";
    public static final String confirm = "/v1/userQuit/confirm";
    public static final String cancel = "/v1/userQuit/cancel";
    public static final String city = "/v1/user/city";
    public static final String flowerExport = "/v1/user/export";
    /**
     * updateUser, update and the private v1_user_update all hold "/v1/user/update", and getUrlList
     * adds all three.
     */
    public static final String updateUser = "/v1/user/update";
    public static final String sendEntryForm = "/v2/entry/sendSms";
    public static final String list = "/v1/user/list";
    public static final String flowerPageList = "/v1/user/pageList";
    public static final String flowerImport = "/v1/user/import";
    public static final String update = "/v1/user/update";
    public static final String detail = "/v1/user/detail";
    public static final String assetTransfer = "/v1/user/assetTransfer";
    public static final String updateOnboardDate = "/v2/entry/adjustDate";
    public static final String pageList = "/v2/entry/pageList";
    public static final String userChangeFormalPageList = "/v2/userChangeFormal/pageList";
    public static final String handleResignationPageList = "/v1/userQuit/pageList";
    public static final String entryFlow = "/v1/entry/flow";
    public static final String userChangeFormalFlow = "/v1/userChangeFormal/flow";
    public static final String getAuthorization = "/operate/operate/getAuthorization";
    public static final String listOrder = "/orderfood/orderFood/listOrder";//订单列表
    public static final String orderInfo = "/orderfood/orderFood/toOrder";//订餐(选择订单详情)
    public static final String addOrder = "/orderfood/orderFood/addOrder";//确认订单
    public static final String getOrder = "/orderfood/orderFood/getOrder";//获取订单
    public static final String orderRecord = "/orderfood/orderFood/listOrderRecord";//订餐记录
    public static final String delFeedback = "/orderfood/feedback/delFeedback";//删除反馈意见
    public static final String addFeedback = "/orderfood/feedback/addFeedback";//添加反馈意见
    public static final String omlScanCodeFood = "/orderfood/newFoodMoible/scanCodeFood";//扫码用餐
    public static final String omlStaffTakeFood = "/orderfood/newFoodMoible/staffTakeFood";//无码用餐
    public static final String omlOtherStaffTakeFoodList = "/orderfood/newFoodMoible/otherstaffTakeFoodList";//本单位其他员工订餐列表
    public static final String omlOtherStaffTakeFood = "/orderfood/newFoodMoible/otherStaffTakeFood";//无码点餐
    public static final String omlListInfo = "/orderfood/manage/listInfo";//餐品列表(今日和次日)
    public static final String omlNotifyTakeMeal = "/orderfood/manage/notifyTakeMeal";//取餐(模式一)
    public static final String omlStartMeal = "/orderfood/manage/startMeal";//开餐(模式二)
    public static final String omlGetOrderStatistics = "/orderfood/manage/getOrderStatisticsByApp";//点餐总览
    public static final String omlGetSetMealListById = "/orderfood/manage/getSetMealListById";//点餐明细列表
    /**
     * Holds the same string as omlGetOrderStatistics, so getUrlList adds this path once under each
     * name.
     */
    public static final String omlGetOrderStatisticsByApp = "/orderfood/manage/getOrderStatisticsByApp";//点餐明细搜索
    public static final String checkOperatePermission = "/bp2/bp/auth/checkOperatePermission";
    public static final String cancelOrder = "/orderfood/orderFood/cancelOrder";
    /**
     * createEntry and entryCreate both hold "/v2/entry/create", and getUrlList adds both.
     */
    public static final String createEntry = "/v2/entry/create";


    public static final String addAccessories = "/v1/user/addAccessories";
    public static final String workChange = "/v1/user/workChange";
    public static final String modifyWorkInfo = "/v1/user/modifyWorkInfo";
    public static final String modifyPersonalInfo = "/v1/user/modifyPersonalInfo";
    public static final String modifyBankIndo = "/v1/user/modifyBankIndo";
    public static final String modifyOrAddcontactInfo = "/v1/user/modifyOrAddcontactInfo";
    public static final String modifyOrAddEduInfo = "/v1/user/modifyOrAddEduInfo";
    public static final String modifyOrAddFamliyInfo = "/v1/user/modifyOrAddFamliyInfo";
    public static final String deleteInfo = "/v1/user/deleteInfo";
    public static final String upload = "/v1/common/upload";
    public static final String saveContractRelation = "/v1/user/saveContractRelation";
    public static final String quitPageList = "/v1/userQuit/quitPageList";
    public static final String myOwn = "/v2/move/myOwn";
    public static final String getHrRules = "/v1/oa/getHrRules";
    public static final String confirmArrival = "/v2/entry/confirmArrival";
    public static final String handTurnWorker = "/v2/userChangeFormal/handTurnWorker";
    public static final String findResource = "/v2/resourceTransfer/findResource";
    public static final String resourceTransfer = "/v2/resourceTransfer/resourceTransfer";
    public static final String confirmInfo = "/v1/userQuit/confirmInfo";
    public static final String saveRecord = "/v2/entry/saveRecord";
    public static final String send = "/v1/oa/send";
    public static final String transferResource = "/v1/user/transferResource";
    public static final String entryCreate = "/v2/entry/create";
    public static final String approveGetProcessId = "/v1/oa/approveGetProcessId";
    public static final String adjustResignDate = "/v1/userQuit/updateTime"; //最后一天上班时间调整
    public static final String cancelEmployment = "/v2/entry/delete"; //取消录用
    public static final String userFindResource = "/v1/user/findResource";//人员交接



    /**
     * Some private paths, such as this one, uploadFile2 and getProcessId, start without a slash;
     * they are passed to WhiteUrl exactly as written, so any matching done there sees them in this
     * form.
     */
    private String bizDelete = "bp2/bp/formdata/bizDelete";
    private String uploadFile2 = "file/uploadFile2";
    /**
     * The "/bpmn-service" paths from here on sit under a different prefix than the "/bp2/bp/bpmn"
     * paths further down, so the two groups never hold the same string.
     */
    private String submitApply = "/bpmn-service/bpmn/submitApply";
    private String agree = "/bpmn-service/bpmn/agree";
    private String refuse = "/bpmn-service/bpmn/refuse";
    private String transfer = "/bpmn-service/bpmn/transfer";
    private String approveCancel = "/bpmn-service/bpmn/cancel";
    private String submitHandle = "/bpmn-service/bpmn/submitHandle";
    private String actionReques = "/form-service/action/actionRequest";
    private String getUserInfoById = "/bpmn-service/baseData/getUserInfoById";
    private String getDistrict = "/form-service/action/getDistrict";
    private String getStreet = "/form-service/action/getStreet";
    private String relationListentry = "/form-service/listentry/relationListentry";
    private String bizList = "/form-service/biz_data/bizList";
    private String queryInstanseList = "/form-service/bpmn/queryInstanseList";
    private String getProcessId = "bp/bpmn/getProcessId";
    private String dataLinkage = "/form-service/biz_data/dataLinkage";

    /**
     * These hold the same text as public constants declared above; the existing note in getUrlList
     * covers what that does to the list.
     */
    private String v1_user_list = "/v1/user/list";
    private String v1_user_update = "/v1/user/update";

    private String getApprovalsAppGroupList = "bp2/bp/bpmn/getApprovalsAppGroupList";
    private String getMyQueryDataAppGroupList = "bp2/bp/bpmn/getMyQueryDataAppGroupList";
    private String getCommonApprovals = "bp2/bp/bpmn/getCommonApprovals";
    private String removeCommonApprovals = "/bp2/bp/bpmn/removeCommonApprovals";
    private String addCommonApprovals = "/bp2/bp/bpmn/addCommonApprovals";

    /**
     * See bpmn_queryMyStartedTaskList: same trailing method name, different prefix, so both
     * strings are registered.
     */
    private String mySendApprove = "/bpmn-service/bpmn/queryMyStartedTaskList";
    private String ccMy = "/bpmn-service/bpmn/queryNotifyToMeList";
    private String queryWorkbenchProcessData = "/bp2/bp/bpmn/data/queryWorkbenchProcessData";
    private String forMyApprove = "/bpmn-service/bpmn/queryWatingforMeTaskList";
    private String beenApprove = "/bpmn-service/bpmn/queryMyApprovedTaskList";
    private String approveDetails = "/bpmn-service/bpmn/taskDetail";
    private String approveComment = "/bpmn-service/bpmn/comment";
    private String loadProcessNodes = "/bpmn-service/bpmn/loadProcessNodes";
    private String urge = "/bpmn-service/bpmn/urge";
    private String queryWatingForMeTaskCount = "/bpmn-service/bpmn/queryWatingForMeTaskCount";

    private String getFormLightAppList = "bp2/bp/form/getFormLightAppList";
    private String getWorkbenchLightAppDetail = "bp2/bp/lightApp/getWorkbenchLightAppDetail";
    private String getAuthByUserId = "bp2/bp/form/auth/getAuthByUserId";
    private String listentryConditionAndResult = "bp2/bp/listentry/listentryConditionAndResult";
    private String formdataBizList = "bp2/bp/formdata/bizList";
    private String formBizDetail = "bp2/bp/formdata/bizDetail";
    private String getFormDealDefineJson = "bp2/bp/form/getFormDealDefineJson";
    private String bizSave = "bp2/bp/formdata/saveBiz";
    private String bizUpdate = "bp2/bp/formdata/updBiz";

    //考勤
    private String clockGetConfig = "clockin/getConfig";//获取设置 规则类型和签到考勤组id
    /**
     * The attendance paths carry neither a leading slash nor a service prefix, unlike most of the
     * strings above.
     */
    private String clockRecord = "clockin/record"; //打卡
    private String clockSaveDevice = "memberDevice/saveDevice";
    private String clockIntercalate = "attend-m/intercalate";
    private String clockStatistics = "attend-m/statistics";
    private String clockOffListPage = "mood/getClockOffListPage"; //查询情绪列表

    private String clockGetNowDateMood = "mood/getNowDateMood"; //查询今日情绪记录
    private String clockAddMoodRecord = "mood/addMoodRecord"; //记录更新情绪
    private String clockSaveRecordScheduleDesc = "schedule/saveRecordScheduleDesc"; //日程描述
    private String clockGetRuleByStaff = "appRuleStatistics/getRuleByStaff"; //获取考勤组列表
    private String clockGetRuleWifiList = "rule/wifi/getRuleWifiList"; //获取考勤组wifi列表
    private String clockDeleteRuleWifi = "rule/wifi/deleteRuleWifi"; //删除考勤组wifi
    private String clockSaveRuleWifi = "rule/wifi/saveRuleWifi"; //保存更新考勤组wifi
    //ai相关
    private String chatAi = "openai/chatAi";
    private String pageRecentChat = "openai/pageRecentChat";

    /**
     * Builds a new list on every call, so a caller may change the returned list without affecting
     * later calls. Order follows the add calls below and repeats are kept, because ArrayList does
     * not drop duplicates. For example, "/orderfood/manage/getOrderStatisticsByApp" is held by two
     * constants and the food-ordering block is added twice, so that string appears four times.
     */
    public List<String> getUrlList(){
        List<String> list = new ArrayList<>();
        // Names and values can differ in form: this field name uses underscores, while its value
        // uses slashes; only the value reaches the list.
        list.add(bp2_v1_bp_auth_selectBp);
        list.add(bp2_bp_esBopUser_search);
        list.add(bp2_bp_dept_getDeptListByParentId);
        list.add(bp2_bp_role_getGroupRoleList);
        list.add(bp2_bp_dept_getParentDeptList);
        list.add(bpmn_queryMyStartedTaskList);
        list.add(bp2_bp_role_getRoleById);
        list.add(bp2_bp_entity_auth_getEntityListByNameApp);
        list.add(bp2_bp_entity_auth_getAllUniqueStaffsByParamsApp);
        // Static constants are added by simple name from inside the instance method, the same way
        // as the instance fields.
        list.add(numsCount);
        list.add(staffCount);
        list.add(getAllTodoList);
        list.add(getConvertedTodoList);
        list.add(getPendingEntryTodoList);
        list.add(getPendingSeparationTodoList);
        list.add(getContractExpirTodoList);
        list.add(rankList);
        list.add(duty);
        list.add(companyList);
        list.add(getEntryDetail);
        list.add(chats);
        list.add(countMap);
        list.add(taskCount);
        list.add(confirm);
        list.add(cancel);
        list.add(city);
        list.add(flowerExport);
        list.add(updateUser);
        list.add(sendEntryForm);
        // v1_user_list and v1_user_update hold the same strings as the public constants list and update.
        // Adding both the private field and the constant puts that path in twice.
        list.add(v1_user_list);
        list.add(flowerPageList);
        list.add(flowerImport);
        list.add(v1_user_update);
        list.add(detail);
        list.add(assetTransfer);
        list.add(update);
        list.add(pageList);
        list.add(userChangeFormalPageList);
        list.add(handleResignationPageList);
        list.add(entryFlow);
        list.add(userChangeFormalFlow);
        list.add(getAuthorization);
        // First pass over the food-ordering and meal paths, from listOrder down to cancelOrder.
        list.add(listOrder);
        list.add(orderInfo);
        list.add(addOrder);
        list.add(getOrder);
        list.add(orderRecord);
        list.add(delFeedback);
        list.add(addFeedback);
        list.add(omlScanCodeFood);
        list.add(omlStaffTakeFood);
        list.add(omlOtherStaffTakeFoodList);
        list.add(omlOtherStaffTakeFood);
        list.add(omlListInfo);
        list.add(omlNotifyTakeMeal);
        list.add(omlStartMeal);
        list.add(omlGetOrderStatistics);
        list.add(omlGetSetMealListById);
        list.add(omlGetOrderStatisticsByApp);
        list.add(checkOperatePermission);
        list.add(cancelOrder);
        list.add(createEntry);
        // The user-record paths below are added in a different order from their declarations;
        // order here only sets their position in the returned list.
        list.add(modifyWorkInfo);
        list.add(modifyPersonalInfo);
        list.add(modifyBankIndo);
        list.add(modifyOrAddcontactInfo);
        list.add(modifyOrAddEduInfo);
        list.add(modifyOrAddFamliyInfo);
        list.add(saveContractRelation);
        list.add(deleteInfo);
        list.add(upload);
        list.add(addAccessories);
        list.add(quitPageList);
        list.add(myOwn);
        list.add(getHrRules);
        list.add(confirmArrival);
        list.add(handTurnWorker);
        list.add(findResource);
        list.add(resourceTransfer);
        list.add(confirmInfo);
        list.add(saveRecord);
        list.add(send);
        list.add(transferResource);
        list.add(workChange);
        list.add(entryCreate);
        list.add(approveGetProcessId);
        list.add(updateOnboardDate);
        list.add(cancelEmployment);
        list.add(adjustResignDate);
        list.add(userFindResource);
        // Second pass over the same food-ordering paths added above, so each of these strings
        // appears at least twice in the returned list.
        list.add(listOrder);
        list.add(orderInfo);
        list.add(addOrder);
        list.add(getOrder);
        list.add(orderRecord);
        list.add(delFeedback);
        list.add(addFeedback);
        list.add(omlScanCodeFood);
        list.add(omlStaffTakeFood);
        list.add(omlOtherStaffTakeFoodList);
        list.add(omlOtherStaffTakeFood);
        list.add(omlListInfo);
        list.add(omlNotifyTakeMeal);
        list.add(omlStartMeal);
        list.add(omlGetOrderStatistics);
        list.add(omlGetSetMealListById);
        list.add(omlGetOrderStatisticsByApp);
        list.add(checkOperatePermission);
        list.add(cancelOrder);

        // uploadFile2 is added here and again in the approval block below.
        list.add(uploadFile2);

        ///////// a专区 /////////////////////
        list.add(getApprovalsAppGroupList);
        list.add(getMyQueryDataAppGroupList);
        list.add(getCommonApprovals);
        list.add(removeCommonApprovals);
        list.add(addCommonApprovals);
        // Paths in this block are a mix of "/bpmn-service" and "bp2/bp/bpmn" strings, both with
        // and without a leading slash, each added as stored.
        list.add(mySendApprove);
        list.add(queryWorkbenchProcessData);
        list.add(ccMy);
        list.add(forMyApprove);
        list.add(beenApprove);
        list.add(approveDetails);
        list.add(approveComment);
        list.add(loadProcessNodes);
        list.add(urge);
        list.add(queryWatingForMeTaskCount);
        list.add(uploadFile2);
        list.add(submitApply);
        list.add(agree);
        list.add(refuse);
        list.add(transfer);
        list.add(approveCancel);
        list.add(submitHandle);
        list.add(actionReques);
        list.add(getUserInfoById);
        list.add(getDistrict);
        list.add(getStreet);
        list.add(relationListentry);
        // bizList here is "/form-service/biz_data/bizList", a different string from
        // formdataBizList further down, so both are registered.
        list.add(bizList);
        list.add(queryInstanseList);
        list.add(getProcessId);
        list.add(dataLinkage);

        // B 专区 //
        list.add(getFormLightAppList);
        list.add(getWorkbenchLightAppDetail);
        list.add(getAuthByUserId);
        list.add(listentryConditionAndResult);
        // Distinct from bizList above because the prefix and the folder name both differ.
        list.add(formdataBizList);
        list.add(formBizDetail);
        list.add(bizDelete);
        list.add(getFormDealDefineJson);
        list.add(bizSave);
        list.add(bizUpdate);

        //考勤
        list.add(clockGetConfig);
        // Attendance and mood paths are added in declaration order, so the field list and this
        // block can be kept side by side when adding an entry.
        list.add(clockRecord);
        list.add(clockSaveDevice);
        list.add(clockIntercalate);
        list.add(clockStatistics);
        list.add(clockOffListPage);
        list.add(clockGetNowDateMood);
        list.add(clockAddMoodRecord);
        list.add(clockSaveRecordScheduleDesc);
        list.add(clockGetRuleByStaff);
        list.add(clockGetRuleWifiList);
        list.add(clockDeleteRuleWifi);
        list.add(clockSaveRuleWifi);
        // The AI chat paths are added straight after the attendance block, with no separate group
        // of their own.
        list.add(chatAi);
        list.add(pageRecentChat);
        // The caller owns the returned list; this class keeps no reference to it.
        return list;
    }


    /**
     * Registration happens only when this is called; building a WhiteListUrl or calling getUrlList
     * on its own registers nothing. Each call adds the whole list again, since nothing here checks
     * what WhiteUrl already holds.
     */
    public static void initWhiteUrl(){
        // The instance is used only to reach the private fields and is dropped after this line.
        List<String> list = new WhiteListUrl().getUrlList();
        for(String url : list){
            // getIns() is called again for each path rather than being stored; each add receives
            // the string unchanged, repeats included.
            WhiteUrl.Companion.getIns().add(url);
        }
    }


}
