/*
 * Collects shared String constants: two flow names, each constant carrying a _flutter suffix, and
 * two notification keys.
 */
package com.zaldario.lntelligentpersonnellibrary.config;

/**
 * 智能人事 本地配置
 *
 */
public class SPLConfig {
    public static final String userChangeFormalFlow_flutter = "userChangeFormalFlow";//新员工转正
    public static final String entryFlow_flutter = "entryFlow";//办理入职

    // 接口通知
    public static final String notify_list_refresh = "notifyListRefresh";// 列表刷新 通知
    public static final String notify_no_personnel_jurisdiction = "notify_no_personnel_jurisdiction";//没有人员授权


}
