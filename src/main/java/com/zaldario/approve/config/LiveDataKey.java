/*
 * Key strings, each equal to its own field name, for signals to finish an activity or to refresh
 * the approval home, its count, lists and light-app detail.
 */
package com.zaldario.approve.config;

public class LiveDataKey {

    public static final String finishActivity = "finishActivity";

    public static final String refreshApproveHome = "refreshApproveHome";

    public static final String refreshApproveHomeCount = "refreshApproveHomeCount";

    public static final String refreshApproveAndLightAppList = "refreshApproveAndLightAppList";

    public static final String refreshLightAppDetail = "refreshLightAppDetail";

}
