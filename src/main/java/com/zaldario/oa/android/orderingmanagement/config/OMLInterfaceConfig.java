/*
 * Collects the integer codes this module compares against: meal categories 0 to 3, pickup states 0
 * to 3, in-person versus on-behalf pickup, a collected flag, button identifiers 1 to 4 and
 * progress statuses 1 to 3, plus one string key. Codes from different groups share values, such as
 * 1 in several groups, so a value means something only within its own group.
 */
package com.zaldario.oa.android.orderingmanagement.config;

public class OMLInterfaceConfig {
    //餐类 早/中/晚/夜宵
    public static final int foodState_breakfast = 0;
    public static final int foodState_lunch = 1;
    public static final int foodState_dinner = 2;
    public static final int foodState_nightSnack = 3;
    // 0.0//未领取 1.0//已退出 2.0//已超时 3.0//已领取
    public static final int foodGroupState_unclaimed = 0;
    public static final int foodGroupState_exit = 1;
    public static final int foodGroupState_overtime = 2;
    public static final int foodGroupState_already = 3;
    //代领 1.0//本人领餐 0.0//代领
    public static final int isActing_SelfMention = 1;
    public static final int isActing_SubstituteCollar = 0;

    public static final int mealStatus_finish = 1; //已取

    /**
     * 按钮的标识
     */
    public static final int buttonStatus_start = 1;
    public static final int buttonStatus_pie_statistics = 2;
    public static final int buttonStatus_statistics = 3;
    public static final int buttonStatus_notice = 4;

    public static final int status_ing = 1;
    public static final int status_finish = 2;
    public static final int meal_ing = 3;

    /**
     * A string key rather than an int code; its value is identical to its own name.
     */
    public static final String refresh_order_list = "refresh_order_list";
}
