/*
 * Query body whose outer class, unlike the other request classes, does not extend RequestParames.
 * Its Data holds five ints that read as 0 when unset.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class OMLGetOrderStatisticsRequestParams {
    public OMLGetOrderStatisticsRequestParams.Data data;

public static class Data extends BaseJsonEntity {
    public int foodSetMealId;
    public int foodModelId;
    public int type;
    public int foodGroupId;
    public int orderStatusType;
}
}
