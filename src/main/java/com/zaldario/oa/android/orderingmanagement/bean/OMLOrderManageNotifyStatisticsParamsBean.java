/*
 * Request body for notification statistics on one meal, with Data naming the meal model and group,
 * bpId, the order state and the take value.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 描述: 通知统计数据请求实体，foodState 状态（1：未派，2：已派照面 ），和take取餐按钮值一致
 *
 */
public class OMLOrderManageNotifyStatisticsParamsBean extends RequestParames {

    /**
     * foodModelId : 1
     * foodGroupId : 1
     * bpId : 1
     * foodState : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity{
        public int foodModelId;
        public int foodGroupId;
        public String bpId;
        public int foodState;
        /**
         * Left unset it stays 0, which is neither of the two values listed, so assign it every
         * time.
         */
        public int take; // 不取餐：4，取餐：5
    }
}
