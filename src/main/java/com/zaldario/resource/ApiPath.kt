/*
 * Holds the relative endpoint paths for the app's back-end calls as String constants in one
 * object, grouped by comment banners into HR, approval, attendance, IM, red-envelope, AI,
 * organization, task, CRM and meal-ordering sections. No value has a scheme, host or leading
 * slash, so the base address must come from whatever sends the request. The object has no state
 * and no methods. Since every member is a const val, each value is inlined into callers at compile
 * time and can be used as an annotation argument. Several names share the same string, and one
 * value already carries a query prefix.
 */
package com.zaldario.resource

object ApiPath{

    //todoList
    const val getConvertedTodoList = "v1/user/getConvertedTodoList"//已转正
    const val getContractExpirTodoList = "v1/user/getContractExpirTodoList"//即将到期
    const val getPendingEntryTodoList = "v1/user/getPendingEntryTodoList"//待入职未转正
    const val getPendingSeparationTodoList = "v1/user/getPendingSeparationTodoList"//待离职员工
    const val getAllTodoList = "v1/user/getAllTodoList"//全部待办

    /**
     * send is under v1/oa, the same prefix as getHrRules and approveGetProcessId further down, not
     * under v1/user like its neighbours.
     */
    const val send = "v1/oa/send"//发送验证码

    //薪资
    const val API_PATH_PAYSTUB_PWD_SET = "v1/browse/setPwd"//薪资条密码设置
    const val API_PATH_PAYSTUB_PWD_CHECK = "v1/browse/checkPwd"//薪资条密码验证
    const val API_PATH_PAYSTUB_SIGN = "v1/slip/mySign"//薪资条确认
    const val API_PATH_PAYSTUB_DETAIL = "v1/slip/detail"//薪资条详情
    const val API_PATH_PAYSTUB_LIST = "v1/slip/mySlipList"//薪资条列表
    const val API_PATH_PAYSTUB_USER = "v1/slip/slipUser"//薪资用户个人信息
    const val API_PATH_PAYSTUB_FEEDBACK = "v1/feed/feedList"//反馈列表
    const val API_PATH_PAYSTUB_QUESTION = "v1/slip/question"//反馈提交
    const val API_PATH_PAYSTUB_IS_SET_PWD = "v1/browse/isSetpwd"//是否设置密码
    const val API_PATH_PAYSTUB_CATPCHA_SEND = "v1/browse/sCatpcha"//薪资短信发送
    const val API_PATH_PAYSTUB_CATPCHA_CHECK = "v1/browse/cCatpcha"//薪资短信验证



//=====================================梳理P  1
    //个人信息
    const val list = "v1/user/list" //员工列表
    const val detail = "v1/user/detail" //员工详情
    const val companyList = "v1/contractCompany/list" //合同主体列表
    const val rankList = "v1/rank/list" //职级列表


//=====================================P0
    //换相关
    const val flowerImport = "v1/user/import" //导入
    const val flowerExport = "v1/user/export" //导出
    const val flowerPageList = "v1/user/pageList" //列表接口
    //信息修改

    const val workChange = "v1/user/workChange"//工作信息确认
//=====================================P1
    //调岗调薪
    const val userChangeFormalPageList = "v2/userChangeFormal/pageList" //用户异动列表
    const val userChangeFormalFlow = "v1/userChangeFormal/flow" //用户异动流程
    const val myOwn = "v2/move/myOwn" //我的异动

    //在职
    const val findResource = "v2/resourceTransfer/findResource" //查询资产
    const val resourceTransfer = "v2/resourceTransfer/resourceTransfer" //资产转移
    const val handTurnWorker = "v2/userChangeFormal/handTurnWorker" //手动转同意

    //信息修改
    const val modifyPersonalInfo = "v1/user/modifyPersonalInfo"  //个人信息修改
    const val modifyWorkInfo = "v1/user/modifyWorkInfo"  //工作信息修改
    const val modifyOrAddEduInfo = "v1/user/modifyOrAddEduInfo"  //教育信息修改
    const val modifyOrAddFamliyInfo = "v1/user/modifyOrAddFamliyInfo"  //家庭信息修改
    const val modifyOrAddcontactInfo = "v1/user/modifyOrAddcontactInfo"  //联系人信息修改
    const val modifyBankIndo = "v1/user/modifyBankIndo"  //银行卡信息修改
    //B端-人事
    const val bizSave = "bp2/bp/formdata/saveBiz"  //新增表单
    const val bizUpdate = "bp2/bp/formdata/updBiz"  //更新表单
    const val formBizDetail = "bp2/bp/formdata/bizDetail"  //表单详情
    const val formdataBizList = "bp2/bp/formdata/bizList"  //列表
    const val bizDelete = "bp2/bp/formdata/bizDelete"  //删除

    //C端we跳轉接口地址
    const val listentryConditionAndResult = "bp2/bp/listentry/listentryConditionAndResult"  //入职


//=====================================P12
    //个人信息
    const val saveContractRelation = "v1/user/saveContractRelation" //关联合同
    const val addAccessories = "v1/user/addAccessories" //添加附件
    const val deleteInfo = "v1/user/deleteInfo" //删除配件
    /**
     * update and updateUser hold the identical string v1/user/update. Editing one constant leaves
     * callers of the other on the old value.
     */
    const val update = "v1/user/update" //更新员工个人信息
    const val updateUser = "v1/user/update" //更新员工信息
    const val assetTransfer = "v1/user/assetTransfer" //资产转移
    const val city = "v1/user/city" //城市列表

    //人员离职
    const val numsCount = "v1/user/numsCount" //员工离职转正异动人数
    const val staffCount = "v1/user/staffCount" //审批中人数
    const val quitPageList = "v1/userQuit/quitPageList" //离职流程列表
    const val personnel_cancel = "v1/userQuit/cancel" //离职流程撤销
    const val cancelEmployment = "v2/entry/delete" //作废入职登记表
    const val confirmInfo = "v1/userQuit/confirmInfo" //转正审核页面详情
    const val chats = "v1/userQuit/chats" //流程节点详情
    const val confirm = "v1/userQuit/confirm" //转正审核-确认转正（存在多选）
    /**
     * The name says adjustResignDate, but the path segment is updateTime.
     */
    const val adjustResignDate = "v1/userQuit/updateTime" //转正审核-调整离职日期
    const val countMap = "v1/userQuit/countMap" //统计待办各类型数量
    /**
     * Three constants end in pageList: this v1/userQuit one, pageList for v2/entry, and
     * flowerPageList for v1/user. Only the prefix tells them apart.
     */
    const val handleResignationPageList = "v1/userQuit/pageList" //转正待办列表
    const val taskCount = "v1/userQuit/taskCount" //当前登录人待办各类型数量



//=====================================P2
    //人员入职
    const val entryCreate = "v2/entry/create" //入职登记表发送
    /**
     * createEntry holds the same v2/entry/create string as entryCreate on the line above.
     */
    const val createEntry = "v2/entry/create" //创建入职
    /**
     * entryFlow and duty are under v1/entry, while the other entry paths in this group are on v2.
     */
    const val entryFlow = "v1/entry/flow" //入职审批详情
    const val duty = "v1/entry/duty" //入职登记表发送
    const val getEntryDetail = "v2/entry/detail" //入职详情
    const val pageList = "v2/entry/pageList" //入职列表
    const val confirmArrival = "v2/entry/confirmArrival" //确认到岗
    //表单流程操作
    const val getHrRules = "v1/oa/getHrRules" //双线规则
    const val API_PATH_PERSONNEL_APPROVE_GET_PROCESSID = "v1/oa/approveGetProcessId" //验证手机号
    const val API_PATH_PERSONNEL_APPROVE_POSITION = "v1/common/approvePosition" //审批
    const val API_PATH_PERSONNEL_GET_BP_INFO = "v1/admin/getBpInfo" //bpmn校验

//=====================================
    const val upload = "v1/common/upload"//文件上传
    const val uploadFile2 = "file/uploadFile2"//文件上传
    /**
     * getBpInfo and getProcessId here use the bp/info and bp/bpmn prefixes. Same-ending paths
     * exist at v1/admin/getBpInfo and v1/oa/approveGetProcessId, so the prefix decides which
     * service is called.
     */
    const val getBpInfo = "bp/info/getBpInfo"//获取bp信息
    const val getProcessId = "bp/bpmn/getProcessId"//验证码验证

    /**
     * These task-detail, comment and void calls share bpmn-service/bpmn. invalid and giveUpInvalid
     * form the void and undo pair.
     */
    const val approveDetails = "bpmn-service/bpmn/taskDetail"//审批详情
    const val approveComment = "bpmn-service/bpmn/comment"//评论/催办记录
    const val approveAbolish = "bpmn-service/bpmn/invalid"//作废
    const val approveCancelAbolish = "bpmn-service/bpmn/giveUpInvalid"//取消作废
    /**
     * This path is under form-service/form_define. getFormDealDefineJson further down is a
     * different bp2/bp/form path.
     */
    const val dealDefineJson = "form-service/form_define/dealDefineJson"


    const val loadProcessNodes = "bpmn-service/bpmn/loadProcessNodes"//审批节点
    /**
     * The entry follow-up calls after the approval nodes return to the v2/entry prefix.
     */
    const val updateOnboardDate = "v2/entry/adjustDate"//变更入职日期
    const val sendEntryForm = "v2/entry/sendSms"//直接发送入职登记表
    const val saveRecord = "v2/entry/saveRecord"//更新入职跟进记录
    /**
     * The holiday list, balance and leave time calculation share hr/att/leavemodule.
     */
    const val getHolidayList ="hr/att/leavemodule/getHolidayList"
    const val getHolidayBalance="hr/att/leavemodule/getHolidayBalance"

    const val computingTimeLeaveModule = "hr/att/leavemodule/computingTime"//请假-选择时间

    const val getBpmnTemplate = "bp2/bp/bpmn/getBpmnTemplate"//申请类型列表

    const val relationListentry = "form-service/listentry/relationListentry"

    /**======================================ATT=========================================**/
    const val computingTimeGoOutModule ="hr/att/goOutmodule/computingTime"
    const val computingTimeEvectionModule = "hr/att/evectionmodule/computingTime"
    const val sumComputingTime = "hr/att/evectionmodule/sumComputingTime"
    /**
     * The re-clock-in count and state update share hr/att/reissuecard.
     */
    const val getUserRecordRepairNum = "hr/att/reissuecard/getUserRecordRepairNum"//补卡次数
    const val updateReissueCardState = "hr/att/reissuecard/updateReissueCardState"//更新补卡状态

    /**=============================== B 端审批===================================**/
    const val forMyApprove = "bpmn-service/bpmn/queryWatingforMeTaskList"//审批列表-待我审批
    const val queryWatingForMeTaskCount = "bpmn-service/bpmn/queryWatingForMeTaskCount"//待我审批数量
    const val mySendApprove = "bpmn-service/bpmn/queryMyStartedTaskList"//审批列表-我发起的
    const val beenApprove = "bpmn-service/bpmn/queryMyApprovedTaskList"//审批列表-已被我审批
    const val ccMy = "bpmn-service/bpmn/queryNotifyToMeList"//审批列表-抄送我
    const val queryInstanseList="form-service/bpmn/queryInstanseList"
    /**
     * The workbench process data is under bp2/bp/bpmn/data, one level deeper than the other bp2
     * approval calls.
     */
    const val queryWorkbenchProcessData = "bp2/bp/bpmn/data/queryWorkbenchProcessData"//工作台流程数据
    //审批提交
    const val submitApply = "bpmn-service/bpmn/submitApply"//提交申请
    /**
     * The common-approval list, get, add and remove calls share bp2/bp/bpmn.
     */
    const val getApprovalsAppGroupList = "bp2/bp/bpmn/getApprovalsAppGroupList"//常用审批列表
    const val getCommonApprovals = "bp2/bp/bpmn/getCommonApprovals"//最近审批列表
    const val addCommonApprovals = "bp2/bp/bpmn/addCommonApprovals"//添加 常用审批
    const val removeCommonApprovals = "bp2/bp/bpmn/removeCommonApprovals"//移除 常用审批
    const val getMyQueryDataAppGroupList = "bp2/bp/bpmn/getMyQueryDataAppGroupList"//流程查询列表查询
    /**
     * bizList is under form-service/biz_data. formdataBizList above ends in the same segment but
     * targets bp2/bp/formdata.
     */
    const val bizList = "form-service/biz_data/bizList"

    /**
     * The submit, refuse, transfer, agree, cancel and urge actions are sibling segments under
     * bpmn-service/bpmn.
     */
    const val submitHandle = "bpmn-service/bpmn/submitHandle"//处理提交
    const val refuse = "bpmn-service/bpmn/refuse"//拒绝
    const val transfer = "bpmn-service/bpmn/transfer"//转交
    const val agree = "bpmn-service/bpmn/agree"//同意
    const val cancel = "bpmn-service/bpmn/cancel"//撤销
    const val urge = "bpmn-service/bpmn/urge"//催办
    const val getAuthByUserId = "bp2/bp/form/auth/getAuthByUserId"//判断权限
    const val getWorkbenchLightAppDetail = "bp2/bp/lightApp/getWorkbenchLightAppDetail"//查询流程详情页
    const val getFormDealDefineJson = "bp2/bp/form/getFormDealDefineJson" //激活配置接口
    const val getFormLightAppList = "bp2/bp/form/getFormLightAppList" //应用列表
    /**
     * dataLinkage is under form-service/biz_data. The action request and district and street
     * lookups are under form-service/action.
     */
    const val dataLinkage = "form-service/biz_data/dataLinkage"
    const val actionReques = "form-service/action/actionRequest"
    const val getDistrict = "form-service/action/getDistrict"//获取区县
    const val getStreet = "form-service/action/getStreet"//获取街道
    /**
     * This user lookup is under bpmn-service/baseData, not under the organization paths used
     * elsewhere for staff data.
     */
    const val getUserInfoById = "bpmn-service/baseData/getUserInfoById"
    const val getAuthorization = "operate/operate/getAuthorization"//获取授权



    /**加入猎选-工单**/
    const val API_PATH_WORKBENCHINIT_CONFIG_GET_APP_BOARD_LIST ="bp2/bp/workbenchinitconfig/getAppBoardList"

    //新闻待办、新闻公告
    const val API_PATH_NEWS_ITEM_GET_FRONT_ITEM_LIST: String = "news/item/getFrontItemList"
    const val API_PATH_NEWS_ITEM_READ_ITEM: String = "news/item/readItem"
    const val API_PATH_NEWS_ITEM_GET_ITEM_READ_RECORD: String = "news/item/getItemReadRecord"
    const val API_PATH_NEWS_ITEM_GET_ITEM_LIST_READ_NUM: String = "news/item/getItemListReadNum"

    /**选择成员**/
    const val API_PATH_LOGIN_VERIFY_PWD = "bp2/v3/bp/login/verifyPwd" //验证密码

    //--------------------------------------------------------------- IM -----------------------------------------------------------------
    const val API_CHECK_IN_MEET = "im/meet/checkInMeet"
    const val API_PATH_IM_USE_BALANCE = "operate/operate/comm/consume/useBalance" //用户消费余额
    const val API_PATH_IM_SET_CHAT_PERSISTENT = "file/cloudDisk/file/setChatPersistent" //开启持久化
    const val API_PATH_IM_CHECK_REL = "operate/operate/commResources/checkRel"
    const val API_PATH_IM_DELETE_REPLY_BY_MSGID = "im/im/reminder/deleteReplyByMsgId"
    const val API_PATH_IM_GET_CORP_AUTH_STATE = "bp2/bp/corp/getCorpAuthState" //企业实名认证
    const val API_PATH_IM_GET_REAL_NAME_AUTH_INFO = "bp2/bp/auth/getRealNameAuthInfo" //企业实名认证信息
    const val API_PATH_IM_DELETE_REMINDER_BY_ID = "im/im/deleteReminderById"
    const val API_PATH_IM_GET_REMINDER_INFO_BY_ID = "im/im/reminder/getReminderInfoById"
    /**
     * This getChatMembers path and API_PATH_IM_GET_CHAT_MEMBERS, which points at
     * getMemberByGroupId, are two different endpoints.
     */
    const val API_PATH_IM_GET_CHAT_MEMBERS_BY_CHATID = "im/im/getChatMembers" //根据群聊chatId查询群内成员
    /**
     * All group-announcement calls share im/im/group.
     */
    const val API_PATH_IM_SAVE_OR_UPDATE_ANNOUNCEMENT = "im/im/group/saveOrUpdateAnnouncemen"//保存或更新群公告信息
    const val API_PATH_IM_GET_ANNOUNCEMENS_BY_CHAT_ID = "im/im/group/getAnnouncemensByChatId"//根据条件查询群公告信息
    const val API_PATH_IM_LIKE_GROUP_ANNOUNCEMEN = "im/im/group/likeGroupAnnouncemen"//点赞群公告
    const val API_PATH_IM_DELETE_ANNOUNCEMEN_BY_ID = "im/im/group/deleteAnnouncemenById"//删除群公告
    const val API_PATH_IM_TOP_ANNOUNCEMEN = "im/im/group/topAnnouncemen"//群公告置顶
    const val API_PATH_IM_GET_ANNOUNCEMENT_INFO_BY_ID = "im/im/group/getAnnouncemenInfoById"//根据群公共ID查询群公告内容
    const val API_PATH_IM_REPLY_COMMENT_ANNOUNCEMENT = "im/im/group/commentAnnouncemen"//回复公告
    const val API_PATH_IM_HANDER_GET_MY_HANDLE_LIST = "im/im/hander/getMyHandleList"//获取我的待办事项
    /**
     * The same getUsersByUserIds path reappears in the organization section with an accessToken
     * query prefix attached.
     */
    const val API_PATH_IM_GET_USERS_BY_USER_IDS = "operate/userPlatform/getUsersByUserIds"//根据id查询用户信息集合
    const val API_PATH_IM_GET_CHAT_GROUP_EXT_INFO = "im/im/getChatById" // 获取群扩展信息数据

    const val API_PATH_IM_GET_CHAT_MEMBERS = "im/im/getMemberByGroupId" // 获取群成员
    const val API_PATH_IM_GET_MSG_REMINDER_LIST = "im/im/getMsgReminderList" // 获取联系人提醒列表
    const val API_PATH_IM_GET_MSG_REMINDER_READ_STATE = "im/im/getMsgReminderReadState" // 设置联系人提醒已读状态
    /**
     * The chat cloud-disk info and setChatPersistent above both go to file/cloudDisk/file rather
     * than an im prefix.
     */
    const val API_PATH_IM_GET_CHAT_CLOUD_DISK_INFO = "file/cloudDisk/file/getChatCloudDiskInfo" // 获取群空间信息


    /**
     * This path is under operate/operate/reportServiceData.
     */
    const val API_GET_APPRECIATION_RESIDUE = "operate/operate/reportServiceData/getAppreciationResidue" //赞赏



    //--------------------------------------------------------------- IM END -----------------------------------------------------------------


    //--------------------------------------------------------------- 红包 ---------------------------------------------------------------
    const val API_PATH_GET_RED_ENVELOPE_AUTH_BIND = "im/redpk/authBind" //红包绑定
    const val API_PATH_GET_RED_ENVELOPE_AUTH_UNBIND = "im/redpk/authUnbind" // 红包解绑

    const val API_PATH_GET_RED_ENVELOPE_CREATE_RED_ENVELOPE = "im/redpk/createRedpk" // 创建红包
    const val API_PATH_GET_RED_ENVELOPE_RECEIVE_RED_ENVELOPE = "im/redpk/receiveRedpk" // 领取红包

    /**
     * Detail lookup is by user id. The receive lists split into a normal one and the ForFix
     * variant for targeted envelopes.
     */
    const val API_PATH_GET_RED_ENVELOPE_DETAIL = "im/redpk/getRedpkInfoForUserId" // 查询普通红包详细信息
    const val API_PATH_GET_RED_ENVELOPE_DETAIL_NORMAL_RECEIVE_LIST = "im/redpk/getReceiveRedpkListByRedpkId" // 查询普通红包领取列表
    const val API_PATH_GET_RED_ENVELOPE_DETAIL_SP_RECEIVE_LIST = "im/redpk/getReceiveRedpkListByRedpkIdForFix" // 查询定向红包领取列表

    const val API_PATH_GET_RED_ENVELOPE_SEND_COUNT = "im/redpk/getSendRedpkCount" // 获取发红包数量
    const val API_PATH_GET_RED_ENVELOPE_RECEIVE_COUNT = "im/redpk/getReceiveRedpkCount" // 获取领取红包数量
    const val API_PATH_GET_RED_ENVELOPE_SEND_LIST = "im/redpk/getSendRedpkList" // 获取已发送的红包列表
    const val API_PATH_GET_RED_ENVELOPE_RECEIVE_LIST = "im/redpk/getReceiveRedpkListByReceiverId" // 获取已领取的红包列表
    /**
     * The bind-parameter and bind-info calls are separate paths under im/redpk.
     */
    const val API_PATH_GET_RED_ENVELOPE_GET_AUTH_BIND_PARAMS = "im/redpk/getAlipayUserLoginParam" // 获取红包绑定参数
    const val API_PATH_GET_RED_ENVELOPE_GET_AUTH_BIND_INFO = "im/redpk/getAuthBindInfo" // 获取红包绑定信息

    /**
     * The get and close paths for the chat-top setting form a pair.
     */
    const val API_PATH_GET_RED_ENVELOPE_GET_CHAT_TOP_LIST = "im/redpk/getRedPkCustomSet" // 会话置顶配置
    const val API_PATH_GET_RED_ENVELOPE_CLOSE_CHAT_TOP_LIST = "im/redpk/closeRedPkCustomSet" // 关闭会话置顶配置
    //--------------------------------------------------------------- 红包 End ---------------------------------------------------------------

    //--------------------------------------------------------------- AI ---------------------------------------------------------------
    // 接口根据api对接
    //AI对话提问
    const val API_PATH_CHAT_AI ="chatgpt/openai/chatAi"
    //获取最近的AI会话记录列表
    const val API_PATH_RECENT_CHAT ="chatgpt/openai/pageRecentChat"

    //--------------------------------------------------------------- ORGANIZATION ---------------------------------------------------------------
    //请求原来成员通讯录时api
    const val API_PATH_ORGANIZATION_GET_USER_INFO = "operate/userPlatform/getUsersByUserIds?accessToken="// 获取用户信息
    const val API_PATH_ORGANIZATION_GET_DEPT_BY_ID = "bp2/bp/dept/getDeptById" //获取组织（部门）信息

    //此方法要调用两次，参数不一样，注意看接口文档会有区分
    //1.接口层级1 ：根据条件全参搜索员工列表（支持分页）获取员工列表（不带部门表头）
    //2.接口层级2 ：根据部门条件（如部门id、部门名称）获取下级成员列表（不带部门表头）
    const val API_PATH_ORGANIZATION_GET_STAFF_LIST_BY_PARAMS = "bp2/bp/dept/getStaffListByParams"

    //查询员工列表-根据bp的id获取符合条件的员工列表
    const val API_PATH_ORGANIZATION_SELECT_BP = "bp2/v1/bp/auth/selectBp"
    //查询角色
    const val API_PATH_ORGANIZATION_GET_ROLE_BY_ID = "bp2/bp/role/getRoleById" //查询角色
    /**
     * This path is the same string as API_PATH_BP2_BP_ROLE_GETGROUPROLELIST further down. The two
     * constants are independent copies.
     */
    const val API_PATH_ORGANIZATION_GET_GROUP_ROLE_LIST = "bp2/bp/role/getGroupRoleList" //查询角色组

    //获取部门与员工信息
    const val API_PATH_ORGANIZATION_GET_STAFF_LIST_BY_DEPT_IDS = "bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp"

    //查询部门信息
    const val API_PATH_ORGANIZATION_GET_DEPT_INFO_BY_STAFF_ID = "bp2/bp/entity/auth/getDeptInfoByStaffId"

    // 搜索成员
    const val API_PATH_ORGANIZATION_SEARCH_MEMBER = "bp2/bp/entity/auth/getEntityListByNameApp"
    //搜索根据id
    const val API_PATH_ORGANIZATION_SEARCH_GET_STAFF_BY_ID = "bp2/bp/staff/getStaffById"

    //--------------------------------------------------------------- ORGANIZATION END ---------------------------------------------------------------
    //--------------------------------------------------------------- WORK ---------------------------------------------------------------
    const val API_PATH_WORK_CENSUS = "bp2/v1/task/census"
    const val API_PATH_WORK_LIST = "bp2/v1/task/list"
    const val API_PATH_WORK_CHANGE_STATUS = "bp2/v1/task/changeStatus"
    const val API_PATH_WORK_DETAIL = "bp2/v1/task/detail"
    const val API_PATH_WORK_SAVE = "bp2/v1/task/save"
    const val API_PATH_WORK_UPDATE = "bp2/v1/task/update"
    const val API_PATH_WORK_DELETE = "bp2/v1/task/deleteTask"
    //--------------------------------------------------------------- WORK END ---------------------------------------------------------------
    //--------------------------------------------------------------- CRM ---------------------------------------------------------------
    const val API_PATH_CRM_CUSTOMER_GET_STAFF_CUSTOMERS = "crm/customer/getStaffCustomers" //获取当前登录用户相关的客户数据信息，包括自己或者下属的客户信息
    //--------------------------------------------------------------- CRM END---------------------------------------------------------------
    //后台接口
    const val API_PATH_OVERTIME_QUERY_OVER_TIME_RULE_BY_STAFF ="att-service/overtime/queryOverTimeRuleByStaff"//加班-获取加班规则

    /**
     * Leave types are queried under att-service/leave, outside the att-service/approval paths used
     * further down.
     */
    const val API_PATH_LEAVE_GET_ORIGINABLE_LEAVE_LIST ="att-service/leave/getOriginableLeaveList"//请假-查询可选假别


    //点餐版块
    const val API_PATH_ORDERMEAL_OML_GET_ORDER_STATISTICS ="orderfood/manage/getOrderStatisticsByApp"//获取统计列表
    /**
     * The suffixes are crossed: API_PATH_ORDERMEAL_OML_GET_ORDER_STATISTICS holds
     * getOrderStatisticsByApp, and this _BY_APP constant holds getOrderStatistics. Choose by path,
     * not by name.
     */
    const val API_PATH_ORDERMEAL_OML_GET_ORDER_STATISTICS_BY_APP ="orderfood/manage/getOrderStatistics"//获取订单统计
    const val API_PATH_ORDERMEAL_OML_LIST_INFO ="orderfood/manage/listInfo"//获取提餐订单列表
    /**
     * The group list is under orderfood/statistics, separate from the orderfood/manage calls
     * around it.
     */
    const val API_PATH_ORDERMEAL_OML_GROUP ="orderfood/statistics/getGroupList"//获取统计列表
    /**
     * The staff take-food calls are under the newFoodMoible segment.
     */
    const val API_PATH_ORDERMEAL_OML_STAFF_TAKE_FOOD ="orderfood/newFoodMoible/staffTakeFood"//获取员工取餐
    const val API_PATH_ORDERMEAL_OML_SCAN_CODE_FOOD =""//获取扫码获取饭碗
    const val API_PATH_ORDERMEAL_OML_OTHER_STAFF_TAKE_FOOD ="orderfood/newFoodMoible/otherStaffTakeFood"//获取新增吃饭热单
    const val API_PATH_ORDERMEAL_OML_OTHER_STAFF_TAKE_FOOD_LIST ="orderfood/newFoodMoible/otherstaffTakeFoodList"//获取新增吃饭列表
    const val API_PATH_ORDERMEAL_OML_GET_SET_MEAL_LIST_BY_ID ="orderfood/manage/getSetMealListById"//获取套餐列表
    const val API_PATH_ORDERMEAL_OML_NOTIFY_TAKE_MEAL ="orderfood/manage/notifyTakeMeal"//重新提醒取餐
    const val API_PATH_ORDERMEAL_OML_START_MEAL ="orderfood/manage/startMeal"//开起热门订餐
    /**
     * Order records and the order lifecycle calls share orderfood/orderFood.
     */
    const val API_PATH_ORDERMEAL_ORDER_RECORD="orderfood/orderFood/listOrderRecord"//订单列表
    const val API_PATH_ORDERMEAL_ORDER_INFO="orderfood/orderFood/toOrder"
    const val API_PATH_ORDERMEAL_GET_ORDER="orderfood/orderFood/getOrder"
    const val API_PATH_ORDERMEAL_ADD_ORDER="orderfood/orderFood/addOrder"
    const val API_PATH_ORDERMEAL_CANCEL_ORDER="orderfood/orderFood/cancelOrder"
    const val API_PATH_ORDERMEAL_LIST="orderfood/orderFood/listOrder"
    /**
     * Feedback add and delete share orderfood/feedback.
     */
    const val API_PATH_ORDERMEAL_ADD_FEEDBACK="orderfood/feedback/addFeedback"//反馈内容
    const val API_PATH_ORDERMEAL_DEL_FEEDBACK="orderfood/feedback/delFeedback"//删除反馈内容
    /**
     * This permission check is under bp2/bp/auth, outside the orderfood prefix.
     */
    const val API_PATH_ORDERMEAL_CHECK_OPERATE_PERMISSION="bp2/bp/auth/checkOperatePermission"//筛选条件
    //--------------------------------------------------------------- IM END START ---------------------------------------------------------------
    const val API_PATH_FUNCTION_FUNCTION_REFLECT="form-service/function/functionReflect"//应用功能
    const val API_PATH_BPMN_GET_LIGTH_APP_IS_DISABLE="form-service/bpmn/getLigthAppIsDisable"//表单权限查询
    const val API_PATH_BPMN_GET_FORM_QUERY_RULE="bpmn-service/bpmn/getFormQueryRule"//表单查询条件
    /**
     * This value lacks the bpmn-service prefix that mySendApprove carries for the same
     * queryMyStartedTaskList segment, so the two reach different paths.
     */
    const val API_PATH_BPMN_QUERYMYSTARTEDTASKLIST="bpmn/queryMyStartedTaskList"//审批列表
    //--------------------------------------------------------------- IM END END ---------------------------------------------------------------
    const val API_PATH_BP2_BP_ROLE_GETGROUPROLELIST="bp2/bp/role/getGroupRoleList"//查询角色组
    const val API_PATH_BP2_BP_ROLE_GETROLEBYID="bp2/bp/role/getRoleById"//查询角色
    const val API_PATH_BP2_BP_ENTITY_AUTH_GETALLUNIQUESTAFFSBYPARAMSAPP="bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp"//根据员工部门或角色获取员工信息
    const val API_PATH_BP2_BP_ENTITY_AUTH_GETENTITYLISTBYNAMEAPP="bp2/bp/entity/auth/getEntityListByNameApp"//根据姓名获取entity
    /**
     * Child and parent department lookups are under bp2/bp/dept.
     */
    const val API_PATH_BP2_BP_DEPT_GETDEPTLISTBYPARENTID="bp2/bp/dept/getDeptListByParentId"//根据父级id查询部门
    const val API_PATH_BP2_BP_DEPT_GETPARENTDEPTLIST="bp2/bp/dept/getParentDeptList"//根据部门id获取父级列表
    const val API_PATH_BP2_V1_BP_AUTH_SELECTBP="bp2/v1/bp/auth/selectBp"//根据对象
    /**
     * formEnable is under bp2/bp/form.
     */
    const val API_PATH_BP2_BP_FORM_FORM_ENABLE="bp2/bp/form/formEnable"//新的响应
    //来自前端
    //--------------------------------------------------------------- IM END END ---------------------------------------------------------------
    const val API_PATH_APPROVAL_GO_OUT_COMPUTING_TIME="att-service/approval/goOut/computingTime"
    const val API_PATH_APPROVAL_LEAVE_COMPUTING_APPROVE_LENGTH="att-service/approval/leave/computingApproveLength"



    const val API_PATH_APPROVAL_OVERTIME_COMPUTING_TIME="att-service/approval/overtime/computingTime"
    const val API_PATH_APPROVAL_TRAVEL_COMPUTING_TIME="att-service/approval/travel/computingTime"
    /**
     * The remedy time-range and abnormal-clock lookups share att-service/approval/remedy.
     */
    const val API_PATH_APPROVAL_remedy_get_Time_Range="att-service/approval/remedy/getTimeRange"

    const val API_PATH_APPROVAL_TRAVEL_SUM_COMPUTING_TIME="att-service/approval/travel/sumComputingTime"

    /**
     * The shift-swap substitute list is under att-service/approval/shiftswap.
     */
    const val API_PATH_APPROVAL_SHIFTSWAP_GET_SUBSTITUTE_LIST="att-service/approval/shiftswap/getSubstituteList"

    const val API_PATH_APPROVAL_REMEDY_GET_ABNORMAL_CLOCK_RECORD="att-service/approval/remedy/getAbnormalClockRecord"


    /**
     * The leave balance is under att-service/approval/leave, the same folder as
     * computingApproveLength.
     */
    const val API_PATH_APPROVAL_LEAVE_GET_BALANCE_NUM="att-service/approval/leave/getBalanceNum"
    //邻聊服务接口
    const val API_PATH_HR_ATT_OUT_CHECK_GET_PERSONAL_INFO="hr/att/outcheck/getPersonalInfo"
    const val API_PATH_HR_ATT_OUT_CHECK_GET_DETAIL="hr/att/outcheck/getDetail"
    const val API_PATH_HR_ATT_OUT_CHECK_GET_CHECK_NUM="hr/att/outcheck/getCheckNum"
    const val API_PATH_HR_ATT_OUT_CHECK_GET_LIST="hr/att/outcheck/getList"
    const val API_PATH_HR_ATT_OUT_CHECK_SAVE="hr/att/outcheck/save"

}
