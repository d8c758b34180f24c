/*
 * Request body for fetching set meal lists by group, with Data carrying only bpId as a String,
 * null until assigned.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 描述: 通过组获取套餐列表请求实体
 *
 */
public class OMLOrderManageSetMealListByGroupParamsBean extends RequestParames {

    /**
     * bpId :
     */

    public Data data;

    public static class Data extends BaseJsonEntity {
        public String bpId;
    }
}
