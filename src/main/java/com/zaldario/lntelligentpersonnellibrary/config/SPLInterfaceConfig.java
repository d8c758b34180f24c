package com.zaldario.lntelligentpersonnellibrary.config;

/**
 * 智能人事接口 配置
 *
 */
public class SPLInterfaceConfig {
    public static final int active = 0;//主动拉取数据,每次刷新都拉取
    public static final int passive = 1;//被动拉取数据,只有第一次拉取
    public static final int pageSize = 10;

    // 流程处理中的状态
    public static final int status_no_apply = 0;//未申请
    /**
     * No status 1 exists here, and the codes go from 0 straight to 2.
     */
    public static final int status_processing = 2;//流程中
    public static final int status_approved = 3;//已审批
    public static final int status_canceled = 4;//已撤销
    public static final int status_refused = 5;//已驳回

    // 搜索类型
    public static final String searchTypeEntry = "1";//待入职
    public static final String searchTypePositive = "2";//试用期
    public static final String searchTypeQuit = "3";//待离职
    public static final String searchTypeContract = "4";//快到期

    // 员工状态
    public static final String status_formal = "1";//正式状态
    /**
     * Employee statuses reuse "1" to "3" from the search types with other meanings, and quit is
     * "0". Keep the two sets apart.
     */
    public static final String status_trial = "2";//试用期员工
    public static final String status_pending_resignation = "3";//待离职
    public static final String status_quit = "0";//离职状态
}
