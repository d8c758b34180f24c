/*
 * Request body for the start-meal call, with Data naming the meal model and group plus the pickup
 * time and two status filters.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 描述: 开餐接口请求实体
 *
 */
public class OMLOrderManageStartMealParamsBean extends RequestParames {


    /**
     * foodModelId : 1
     * foodGroupId : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity {
        public int foodModelId;
        public int foodGroupId;
        /**
         * Passed as a String; no format is enforced here.
         */
        public String takeFoodTime;
        public int orderStatusType;
        public int foodState;
    }
}
